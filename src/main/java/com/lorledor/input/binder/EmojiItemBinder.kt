/*
 * Binds emoji bitmaps into a recycler list: each cell is inflated at a fixed width, shows its
 * drawable, and on click reports its position to the shared EmojiContentViewModel, which handles
 * the selection.
 */
package com.lorledor.input.binder

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.input.R
import com.lorledor.input.viewmodel.EmojiContentViewModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.blankj.utilcode.util.ScreenUtils

class EmojiItemBinder(
    private val viewModel: EmojiContentViewModel
) : BaseRecyclerItemBinder<BitmapDrawable>() {

    /**
     * 创建ViewHolder，返回ViewHolder的根布局layout xml
     */
    override fun createView(parent: ViewGroup, viewType: Int): View {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.input_item_emoji, parent, false)
        // Each cell is one eighth of the screen width (1080 px gives 135 px), replacing the
        // inflated layout params; height wraps the image.
        itemView.layoutParams =
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() / 8, ViewGroup.LayoutParams.WRAP_CONTENT)
        return itemView
    }

    /**
     * ViewHolder的数据绑定
     */
    override fun convert(holder: BaseViewHolder, data: BitmapDrawable) {
        (holder.getView(R.id.iv_emoji) as ImageView)
            .setImageDrawable(data)
    }

    /**
     * view的点击回调，
     * 参数[position]为ViewHolder对应的位置
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: BitmapDrawable, position: Int) {
        // Only the position is passed on, not the clicked drawable.
        viewModel.selectEmoji(position)
    }
}
