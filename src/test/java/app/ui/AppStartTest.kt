package app.ui

import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startSetsUpTheAppContext() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertSame(app, Utils.getApp())
    }
}
