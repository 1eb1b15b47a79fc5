/*
 * Checks that an activity's getBarConfig is applied. RedBarActivity asks for a red status bar.
 * After setup and draining the main looper, the test finds the view tagged TAG_STATUS_BAR in the
 * decor view and reads its colour and the light-status-bar flag.
 */
package com.garvenix.feature.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import app.ui.decor.RefreshItem
import com.garvenix.feature.R
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BarConfigTest {

    class PlainViewModel : BaseViewModel<BaseModel>()

    class RedBarActivity : BaseActivity<PlainViewModel>() {
        /**
         * R.layout.holder only gives the activity something to inflate; the assertions look at the
         * window, not the content.
         */
        override fun getLayoutId() = R.layout.holder
        override fun getBarConfig(): (RefreshItem) -> Unit = { it.setStatusBarColor(Color.RED) }
    }

    @Test
    fun pageBarConfigColoursTheStatusBarAndSetsItsIconMode() {
        val activity = Robolectric.buildActivity(RedBarActivity::class.java).setup().get()
        // The looper is drained so that work posted during setup has run before the status bar is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val statusBar = activity.window.decorView.findViewWithTag<View>("TAG_STATUS_BAR")
        assertEquals(Color.RED, (statusBar.background as ColorDrawable).color)
        // Red is dark: the status bar keeps light icons (no light-status-bar flag).
        @Suppress("DEPRECATION")
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == 0)
    }
}
