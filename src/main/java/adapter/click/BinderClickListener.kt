/*
 * Sends a click on an item view to the binder given at construction, together with the holder, the
 * view, the entry of adapter.c and its index, reading the position only when the click happens.
 */
package adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Suppress("UNCHECKED_CAST")
internal class BinderClickListener(
    private val adapter: BaseBinderAdapter,
    private val holder: BaseViewHolder,
    private val binder: BaseItemBinder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // With adapter.D() true, adapter position 3 maps to index 2.
        val realPosition = position - if (adapter.D()) 1 else 0
        binder.e(holder, v, adapter.c[realPosition], realPosition)
    }
}
