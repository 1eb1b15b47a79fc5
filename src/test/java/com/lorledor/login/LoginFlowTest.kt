package com.lorledor.login

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.lorledor.login.ui.activity.LoginActivity
import com.lorledor.login_service.ILoginService
import com.lorledor.signal.AppHost
import com.lorledor.signal.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** L3 from the launcher through the real login screens, and L8's logout on a 4443 reply. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val server = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        AppHost.signOut()
        server.stop()
    }

    /** L1-L3: agreement, number, SMS code: a user with a profile is logged in and the main screen opens. */
    @Test
    fun smsLoginThroughTheScreensOpensTheMainScreen() {
        server.store.login("13800138100").first.statusInfo = 1
        AppHost.useLoginService()
        AppHost.launch()
        AppHost.settle(2500)
        val login = AppHost.next() as LoginActivity
        AppHost.logIn(login, server, "13800138100")
        assertTrue(ILoginService.service.isLogin())
        assertTrue(login.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** L8: a reply with code 4443 (the session was replaced by a login elsewhere) logs the app out. */
    @Test
    fun loggedOutReplyEndsTheSession() {
        AppHost.signIn(server, "小明", "13800138101")
        server.store.login("13800138101")
        AppHost.launch()
        AppHost.settle(2500)
        AppHost.next()
        AppHost.settle(2000)
        assertFalse(ILoginService.service.isLogin())
        assertEquals("", ILoginService.service.getToken())
        // the app's logout restarts its main screen over the others
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
