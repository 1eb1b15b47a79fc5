/*
 * Supplies a placeholder row for lists of String items; convert binds nothing, so every
 * placeholder looks the same.
 */
package com.lorledor.community.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.refresh.BaseRecyclerItemBinder

import com.lorledor.community.R

class DynamicCommentEmptyBinder : BaseRecyclerItemBinder<String>() {

    override fun createView(parent: ViewGroup, viewType: Int): View {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return LayoutInflater.from(parent.context).inflate(R.layout.item_coment_empty, parent, false)
    }

    // The empty placeholder has nothing to bind.
    override fun convert(holder: BaseViewHolder, data: String) {
    }

}
