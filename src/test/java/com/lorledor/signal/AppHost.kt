/*
 * Recreates the parts of a process start that tests need and drives a logged-in session. launch
 * and next build activities from the launcher intent or the last started intent and record their
 * controllers in started; signOut closes them and clears the login. The ApiUtils helpers reach
 * into its private map of made services to drop instances, so that fresh registrations apply.
 * settle and shown advance the main looper in steps while backend threads answer. logIn walks the
 * login screens and types the code read from the backend store.
 */
package com.lorledor.signal

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.community.Users
import com.lorledor.community.export.CommunityExport
import com.lorledor.home.export.HomeExport
import com.lorledor.login.export.LoginService
import com.lorledor.message.MessageExport
import com.lorledor.mine.MineApiIml
import com.lorledor.login_service.ILoginService
import com.lorledor.login.R
import com.lorledor.login.databinding.InputVerifyCodeFragmentBinding
import com.lorledor.login.databinding.LoginPhoneFragmentBinding
import com.blankj.utilcode.util.PermissionUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The host's part of a process start that Robolectric leaves out, and the app's session for tests. */
object AppHost {

    /** What [launch] and [next] started; [signOut] closes them, as leaving the app would (a code screen's countdown stops when it pauses). */
    private val started = ArrayList<ActivityController<out Activity>>()

    /** Android creates the manifest's content providers at process start; Robolectric only on first use. */
    fun installProviders() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            // Acquiring and closing a client for each authority makes Robolectric create that
            // provider now; a manifest without providers does nothing.
            app.contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
    }

    /** Starts the manifest's launcher activity (after the providers, as on a device). */
    fun launch(): Activity {
        installProviders()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app must have a launcher activity; its component names the class built below.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // The controller is recorded before setup, so signOut closes it even if setup throws.
        return Robolectric.buildActivity(type, intent).also { started += it }.setup().get()
    }

    /** The app's own login service, signed out (ApiUtils and SPUtils keep what an earlier test made). */
    fun useLoginService() {
        // The order is register, drop the made instance, then clearUserInfo on the service fetched
        // next, so that a fresh, signed-out service is the one used.
        ApiUtils.register(LoginService::class.java)
        dropLoginService()
        ILoginService.service.clearUserInfo()
    }

    /** Signs out and lets the next test's login service be made afresh. */
    fun signOut() {
        // Activities are closed first so that no screen keeps running while the session is
        // cleared.
        started.forEach { it.close() }
        started.clear()
        ILoginService.service.clearUserInfo()
        dropLoginService()
    }

    private fun dropLoginService() {
        apis().remove(ILoginService::class.java)
    }

    /** The made services of ApiUtils, by their api type. */
    private fun apis(): MutableMap<*, *> {
        val utils = ApiUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        return ApiUtils::class.java.getDeclaredField("mApiMap").apply { isAccessible = true }.get(utils) as MutableMap<*, *>
    }

    /** The app's own services as AppApplication registers them, made afresh (earlier tests leave doubles). */
    fun useAppServices() {
        listOf(MineApiIml::class.java, HomeExport::class.java, CommunityExport::class.java, MessageExport::class.java).forEach { ApiUtils.register(it) }
        // Clearing the whole map after registering makes every api, not just these four, be made
        // again from its registration.
        apis().clear()
    }

    /** Signs [phone] up on the backend (profile complete) and keeps its session as the login screens do. */
    fun signIn(server: BackendServer, nick: String, phone: String) {
        val users = Users(server)
        users.add(nick, phone)
        useLoginService()
        // Saves the session in the JSON shape the login screens save, with the backend token of
        // this nick.
        ILoginService.service.saveToken("""{"type":"code","token":"${users.tokens[nick]}","status_info":1}""")
    }

    /** Runs the main looper for [ms] of app time while the backend answers. */
    fun settle(ms: Long = 500) {
        // Example: the default 500 ms gives 10 steps of 50 ms looper time, each followed by a 10
        // ms real sleep; under 50 ms gives no steps.
        repeat((ms / 50).toInt()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /** The activity the last screen started, created and resumed. */
    fun next(): Activity {
        // Takes the intent most recently started by the app; its component names the activity
        // class.
        val next = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).also { started += it }.setup().get()
    }

    /** Leaves [activity] and comes back to it, as switching to another app and back does. */
    fun leaveAndReturn(activity: Activity) {
        // The activity must have been started exactly once through launch or next, or single()
        // throws.
        started.single { it.get() === activity }.pause().stop().restart().start().resume()
    }

    /**
     * Collects the data binding of every view in the tree; it is PublishedApi so the inline shown
     * can call it.
     */
    @PublishedApi internal fun bindings(view: View): List<ViewDataBinding> = listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view)) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { bindings(view.getChildAt(it)) } else emptyList()

    /** The binding of type T once its screen shows (the app's time runs until then, at most 10 s). */
    inline fun <reified T> Activity.shown(): T {
        // Up to 100 tries with 100 ms of settle between them, which makes the 10 s limit.
        repeat(100) { bindings(window.decorView).filterIsInstance<T>().firstOrNull()?.let { return it }; settle(100) }
        throw AssertionError("${T::class.java.simpleName} not shown")
    }

    /**
     * Logs [phone] in through the login screens of [login] as a user would: agrees to the terms,
     * types the number, asks for the code and types the code the backend sent by SMS (the "pro" app
     * does not show it). [screen] sees the activity after each step.
     */
    fun logIn(login: Activity, server: BackendServer, phone: String, screen: (Activity) -> Unit = {}) {
        // Permissions are granted before the first screen acts on them.
        shadowOf(login.application).grantPermissions(*PermissionUtils.getPermissions().toTypedArray())
        settle()
        screen(login)
        login.findViewById<View>(R.id.btn_agree).performClick()
        settle()
        val phoneScreen = login.shown<LoginPhoneFragmentBinding>()
        phoneScreen.phoneInput.setText(phone)
        screen(login)
        phoneScreen.loginButton.performClick()
        val code = login.shown<InputVerifyCodeFragmentBinding>()
        screen(login)
        // Typing the code is the last step: there is no confirm tap, only a settle while the login
        // completes.
        code.captchaInput.setText(server.store.codes.getValue(phone).first)
        settle(1000)
    }
}
