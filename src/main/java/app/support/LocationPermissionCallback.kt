package app.support

import com.blankj.utilcode.util.PermissionUtils

/**
 * Both overrides invoke requester, so it runs on either outcome.
 */
class LocationPermissionCallback(private val requester:()-> Unit): PermissionUtils.c {

    override fun a() {
        requester.invoke()
    }

    override fun b() {
        requester.invoke()
    }

}
