/*
 * As fun interfaces, these let a lambda be passed wherever a BindingAction is expected.
 */
package commands

/** An action a binding hands to a view (a refresh pulled, a button pressed). */
fun interface BindingAction {
    fun call()
}

/** A command the binding runs through execute(), e.g. a load-more. */
class BindingCommand(private val action: BindingAction) {
    fun execute() = action.call()
}
