/*
 * Drives PhotoGridAdapter's drag callback on a laid-out three-column grid. grid starts an
 * activity, attaches the draggable module to a RecyclerView, fills it with one Photo per URL and
 * lays it out at 900 by 900, so every slot has a view holder. The tests then call getMovementFlags
 * and onMove on the callback directly. An empty URL marks the empty slot.
 */
package app.photo.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.entity.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The gallery's drag rules: filled slots move among themselves; the empty slot stays put. */
@RunWith(RobolectricTestRunner::class)
class PhotoGridAdapterTest {

    /** A photo slot: a frame holding one view. */
    class Slot : QuickItemBinder<Photo>() {
        /**
         * Layout id 0 is never inflated, because onCreateViewHolder builds the frame in code.
         */
        override fun getLayoutId() = 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseViewHolder(FrameLayout(parent.context).apply { addView(View(parent.context)) })
        override fun convert(holder: BaseViewHolder, data: Photo) = Unit
    }

    private fun grid(vararg urls: String): Pair<RecyclerView, PhotoGridAdapter> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = PhotoGridAdapter().apply { addItemBinder(Photo::class.java, Slot()) }
        val list = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 3); this.adapter = adapter }
        activity.setContentView(list)
        adapter.draggableModule.attachToRecyclerView(list)
        adapter.setList(urls.map { Photo(it, 1) })
        // Measuring and laying out by hand makes the holders exist; at 300 px per column, all
        // three slots fit in one row.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 900, 900)
        return list to adapter
    }

    /**
     * The non-null assertion fails if the position has no laid-out holder.
     */
    private fun RecyclerView.holder(i: Int) = findViewHolderForAdapterPosition(i)!!

    @Test
    fun onlyFilledSlotsMoveAndNothingDropsOntoTheEmptySlot() {
        val (list, adapter) = grid("http://img/1.jpg", "http://img/2.jpg", "")
        val callback = adapter.draggableModule.itemTouchHelperCallback
        // Non-zero flags let a filled slot be dragged; zero flags keep the empty slot from being
        // dragged at all.
        assertNotEquals(0, callback.getMovementFlags(list, list.holder(0)))
        assertEquals(0, callback.getMovementFlags(list, list.holder(2)))
        assertTrue(callback.onMove(list, list.holder(0), list.holder(1)))
        // onMove returns false, so a filled slot can't be dropped onto the empty one.
        assertFalse(callback.onMove(list, list.holder(0), list.holder(2)))
        // the empty slot's content stays tappable (to add a photo)
        assertTrue((list.holder(2).itemView as ViewGroup).getChildAt(0).isEnabled)
    }

    @Test
    fun aFullGridCanBeReordered() {
        val (list, adapter) = grid("http://img/1.jpg", "http://img/2.jpg", "http://img/3.jpg")
        val callback = adapter.draggableModule.itemTouchHelperCallback
        assertNotEquals(0, callback.getMovementFlags(list, list.holder(2)))
        // Moving the last slot to the first position works once no slot is empty.
        assertTrue(callback.onMove(list, list.holder(2), list.holder(0)))
    }
}
