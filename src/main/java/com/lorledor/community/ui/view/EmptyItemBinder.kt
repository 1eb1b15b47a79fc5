/*
 * Binds the "" item to a plain empty View, so an argue without comments still gets one row;
 * convert has nothing to fill.
 */
package com.lorledor.community.ui.view

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.refresh.BaseRecyclerItemBinder

/**
 * The blank row FlipperRecyclerView shows ("") while an argue has no comments.
 */
class EmptyItemBinder : BaseRecyclerItemBinder<String>() {

    override fun createView(parent: ViewGroup, viewType: Int): View = View(parent.context)

    override fun convert(holder: BaseViewHolder, data: String) = Unit
}
