/*
 * Binds a date header into the visitor grid; the layout renders the SpannableStringBuilder itself,
 * so bindItem does nothing.
 */
package com.lorledor.mine.binders

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.lorledor.mine.databinding.ItemVisitTimeBinding

/**
 * The day header of the visitor list (LikedList.dateFormat), over the whole row of the grid.
 */
class VisitDateBinder : BaseItemBindingBinder<ItemVisitTimeBinding, SpannableStringBuilder>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemVisitTimeBinding =
        ItemVisitTimeBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemVisitTimeBinding, holder: BaseViewHolder, item: SpannableStringBuilder) = Unit

    /**
     * A span size of 2 makes the header take two columns of the grid's span count.
     */
    override fun getSpanSize() = 2
}
