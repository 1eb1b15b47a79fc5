/*
 * Binder adapter that, once attached to a RecyclerView with a grid layout manager, lets each
 * item's binder decide how many spans its item takes.
 */
package app.ui.refresh

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.garvenix.feature.refresh.BaseRecyclerItemBinder

class GridBinderAdapter(list: MutableList<Any>) : BaseBinderAdapter(list) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // With any other layout manager, no span lookup is set.
        if (layoutManager is GridLayoutManager) {
            setGridSpanSizeLookup(object : GridSpanSizeLookup {
                override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
                    val binder = getItemBinder(viewType)
                    // Binders that are not BaseRecyclerItemBinder take one span. For example, on a
                    // 3-span grid, a binder returning 3 fills a whole row.
                    return if (binder is BaseRecyclerItemBinder<*>) binder.getSpanSize() else 1
                }
            })
        }
    }
}
