package com.garvenix.feature.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.im.BindingAdapters
import app.ui.binding.RecyclerBindingAdapters
import app.ui.refresh2.EmptyViewModelHolder
import app.ui.refresh2.SpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.viewmodel.RefreshEmptyViewModel

/**
 * Puts the empty view into the list's adapter (a BaseQuickAdapter) and returns the model it
 * shows; null when the adapter cannot hold an empty view.
 */
fun RecyclerView.bindEmptyView(emptyView: EmptyViewModelHolder): RefreshEmptyViewModel? {
    val adp = adapter as? BaseQuickAdapter<*, *> ?: return null
    val model = emptyView.getViewModel() ?: RefreshEmptyViewModel().also { emptyView.setViewModel(it) }
    adp.setEmptyView(emptyView as View)
    return model
}

fun RecyclerView.bindDecoration(decoration: SpacingItemDecoration) =
    BindingAdapters.bindItemDecoration(this, decoration)

@Suppress("UNCHECKED_CAST")
fun RecyclerView.bindItemBinders(binders: List<BaseRecyclerItemBinder<out Any>>) =
    BindingAdapters.setRecyclerItemBinders(this, binders as List<BaseRecyclerItemBinder<Any>>)

/** The list bindings of a ViewPager2 list. */
object ViewPagerBinder {

    fun applyDecoration(pager: ViewPager2, decoration: SpacingItemDecoration) {
        pager.addItemDecoration(decoration)
    }

    /** Hands the pager's adapter, when it has one, to the block. */
    fun observeAdapter(pager: ViewPager2, block: (RecyclerView.Adapter<*>) -> Unit) {
        pager.adapter?.let(block)
    }

    @Suppress("UNCHECKED_CAST")
    fun bindItemBinders(pager: ViewPager2, binders: List<BaseRecyclerItemBinder<out Any>>) =
        RecyclerBindingAdapters.setItemBinders(pager, binders as List<BaseRecyclerItemBinder<Any>>)
}
