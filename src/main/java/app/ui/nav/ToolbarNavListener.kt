/*
 * Keeps a toolbar's title in step with the current navigation destination, replacing {name}
 * placeholders in the label with navigation argument values. The toolbar is held weakly, and once
 * it is collected the next destination change unregisters the listener.
 */
package app.ui.nav

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.lorledor.common.R
import com.garvenix.feature.ui.toolbar.PsnToolbar
import java.lang.ref.WeakReference
import java.util.regex.Pattern

class ToolbarNavListener(toolbar: PsnToolbar) : NavController.OnDestinationChangedListener {

    var toolbarRef: WeakReference<PsnToolbar>

    init {
        // The tag keeps this listener reachable for as long as the toolbar is.
        toolbar.setTag(R.id.nav_controller_view_tag, this)
        toolbarRef = WeakReference(toolbar)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, args: Bundle?) {
        if (toolbarRef.get() == null) {
            controller.removeOnDestinationChangedListener(this)
            return
        }

        val label = destination.label
        if (label != null && !label.isBlank()) {
            val title = StringBuffer()
            val fillInPattern = Pattern.compile("\\{(.+?)\\}")
            val matcher = fillInPattern.matcher(label)
            while (matcher.find()) {
                val argName = matcher.group(1)
                if (args?.containsKey(argName) == true) {
                    // appendReplacement copies the text before the placeholder and drops the
                    // placeholder itself, then the argument value is appended, so label "User
                    // {id}" with id=7 yields "User 7".
                    matcher.appendReplacement(title, "")
                    title.append(args[argName].toString())
                } else {
                    throw IllegalArgumentException(
                        "Could not find $argName in $args to fill label $label"
                    )
                }
            }
            matcher.appendTail(title)
            toolbarRef.get()?.title = title
        } else {
            toolbarRef.get()?.title = label
        }
    }
}
