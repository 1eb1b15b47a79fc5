/*
 * Binds one thumbnail in a dynamic's photo grid, sizing its width from the number of items in its
 * own adapter and giving the last cell a corner value. Taps open PhotoViewFragment with the full
 * url list and the tapped index.
 */
package com.lorledor.community.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.ui.fragment.PhotoViewFragment
import com.lorledor.community.databinding.ItemDynamicPhotoItemBinding
import com.lorledor.community.entity.ItemPhoto
import com.lorledor.community.ui.viewmodel.BaseDynamicViewModel
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.garvenix.feature.utils.Compat.dpToPxInt

class DynamicPhotoItemBinder(
    private val viewModel: BaseDynamicViewModel<*>
) : BaseItemBindingBinder<ItemDynamicPhotoItemBinding, ItemPhoto>() {

    /**
     * Both stored values are doubled: padding for the two sides, and the gap counted on both sides
     * of a cell.
     */
    private val horizontalPadding = dpToPxInt(15) * 2
    private val spacing = dpToPxInt(3) * 2
    override fun bindItem(
        binding: ItemDynamicPhotoItemBinding,
        holder: BaseViewHolder,
        item: ItemPhoto,
    ) {
        val size = adapter.data.size
        // Only the last cell gets a corner value, photos.size minus maxSize. For example, 7 urls
        // with maxSize 3 gives 4. Every other cell gets 0.
        binding.corner = if (position == size - 1) {
            item.photos.size - item.maxSize
        } else {
            0
        }
        val space = spacing
        binding.root.apply {
            val layoutParams = layoutParams
            // A single photo is fixed at 229dp wide. Two or four photos split the remaining width
            // in half, minus 2dp. Any other count splits it in thirds after two gaps. For example,
            // at 3 px per dp on a 1080px screen, three photos get (1080 - 90 - 36) / 3 = 318px
            // each.
            layoutParams.width = when (size) {
                1 -> dpToPxInt(229)
                2, 4 -> {
                    (ScreenUtils.getScreenWidth() - horizontalPadding - space) / 2 - dpToPxInt(2)
                }
                else -> {
                    (ScreenUtils.getScreenWidth() - horizontalPadding - space * 2) / 3
                }
            }
            setLayoutParams(layoutParams)

        }
        // The name is built from the adapter position, so cells in the same photo list get
        // different transition names.
        binding.ivPhoto.transitionName = "photo${holder.adapterPosition}"
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemDynamicPhotoItemBinding {
        return ItemDynamicPhotoItemBinding.inflate(inflater, parent, false)
    }

    override fun onItemClick(
        binding: ItemDynamicPhotoItemBinding,
        view: View,
        item: ItemPhoto,
        position: Int
    ) {
        // In collapsed mode the photos are the first three urls, so the tapped index also points
        // at the same photo in the full url list.
        PhotoViewFragment.navigate(item.photos, position, view)
    }
}
