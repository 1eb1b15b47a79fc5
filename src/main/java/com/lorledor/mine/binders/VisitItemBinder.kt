/*
 * Binds a visitor into a grid cell and sends taps to the shared like view model. bindItem loads
 * the avatar and sets the visible flag the layout reads. onItemClick passes the item, the photo
 * view and its position to BaseLikeViewModel.onItemClick.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.util.ext.loadImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.lorledor.mine.databinding.RecycleItemLikedItemBinding
import com.lorledor.mine.entity.LikedListItem
import com.lorledor.mine.viewmodel.BaseLikeViewModel

/**
 * A visitor of the visitor list: a dimmed one is blurred until unlocked; a tap opens the visitor's
 * home or unlocks it first (BaseLikeViewModel.onItemClick).
 */
class VisitItemBinder(val viewModel: BaseLikeViewModel<*>) :
    BaseItemBindingBinder<RecycleItemLikedItemBinding, LikedListItem>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RecycleItemLikedItemBinding =
        RecycleItemLikedItemBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: RecycleItemLikedItemBinding, holder: BaseViewHolder, item: LikedListItem) {
        // A hidden visitor's avatar is loaded with padding 15, a visible one with 0.
        binding.photo.loadImage(item.img_url_head, padding = if (item.visible) 0 else 15)
        binding.visible = item.visible
    }

    override fun onItemClick(binding: RecycleItemLikedItemBinding, view: View, item: LikedListItem, position: Int) {
        // The photo view goes along so the view model can act on the tapped cell's image.
        viewModel.onItemClick(item, binding.photo, position)
    }
}
