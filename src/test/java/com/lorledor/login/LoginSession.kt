/*
 * Puts the login service into a known state for a test. It reaches ApiUtils' singleton and its
 * private maps by reflection, drops any cached ILoginService instance and registers LoginService.
 * The app and message mock exports are registered only when no test registered its own. Finally it
 * wipes SPUtils settings and, if given a token, caches it. It has to run before anything in the
 * test looks up ILoginService.
 */
package com.lorledor.login

import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.SPUtils
import com.lorledor.app_service.AppMockExport
import com.lorledor.app_service.IAppExport
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.export.LoginService
import com.lorledor.login_service.ILoginService
import com.lorledor.message_service.IMessageExport
import com.lorledor.message_service.MessageMockExport

/**
 * Makes the real LoginService the app's login service (ApiUtils keeps one instance per service:
 * another test's is dropped), signed in with [token] or, without one, signed out.
 */
fun useLoginService(token: String? = null) {
    // getInstance is not public, so it is called reflectively; the maps below are read from the
    // singleton it returns.
    val utils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
    (ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(utils) as MutableMap<*, *>)
        .remove(ILoginService::class.java)
    ApiUtils.register(LoginService::class.java)
    // the mocks only where no test chose the service (the last registration wins)
    val impls = ApiUtils::class.java.getDeclaredField("mInjectApiImplMap").apply { isAccessible = true }.get(utils) as Map<*, *>
    if (IAppExport::class.java !in impls) ApiUtils.register(AppMockExport::class.java)
    if (IMessageExport::class.java !in impls) ApiUtils.register(MessageMockExport::class.java)
    // the settings go; a token is replaced in one write, so a request still in flight never signs with none
    val settings = SPUtils.getInstance()
    // For example, with token "t", every key except login_token is removed and the cache call then
    // overwrites that key; with no token, every key goes.
    settings.all.keys.filter { token == null || it != "login_token" }.forEach { settings.remove(it) }
    if (token != null) LoginToken.cache("""{"token":"$token"}""")
}
