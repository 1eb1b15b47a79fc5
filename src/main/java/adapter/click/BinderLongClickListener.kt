/*
 * Sends a long click to the binder given at construction and returns its result, so the binder
 * decides whether the event is consumed.
 */
package adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Suppress("UNCHECKED_CAST")
internal class BinderLongClickListener(
    private val adapter: BaseBinderAdapter,
    private val holder: BaseViewHolder,
    private val binder: BaseItemBinder
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            // Returning false leaves the long click unconsumed when the holder has no position.
            return false
        }
        val realPosition = position - if (adapter.D()) 1 else 0
        return binder.f(holder, v, adapter.c[realPosition], realPosition)
    }
}
