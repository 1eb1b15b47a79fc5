/*
 * Gives the mine tests their shared setup and waiting. services registers what pages need, created
 * prepares a view model the way its page does, and idleUntil pumps the main looper until a
 * condition holds. toastAfter combines idleUntil and lastToast to return the toast that an action
 * causes.
 */
package com.lorledor.mine

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.ApiUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.garvenix.feature.viewmodel.BaseViewModel
import com.lorledor.mine.MineApiIml
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Helpers of the mine tests: a view model ready as its page makes it, waiting, the last toast. */
object MineTesting {
    /** The services a mine page finds in the app: the mine export MineApiIml (ApiUtils) and Fresco (CommonContentProvider). */
    fun services() {
        ApiUtils.register(MineApiIml::class.java)
        // The check keeps a later test in the same process from initialising Fresco a second time.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(ApplicationProvider.getApplicationContext())
    }

    fun <T : BaseViewModel<*>> T.created() = apply { initModel(); onCreate() }

    fun idleUntil(done: () -> Boolean) {
        // Polls for ten seconds, 20 ms apart, before failing with an AssertionError.
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Checked after idle, so done sees the work the looper just ran.
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }

    fun lastToast(): String? {
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Searches the toast's view depth first for its first TextView and falls back to the plain
        // toast text; the result is null when no toast was shown.
        return text(ShadowToast.getLatestToast()?.view) ?: ShadowToast.getTextOfLatestToast()
    }

    /** The toast that [block] leads to (waiting for it). */
    fun toastAfter(block: () -> Unit): String {
        // Reset first, so an older toast cannot end the wait.
        ShadowToast.reset()
        block()
        var toast: String? = null
        idleUntil { lastToast()?.also { toast = it } != null }
        return toast!!
    }
}
