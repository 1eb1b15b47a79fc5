/*
 * Opens the photo viewer the way a thumbnail tap does and checks what it shows and how it closes.
 * openViewer calls PhotoViewFragment.navigate from a host activity, reads the intent that call
 * started, and builds the viewer activity from it, storing the controller for later recreation.
 * The first test checks the view model's items, the pager's page count and start page, and the
 * count after a recreate. The second test lays out the pager, taps the first page and expects the
 * activity to be finishing.
 */
package com.lorledor.common

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorledor.common.entity.PrePhoto
import com.lorledor.common.ui.fragment.PhotoViewFragment
import me.relex.photodraweeview.PhotoDraweeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** C3: the photo viewer opened from a thumbnail shows the given photos on the tapped page. */
@RunWith(RobolectricTestRunner::class)
class PhotoViewerTest {

    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due; with the default 0
     * it runs only tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Index 1 is the photo whose thumbnail carries a cache url, so only the PrePhoto at that
     * position is expected to hold it.
     */
    private val photos = listOf("http://127.0.0.1/p/1.png", "http://127.0.0.1/p/2.png", "http://127.0.0.1/p/3.png")

    /**
     * Assigned only by openViewer, so every test must open the viewer before recreating it.
     */
    private lateinit var controller: ActivityController<PhotoViewFragment>

    private fun openViewer(position: Int): PhotoViewFragment {
        // the app's start provider sets up Fresco before any drawee view is made
        Robolectric.setupContentProvider(CommonContentProvider::class.java)
        // The host activity serves only as the thumbnail's context and as the activity whose
        // started intents the shadow records.
        val host = Robolectric.buildActivity(WebPageTest.Host::class.java).setup().get()
        // The tagged cache url is expected to end up only on the tapped position's PrePhoto; the
        // other positions get an empty string.
        val thumb = View(host).apply { setTag(R.id.cache_url, "http://127.0.0.1/p/2_small.png") }
        PhotoViewFragment.navigate(photos, position, thumb)
        idle()
        // The shadow hands back the recorded intent, so the viewer is built with exactly the
        // extras navigate put in.
        val intent = shadowOf(host).nextStartedActivity
        controller = Robolectric.buildActivity(PhotoViewFragment::class.java, intent).setup()
        idle()
        return controller.get()
    }

    @Test
    fun viewerShowsThePhotosOnTheTappedPage() {
        val viewer = openViewer(1)
        assertEquals(
            listOf(PrePhoto(photos[0], ""), PrePhoto(photos[1], "http://127.0.0.1/p/2_small.png"), PrePhoto(photos[2], "")),
            viewer.viewModel.items.toList()
        )
        val pager = viewer.binding.viewPager
        assertEquals(3, pager.adapter!!.itemCount)
        // Opened with position 1, so the pager must start on the second of the three pages.
        assertEquals(1, pager.currentItem)

        // smoothScroll is false so the page changes at once, without an animation that would need
        // looper time.
        pager.setCurrentItem(2, false)
        idle()
        assertEquals(2, pager.currentItem)

        // rotated: the recreated viewer shows the same three photos
        val recreated = controller.recreate().get()
        idle()
        // After recreation, the three pages must still be there.
        assertEquals(3, recreated.binding.viewPager.adapter!!.itemCount)
    }

    @Test
    fun tapOnThePhotoClosesTheViewer() {
        val viewer = openViewer(0)
        val pager = viewer.binding.viewPager
        // Robolectric does not lay views out by itself; without an exact measure and layout the
        // pager's inner list would have no child pages.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 480, 800)
        // The pager's first child is its internal RecyclerView, and that list's first child is the
        // page for position 0.
        val page = ((pager.getChildAt(0) as RecyclerView).getChildAt(0)) as PhotoDraweeView

        // A down and an up at the same point 50 ms apart make a single tap.
        page.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240f, 400f, 0))
        page.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 240f, 400f, 0))
        // Gives any delayed tap handling 500 ms of looper time before the check.
        idle(500)
        assertTrue(viewer.isFinishing)
    }
}
