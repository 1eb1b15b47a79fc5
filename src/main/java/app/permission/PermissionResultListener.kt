/*
 * Adapts PermissionUtils' full permission callback to two array callbacks, printing each result to
 * standard output before passing it on.
 */
package app.permission

import com.blankj.utilcode.util.PermissionUtils

class PermissionResultListener(
    private val grantedCallback: (Array<String>) -> Unit,
    private val deniedCallback: (Array<String>) -> Unit,
) : PermissionUtils.FullCallback {

    override fun onGranted(granted: MutableList<String>) {
        println("on Request granted $granted")
        grantedCallback(granted.toTypedArray())
    }

    // Permanently denied permissions are passed on together with the denied ones.
    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
        println("on Request onDenied $denied")
        // Mutates the library-supplied denied list in place before converting it to an array.
        denied.addAll(deniedForever)
        deniedCallback(denied.toTypedArray())
    }
}
