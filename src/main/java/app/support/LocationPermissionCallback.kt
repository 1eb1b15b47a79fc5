/*
 * Permission callback that runs the same requester whether the permission is granted or denied.
 */
package app.support

import com.blankj.utilcode.util.PermissionUtils

class LocationPermissionCallback(private val requester:()-> Unit): PermissionUtils.SimpleCallback {

    override fun onGranted() {
        requester.invoke()
    }

    override fun onDenied() {
        requester.invoke()
    }

}
