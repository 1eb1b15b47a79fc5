/*
 * Handles long clicks the same way: the binder is chosen by view type at event time, and its
 * Boolean result is returned.
 */
package adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class HolderLongClickListener(
    private val adapter: BaseBinderAdapter,
    private val holder: BaseViewHolder
) : View.OnLongClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position==RecyclerView.NO_POSITION) {
            // With no position, the event is left unconsumed and no binder is looked up.
            return false
        }
        val realPosition = position - if (adapter.D()) 1 else 0
        val viewType = holder.itemViewType
        val binder = adapter.M(viewType)
        return binder.i(holder, v,adapter.c[realPosition],realPosition)
    }
}
