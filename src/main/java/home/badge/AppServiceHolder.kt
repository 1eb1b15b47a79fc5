/*
 * Wraps an IAppExport found through ApiUtils and forwards init, channel and logout to it. The
 * platform value is fixed to android.
 */
package home.badge

import android.app.Application
import com.lorledor.app_service.IAppExport
import com.blankj.utilcode.util.ApiUtils

object AppServiceHolder {
    /**
     * The !! throws when no implementation is found, on first access of this object.
     */
    val appService = ApiUtils.getApi(IAppExport::class.java)!!

    fun init(app: Application) = appService.onAppInit(app)

    fun channel() = appService.channel

    fun platform() = "android"

    fun logout() = appService.logout()
}
