package com.lorledor.signal

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.community.Users
import com.lorledor.login.export.LoginService
import com.lorledor.login_service.ILoginService
import org.robolectric.Robolectric

/** The host's part of a process start that Robolectric leaves out, and the app's session for tests. */
object AppHost {

    /** Android creates the manifest's content providers at process start; Robolectric only on first use. */
    fun installProviders() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            app.contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
    }

    /** Starts the manifest's launcher activity (after the providers, as on a device). */
    fun launch(): Activity {
        installProviders()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The app's own login service, signed out (ApiUtils and SPUtils keep what an earlier test made). */
    fun useLoginService() {
        ApiUtils.register(LoginService::class.java)
        dropLoginService()
        ILoginService.service.clearUserInfo()
    }

    /** Signs out and lets the next test's login service be made afresh. */
    fun signOut() {
        ILoginService.service.clearUserInfo()
        dropLoginService()
    }

    private fun dropLoginService() {
        val utils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        (ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(utils) as MutableMap<*, *>)
            .remove(ILoginService::class.java)
    }

    /** Signs [phone] up on the backend (profile complete) and keeps its session as the login screens do. */
    fun signIn(server: BackendServer, nick: String, phone: String) {
        val users = Users(server)
        users.add(nick, phone)
        useLoginService()
        ILoginService.service.saveToken("""{"type":"code","token":"${users.tokens[nick]}","status_info":1}""")
    }
}
