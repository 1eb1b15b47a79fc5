/*
 * Binds liked-user tiles whose behaviour depends on isItemVisible. Visible tiles load the head
 * image normally and open the user's home page on tap. Hidden tiles load it with 15 padding and
 * only show a toast. bindItem also passes the flag to the layout through binding.visible.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import app.base.util.ext.loadImage
import app.base.util.ext.navigate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.mine.R
import com.lorledor.mine.databinding.RecycleItemLikedItemBinding
import com.lorledor.mine.entity.LikedListItem
import com.lorledor.mine.viewmodel.LikedListViewModel
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.garvenix.feature.utils.Compat

class LikedItemItemBinder(val viewModel: LikedListViewModel) :
    BaseItemBindingBinder<ViewDataBinding, LikedListItem>() {

    override fun onClick(holder: BaseViewHolder, view: View, data: LikedListItem, position: Int) {
        if (isItemVisible(data)) {
            // Records the tap as a pair of the parent's position and this item's position, kept in
            // viewModel.curItem.
            val itemIndex = data.parentPos to position
            viewModel.curItem = itemIndex
            holder.getView<View>(R.id.iv_photo)
            viewModel.navigate(
                "http://mine/user_home",
                bundleOf("user_id" to data.user_id)
            )
        } else {
            Compat.toast("该功能暂未正式对外提供服务，敬请期待")
        }
    }

    override fun bindItem(binding: ViewDataBinding, holder: BaseViewHolder, data: LikedListItem) {
        binding as RecycleItemLikedItemBinding
        val visible = isItemVisible(data)
        if (visible) {
            binding.photo.loadImage(data.img_url_head)
        } else {
            binding.photo.loadImage(data.img_url_head, padding = 15)
        }
        binding.visible = visible
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        return RecycleItemLikedItemBinding.inflate(inflater, parent, false)
    }

    /**
     * Items count as visible whenever data did not come from cache; cached items fall back to
     * their own visible flag. Example: loadFromCache true and item.visible false gives false.
     */
    fun isItemVisible(item: LikedListItem) = !viewModel.loadFromCache || item.visible
}
