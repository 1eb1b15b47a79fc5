/*
 * Renders each MoreItem as an icon and a text label, and passes the tapped item to the click
 * lambda supplied at construction, leaving the action to the caller.
 */
package com.lorledor.message.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.entity.MoreItem
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.lorledor.message.R.id as IdRes
import com.lorledor.message.R.layout as LayoutRes

class MoreItemBinder(val click: (item: MoreItem) -> Unit) : BaseRecyclerItemBinder<MoreItem>() {

    override fun convert(holder: BaseViewHolder, data: MoreItem) {
        holder.setText(IdRes.tv_text, data.text)
        holder.setImageResource(IdRes.iv_icon, data.icId)
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: MoreItem,
        position: Int
    ) {
        // Holder, view and position are dropped, so the callback receives only the item.
        click(data)
    }

    override fun createView(parent: ViewGroup, viewType: Int): View {
        // attachToRoot is false because the adapter adds the view to the list.
        return LayoutInflater.from(parent.context).inflate(LayoutRes.item_more_content, parent, false)
    }
}
