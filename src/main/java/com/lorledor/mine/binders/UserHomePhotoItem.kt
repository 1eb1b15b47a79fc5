/*
 * Binds gallery photos on the user's own home page. Only the photo view is registered for child
 * clicks. A click raises loadingEvent when the photo has no URL, or otherwise publishes the photo
 * through photoEvent. bindItem shows the head section only on the first adapter row.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.common.entity.Photo
import com.lorledor.mine.R
import com.lorledor.mine.databinding.RecycleItemGalleryBinding
import com.lorledor.mine.viewmodel.UserSelfHomeViewModel
import com.garvenix.feature.refresh.BaseItemBindingBinder

class UserHomePhotoItem(val viewModel: UserSelfHomeViewModel) : BaseItemBindingBinder<RecycleItemGalleryBinding, Photo>() {

    override fun onChildClick(holder: BaseViewHolder, view: View, data: Photo, position: Int) {
        // Only clicks on a SimpleDraweeView are handled; any other child view is ignored.
        when (view) {
            is SimpleDraweeView -> {
                if (data.img_url.isEmpty()) {
                    viewModel.loadingEvent.value = true
                } else {
                    viewModel.photoEvent.value = data
                }
            }
        }
    }

    override fun bindItem(binding: RecycleItemGalleryBinding, holder: BaseViewHolder, data: Photo) {
        // Uses adapterPosition, so the head shows on whichever row is at position 0 when bound.
        binding.head.visibility = if (holder.adapterPosition == 0) View.VISIBLE else View.GONE
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RecycleItemGalleryBinding {
        return RecycleItemGalleryBinding.inflate(inflater, parent, false)
            .apply {
                addChildClickViewIds(R.id.iv_photo)
            }
    }
}
