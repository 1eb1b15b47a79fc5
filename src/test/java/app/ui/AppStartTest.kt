package app.ui

import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.lorledor.signal.AppApplication
import com.lorledor.signal.AppHost
import com.lorledor.signal.export.AppExport
import com.umeng.commonsdk.UMConfigure
import home.badge.AppServiceHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** S1: the manifest's application runs the start chain: app context, the app's export, analytics, the provider. */
    @Test
    fun startSetsUpTheAppContext() {
        val app = ApplicationProvider.getApplicationContext<App>()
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
}
