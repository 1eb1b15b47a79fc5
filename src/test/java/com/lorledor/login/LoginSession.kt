package com.lorledor.login

import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.SPUtils
import com.lorledor.app_service.AppMockExport
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.export.LoginService
import com.lorledor.login_service.ILoginService
import com.lorledor.message_service.MessageMockExport

/**
 * Makes the real LoginService the app's login service (ApiUtils keeps one instance per service:
 * another test's is dropped), signed in with [token] or, without one, signed out.
 */
fun useLoginService(token: String? = null) {
    val utils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
    (ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(utils) as MutableMap<*, *>)
        .remove(ILoginService::class.java)
    ApiUtils.register(LoginService::class.java)
    ApiUtils.register(AppMockExport::class.java)
    ApiUtils.register(MessageMockExport::class.java)
    SPUtils.getInstance().clear()
    if (token != null) LoginToken.cache("""{"token":"$token"}""")
}
