/*
 * Opens LoginActivity with every permission that PermissionUtils lists already granted, so no
 * permission prompt gets in the way, and walks the agreement screen. Disagreeing must leave
 * hadAgree unset, and agreeing must store it and move the nav controller to the home route. The
 * main looper is idled by hand after each click, because Robolectric holds posted work until then.
 */
package com.lorledor.login

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.lorledor.login.ui.activity.LoginActivity
import com.zenvinex.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The agreement (L1) from the login screen; the launcher's routing is AppStartTest's. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    @Before
    fun start() {
        // No server is needed here; the call matters because it wipes stored settings, so hadAgree
        // starts unset.
        useLoginService()
    }

    @Test
    fun agreeingOnceLeadsBackToThePhoneScreen() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(*PermissionUtils.getPermissions().toTypedArray())
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // not agreed yet: the phone screen sends the user to the agreement first
        assertEquals(Navigator.destId("http://login/agreement"), activity.controller.currentDestination?.id)

        activity.findViewById<View>(R.id.tv_disagree).performClick()
        // (a click is debounced for a second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Holds whether hadAgree is missing or false.
        assertNotEquals(true, SPUtils.getInstance().getBoolean("hadAgree"))

        activity.findViewById<View>(R.id.btn_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SPUtils.getInstance().getBoolean("hadAgree"))
        // Once the user has agreed, the controller moves on from the agreement to the home
        // destination.
        assertEquals(Navigator.destId("http://login/home"), activity.controller.currentDestination?.id)
    }
}
