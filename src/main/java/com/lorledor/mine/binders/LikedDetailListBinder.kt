/*
 * Binds liked-list entries on the detail screen. Each row is inflated from
 * RecyclerLikedDetailItemBinding. A tap records the entry in viewModel.item, then navigates to
 * that user's home page, passing user_id in the bundle.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import app.base.util.ext.navigate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.mine.databinding.RecyclerLikedDetailItemBinding
import com.lorledor.mine.entity.LikedListItem
import com.lorledor.mine.viewmodel.LikedDetailViewModel
import com.garvenix.feature.refresh.BaseItemBindingBinder

class LikedDetailListBinder(val viewModel: LikedDetailViewModel): BaseItemBindingBinder<ViewDataBinding, LikedListItem>() {
    override fun onClick(holder: BaseViewHolder, view: View, data: LikedListItem, position: Int) {
        // Set before navigating, so the view model holds the tapped entry when the next screen
        // opens.
        viewModel.item = data
        viewModel.navigate("http://mine/user_home", bundleOf("user_id" to data.user_id))
    }

    override fun bindItem(binding: ViewDataBinding, holder: BaseViewHolder, data: LikedListItem) {
        // Only casts to the generated binding type; no data is written into the binding here.
        binding as RecyclerLikedDetailItemBinding

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        // Inflated without attaching; the list adds the row itself.
        return RecyclerLikedDetailItemBinding
            .inflate(inflater, parent, false)
    }
}
