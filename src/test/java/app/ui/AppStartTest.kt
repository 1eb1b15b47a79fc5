/*
 * End-to-end start checks under Robolectric. Each test starts a BackendServer, and @After signs
 * out and stops it. The tests inspect the application instance, the analytics flags and the next
 * started activity after advancing the main looper.
 */
package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.lorledor.login.ui.activity.LoginActivity
import com.lorledor.signal.AppApplication
import com.lorledor.signal.AppHost
import com.lorledor.signal.export.AppExport
import com.lorledor.signal.ui.activity.MainActivity
import com.umeng.commonsdk.UMConfigure
import home.badge.AppServiceHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own server.
     */
    private val server = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        AppHost.signOut()
        server.stop()
    }

    /** S1: the manifest's application runs the start chain: app context, the app's export, analytics, the provider. */
    @Test
    fun startSetsUpTheAppContext() {
        assertTrue(app is AppApplication)
        assertSame(app, Utils.getApp())
        assertTrue(AppServiceHolder.appService is AppExport)
        // AppExport.onAppInit: analytics pre-init on the app's channel (no channel block under Robolectric)
        assertTrue(UMConfigure.preInitDone)
        assertEquals("Default", UMConfigure.channel)
        // CommonContentProvider, created by the host
        AppHost.installProviders()
        assertTrue(Fresco.hasBeenInitialized())
    }

    /** S1: logged out, the launcher opens the login screen after its splash. */
    @Test
    fun launcherOpensLoginWhenLoggedOut() {
        AppHost.useLoginService()
        AppHost.launch()
        // Nothing is started before the splash delay; idling the main looper for 2 s lets the
        // delayed start run.
        assertNull(shadowOf(app).nextStartedActivity)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** S1: logged in, the launcher starts analytics and opens the main screen. */
    @Test
    fun launcherOpensMainWhenLoggedIn() {
        // Signs a test account in against the local server before launching.
        AppHost.signIn(server, "小明", "13800000041")
        val welcome = AppHost.launch()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(UMConfigure.initDone)
        // welcome is the launched activity; it has finished itself after opening the main screen.
        assertTrue(welcome.isFinishing)
    }
}
