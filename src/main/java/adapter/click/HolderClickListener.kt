/*
 * Handles a click by looking up the binder for the holder's current view type through adapter.M,
 * then passing it the holder, the view, the entry of adapter.c and the index.
 */
package adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class HolderClickListener(
    private val adapter: BaseBinderAdapter,
    private val holder: BaseViewHolder
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        val position = holder.adapterPosition
        if (position==RecyclerView.NO_POSITION) {
            return
        }
        // The index is the adapter position minus 1 when adapter.D() is true.
        val realPosition = position - if (adapter.D()) 1 else 0
        val viewType = holder.itemViewType
        val binder = adapter.M(viewType)
        binder.g(holder, v,adapter.c[realPosition],realPosition)
    }
}
