/*
 * Draggable module whose touch callback lets only enabled item views be picked up, and accepts
 * only enabled views as drop targets. The init block builds the callback first, then stores it and
 * an ItemTouchHelper made from it in the module's callback and helper fields.
 */
package app.photo.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.module.BaseDraggableModule

class PhotoDragCallback(adapter: BaseQuickAdapter<*, *>) : BaseDraggableModule(adapter) {

    init {
        // only enabled items can be dragged or dropped onto
        val callback = object : DragAndSwipeCallback(this@PhotoDragCallback) {

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return if (viewHolder.itemView.isEnabled) {
                    super.getMovementFlags(recyclerView, viewHolder)
                } else {
                    // Zero movement flags mean no drag or swipe direction, so a disabled item
                    // can't be picked up.
                    0
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning false refuses the move, so a drop onto a disabled item leaves both
                // items in place.
                return target.itemView.isEnabled
            }
        }
        itemTouchHelperCallback = callback
        // The helper wraps the same callback, so it applies the flag and move checks above.
        itemTouchHelper = object : ItemTouchHelper(callback) {}
    }

}
