/*
 * Walks the app on a 360 by 740 dp configuration with native graphics. It launches the launcher
 * activity and logs in by dispatching touch events at the centres of views. It then taps each tab
 * of the main screen and the settings row, checking which fragment is primary or which destination
 * is current. tap asserts that a view is visible, non-empty and fully inside the window before it
 * touches, so layout faults fail the walk. Cleanup signs out and closes the started activities
 * before stopping the backend.
 */
package com.lorledor.signal

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.blankj.utilcode.util.PermissionUtils
import com.lorledor.login.R
import com.lorledor.login.databinding.InputVerifyCodeFragmentBinding
import com.lorledor.login.databinding.LoginPhoneFragmentBinding
import com.lorledor.signal.AppHost.shown
import com.lorledor.signal.ui.activity.MainActivity
import com.zenvinex.navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The screens on a phone of 360 x 740 dp, walked by touch from the launcher as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest {
    private val server = BackendServer.start()

    @After
    fun stop() {
        // Activities are closed before the server stops, so that none of them is still calling it.
        AppHost.signOut()
        server.stop()
    }

    /** A finger on [view]'s centre: the view must show, inside the window and larger than 0 px. */
    private fun tap(activity: Activity, view: View) {
        val at = IntArray(2).also(view::getLocationOnScreen)
        val window = activity.window.decorView
        // Names the view for the failure messages: its resource entry name, or its class and tag
        // when it has no id.
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrElse { "${view.javaClass.simpleName} ${view.tag}" }
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is 0 px", view.width > 0 && view.height > 0)
        assertTrue("$name is off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make one tap.
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppHost.settle(1000)
    }

    /**
     * The primary fragment's tag is the destination id that MainActivity.showTab gives it.
     */
    private fun MainActivity.shownTab() = supportFragmentManager.primaryNavigationFragment?.tag

    /** Sign-in by touch (agreement, number, code), then each tab of the main screen and the settings row of 我的. */
    @Test
    fun signInAndTheTabsAreReachedByTouch() {
        server.store.login("13800138200").first.statusInfo = 1
        AppHost.useAppServices()
        AppHost.useLoginService()
        AppHost.launch()
        // The launcher gets 2.5 s of app time to start the login activity that next picks up.
        AppHost.settle(2500)
        val login = AppHost.next()
        shadowOf(login.application).grantPermissions(*PermissionUtils.getPermissions().toTypedArray())
        AppHost.settle()
        tap(login, login.findViewById(R.id.btn_agree))
        val phone = login.shown<LoginPhoneFragmentBinding>()
        phone.phoneInput.setText("13800138200")
        AppHost.settle()
        tap(login, phone.loginButton)
        val code = login.shown<InputVerifyCodeFragmentBinding>()
        assertTrue(code.captchaInput.width > 0 && code.captchaInput.height > 0)
        code.captchaInput.setText(server.store.codes.getValue("13800138200").first)
        AppHost.settle(1000)

        val main = AppHost.next() as MainActivity
        AppHost.settle(1000)
        val urls = listOf("http://home/home", "http://community/argue", "http://community/community", "http://message/message", "http://mine/mine")
        // Starting at 1 makes every tap change the tab, and the loop ends back on home; index
        // points at both a bar child and its url.
        for (index in listOf(1, 2, 3, 4, 0)) {
            tap(main, (main.tabBar.binding.root as ViewGroup).getChildAt(index))
            assertEquals(Navigator.destId(urls[index]).toString(), main.shownTab())
        }
        // Returns to the mine tab, whose settings row is found by its text.
        tap(main, (main.tabBar.binding.root as ViewGroup).getChildAt(4))
        val texts = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "设置", View.FIND_VIEWS_WITH_TEXT) }
        tap(main, texts.single { it.isShown && it is TextView })
        // The settings page is opened as a routed page, so the controller's current destination
        // changes.
        assertEquals(Navigator.destId("http://mine/setting"), main.controller.currentDestination?.id)
    }
}
