/*
 * Declares the hooks a host app supplies to the shared modules. Each host extends this
 * ApiUtils.BaseApi subclass and must provide channel, flavor and configure. Of the open hooks,
 * onVisibilityChanged calls AppExportHooks, openNotificationSettings starts the system settings
 * screen and openModule shows a toast; every other open hook does nothing by default.
 */
package com.lorledor.app_service

import android.content.Context
import android.os.Bundle
import com.lorledor.common.constant.Module
import com.garvenix.feature.utils.Compat
import com.blankj.utilcode.util.ApiUtils
import home.badge.Badge
import unnamed.AppExportHooks

abstract class IAppExport : ApiUtils.BaseApi() {

    abstract val channel: String

    /**
     * The default ignores both arguments and only calls AppExportHooks.onVisibilityChanged(), so
     * an override that still needs that call must invoke super.
     */
    open fun onVisibilityChanged(visible : Boolean, value : Boolean = false) {
        AppExportHooks.onVisibilityChanged()
    }

    abstract val flavor: String

    abstract fun configure(badge: Badge)

    open fun onPageEnter(pageName: String) {}

    /** Opens this app's notification settings (the message tab's "notifications off" tip). */
    open fun openNotificationSettings(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
        // the application context.
        context.startActivity(android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    open fun onPageExit(pageName: String) {}

    open fun openModule(flag: Module?, args: Bundle?) {
        // The default only shows a toast naming the module, which reads "null" when flag is null;
        // args is ignored.
        Compat.toast("open Main ${flag?.name}")
    }

    open fun onAppInit(context: Context) {}

    open fun onAttachContext(context: Context) {}

    open fun onUserChanged(uid: String, token: String?) {}

    open fun onModuleSwitch(module: Module) {}

    open fun onBackground() {}

    open fun logout() {}

}
