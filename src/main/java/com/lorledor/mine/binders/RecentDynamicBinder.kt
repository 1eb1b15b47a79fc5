/*
 * Binds image URLs into the recent-dynamic strip and forwards every tap to one shared click
 * listener. An empty string marks the trailing "look more" tile.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.mine.R
import com.garvenix.feature.refresh.BaseRecyclerItemBinder

class RecentDynamicBinder(
    private val click: View.OnClickListener
) : BaseRecyclerItemBinder<String>() {

    override fun convert(holder: BaseViewHolder, data: String) {
        // The cast requires the inflated layout's root to be a SimpleDraweeView.
        val itemView = holder.itemView as SimpleDraweeView

        // An empty entry shows the local look-more drawable instead of loading a URL.
        if (data.isEmpty()) {
            itemView.setActualImageResource(R.drawable.mine_look_more)
        } else {
            itemView.setImageURI(data)
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: String, position: Int) {
        // The same listener gets every tap, whichever item was tapped.
        click.onClick(view)
    }

    override fun createView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recent_dynamic, parent, false)
    }
}
