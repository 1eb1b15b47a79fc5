/*
 * Base item binder: onCreateViewHolder wraps the subclass's createView result in a plain
 * BaseViewHolder, with a span size of 1 and an equals-based diff callback.
 */
package com.garvenix.feature.refresh

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.DiffUtil.ItemCallback

abstract class BaseRecyclerItemBinder<T> : BaseItemBinder<T, BaseViewHolder>() {
    /**
     * Both checks use equals, so an item whose data changed counts as a different item. It is then
     * diffed as a removal plus an insertion, not as an in-place update.
     */
    var typeToken = object : ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }

    open fun getSpanSize(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(createView(parent, viewType))
    }

    abstract fun createView(parent: ViewGroup, viewType: Int): View
}
