/*
 * Photo grid adapter that lets the user reorder photos by dragging, with PhotoDragCallback as its
 * drag module. Each bind finds where the run of filled photos ends. Items before the first photo
 * without a usable URL are enabled, so they can be dragged and take drops; the rest are disabled.
 * On drag start the grabbed item grows and its start position is kept in selectedPosition. On drag
 * end the item's size is reset and every position between start and end is rebound, so their
 * enabled states are worked out again.
 */
package app.photo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.entity.Photo
import kotlin.math.max
import kotlin.math.min

class PhotoGridAdapter : BaseBinderAdapter(), DraggableModule {

    /**
     * Position where the current drag started; onItemDragEnd reads it to bound the refresh.
     */
    var selectedPosition = 0

    init {
        draggableModule.apply {
            isDragEnabled = true
            setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int
                ) {
                }

                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    selectedPosition = pos
                    // Scales the lifted item up by 10% while it is dragged.
                    viewHolder!!.itemView.animate().scaleX(1.1f).scaleY(1.1f).start()
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    viewHolder?.itemView?.apply {
                        scaleX = 1f
                        scaleY = 1f
                    }
                    // Example: a drag from 4 to 1 refreshes positions 1..4; the second argument is
                    // a count.
                    val min = min(selectedPosition, pos)
                    val max = max(pos, selectedPosition)
                    notifyItemRangeChanged(min, max - min + 1)
                }

            })
        }
    }

    /**
     * Supplies the restricted drag module in place of the default one, so PhotoDragCallback's
     * enabled checks apply to this grid.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return PhotoDragCallback(baseQuickAdapter)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // position of the first item whose image url is missing or too short, itemCount if there is
        // none (a full grid can be reordered)
        var max = itemCount
        for (count in 0 until itemCount) {
            // Items that aren't Photo objects, and null URLs, count as empty.
            val url = (getItem(count) as? Photo)?.img_url ?: ""
            // Any URL shorter than 8 characters counts as missing, and the first such item ends
            // the filled run.
            if (url.length < 8) {
                max = count
                break
            }
        }
        // Example: with 5 items and the first short URL at position 3, positions 0–2 are enabled
        // and 3–4 disabled; the first child's check uses <=, so position 3's child stays enabled
        // too.
        holder.itemView.isEnabled = holder.adapterPosition < max
        (holder.itemView as ViewGroup).getChildAt(0).isEnabled = holder.adapterPosition <= max
        // Enabled states are set before the binder renders the item.
        super.convert(holder, item)
    }
}
