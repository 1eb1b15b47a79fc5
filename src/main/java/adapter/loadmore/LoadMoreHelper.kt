/*
 * Tracks load-more state for an adapter and maps holder positions to indexes into adapter.c,
 * wiring up a loader and a scroll listener built at construction.
 */
package adapter.loadmore

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import g.f.a.b.a.g.a_2
import g.f.a.b.a.h.b
import l.p.e.o_2

open class LoadMoreHelper(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {
    var loadMoreView: b? = null
    var loadMoreLoader: a_2 = a_2(this)
    /**
     * Declared after loadMoreLoader so that the loader already exists when this initializer runs.
     */
    var scrollListener: o_2 = o_2(loadMoreLoader)
    var enableLoadMore = true
    var loading = false





    fun getAdapterPositionWithoutHeader(viewHolder: RecyclerView.a0) =
        viewHolder.adapterPosition - if (baseQuickAdapter.D()) 1 else 0


    fun isValidPosition(position: Int) = position >= 0 && position < baseQuickAdapter.c.size


}
