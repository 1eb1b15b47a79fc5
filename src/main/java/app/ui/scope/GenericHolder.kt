/*
 * Declares an empty generic type with no members or state.
 */
package app.ui.scope

class GenericHolder<T> {
}
