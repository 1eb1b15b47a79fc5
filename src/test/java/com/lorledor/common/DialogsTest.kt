/*
 * Robolectric tests of the report sheet, an alert posted by a view model and the loading dialog.
 * Each test hosts a fragment in a fresh FragmentActivity, triggers a dialog, and takes it from
 * ShadowDialog.getLatestDialog, which returns the dialog shown last. The helpers idle the main
 * looper, poll a condition, and lay out the sheet's list so that its rows exist as child views.
 */
package com.lorledor.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorledor.common.base.PsnFragment
import com.lorledor.common.model.PsnModel
import com.lorledor.common.picker.ReportDialog
import com.lorledor.common.viewmodel.PsnViewModel
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** C5: the menu sheets and dialogs of common. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * A bare view model and a fragment with an empty FrameLayout are enough, since the tests only
     * look at dialogs.
     */
    class PageViewModel : PsnViewModel<PsnModel>()

    class Page : PsnFragment<PageViewModel>() {
        override fun createView(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(inflater.context)
    }

    /**
     * idleFor advances the looper clock by ms and runs every task due by then; the default of 0
     * runs only tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : Fragment> host(fragment: T): T {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment before returning, so requireContext and viewModel can be
        // used at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms, idling the looper, for up to 10 seconds.
        while (!condition() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
    }

    private fun items(dialog: Dialog): RecyclerView {
        // The list is found through the cancel view: it is the first child of the cancel view's
        // parent, and the cast fails otherwise.
        val list = dialog.findViewById<View>(R.id.tv_cancel).let { (it.parent as ViewGroup).getChildAt(0) as RecyclerView }
        // AT_MOST 800 lets the list wrap its rows, and the layout creates the row views, so
        // childCount counts all the reasons.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, 800)
        return list
    }

    @Test
    fun reportSheetListsTheReasonsAndReturnsTheTappedOne() {
        val page = host(Fragment())
        var picked = -1
        ReportDialog.show(page.requireContext()) { picked = it }
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = items(dialog)
        // All six reasons fit within 800 pixels, so each one is a child view.
        assertEquals(6, list.childCount)
        assertEquals("涉政敏感", (list.getChildAt(2).findViewById<TextView>(R.id.tv_item)).text.toString())

        // Tapping the row at index 2 passes 2 to the callback and dismisses the sheet.
        list.getChildAt(2).performClick(); idle()
        assertEquals(2, picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun dialogPostedByTheViewModelShowsAndItsButtonsRunTheirActions() {
        val page = host(Page())
        val actions = mutableListOf<String>()
        page.viewModel.showDialog {
            title = "解除匹配"
            message = "确定解除匹配吗？"
            setConfirmButton("解除") { actions += "confirm"; false }
            setCancelButton { actions += "cancel"; false }
        }
        // The dialog is posted by the view model and shows only after the looper runs that post.
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("确定解除匹配吗？", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // The positive button runs only the confirm action, and the dialog closes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(listOf("confirm"), actions)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun slowRequestShowsTheLoadingDialogUntilItEnds() {
        val page = host(Page())
        val answer = CompletableDeferred<Unit>()
        // The block suspends on answer, so the request stays open until the test completes it.
        page.viewModel.launch({ answer.await() })
        // the loading dialog waits 600 ms before it shows
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val loading = ShadowDialog.getLatestDialog()
        assertNotNull(loading.findViewById<View>(R.id.iv_loading))

        // Completing the deferred ends the request, and the next idle dismisses the loading
        // dialog.
        answer.complete(Unit); idle()
        assertFalse(loading.isShowing)
    }
}
