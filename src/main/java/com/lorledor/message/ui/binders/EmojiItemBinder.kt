/*
 * Shows each emoji drawable in a cell one eighth of the screen width wide. A tap writes the cell's
 * position into the view model's selectedIndex, so selection is reported to observers rather than
 * handled here.
 */
package com.lorledor.message.ui.binders

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.message.ui.viewmodel.EmojiContentViewModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.lorledor.message.R.id as IdRes
import com.lorledor.message.R.layout as LayoutRes
import com.blankj.utilcode.util.ScreenUtils

class EmojiItemBinder(val viewModel: EmojiContentViewModel) :
    BaseRecyclerItemBinder<BitmapDrawable>() {

    override fun convert(holder: BaseViewHolder, data: BitmapDrawable) {
        holder.getView<ImageView>(IdRes.iv_emoji).setImageDrawable(data)
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: BitmapDrawable,
        position: Int
    ) {
        // Only the position is published, so observers map it back to the emoji list themselves.
        viewModel.selectedIndex.value = position
    }

    override fun createView(parent: ViewGroup, viewType: Int): View {
        val contentView: View =
            LayoutInflater.from(parent.context).inflate(LayoutRes.item_emoji, parent, false)
        // Eight emojis per row
        contentView.layoutParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth()/8, -2)
        return contentView
    }
}
