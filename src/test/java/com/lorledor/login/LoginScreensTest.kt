package com.lorledor.login

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.lorledor.common.CommonContentProvider
import com.lorledor.login.ui.activity.LoginActivity
import com.lorledor.login.ui.activity.WelcomeActivity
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

/** The login screens from the launcher: the splash's routing and the agreement (L1). */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    @Before
    fun start() {
        useLoginService()
    }

    private fun splash(): WelcomeActivity {
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return activity
    }

    @Test
    fun splashOpensTheLoginWhileLoggedOutAndCloses() {
        val activity = splash()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        useLoginService("tok-1")
        val again = splash()
        // logged in: the app's main screen takes over, no login screen
        assertEquals(null, shadowOf(again).nextStartedActivity)
        assertTrue(again.isFinishing)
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
        assertNotEquals(true, SPUtils.getInstance().getBoolean("hadAgree"))

        activity.findViewById<View>(R.id.btn_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SPUtils.getInstance().getBoolean("hadAgree"))
        assertEquals(Navigator.destId("http://login/home"), activity.controller.currentDestination?.id)
    }
}
