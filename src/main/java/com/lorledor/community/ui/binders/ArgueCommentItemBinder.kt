/*
 * Binds standard argue comment rows in a detail list. When a row is created, its user, like and
 * oppose views are registered for child clicks. Binding hides the divider when the next row is a
 * Reply. Child clicks go to ArgueDetailViewModel and whole-row taps go to the ICommentOpt comment
 * handler. Each vote callback sets the row's bean again so the layout redraws from the comment.
 */
package com.lorledor.community.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.community.R
import com.lorledor.community.databinding.ItemArgueCommentBinding
import com.lorledor.community.entity.ArgueComment
import com.lorledor.community.ui.viewmodel.ArgueDetailViewModel
import com.lorledor.community_service.entity.Reply
import com.garvenix.feature.refresh.BaseItemBindingBinder

class ArgueCommentItemBinder(override val viewModel: ArgueDetailViewModel) :
    BaseItemBindingBinder<ItemArgueCommentBinding, ArgueComment>(), ICommentOpt {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemArgueCommentBinding {
        return ItemArgueCommentBinding.inflate(inflater, parent, false).apply {
            // Registering these ids is what lets onChildClick receive taps on the user area and on
            // the two vote views.
            addChildClickViewIds(R.id.clicker_user, likeView.id, opposeView.id)
        }
    }

    override fun bindItem(
        binding: ItemArgueCommentBinding,
        holder: BaseViewHolder,
        data: ArgueComment
    ) {
        val list = adapter.itemCount
        // The last row skips this check and keeps whatever divider state its recycled view already
        // had.
        if (holder.adapterPosition < list - 1) {
            // This converts the adapter position to a data index and steps one ahead: with one
            // header, adapter position 3 becomes index 2, so the item at index 3 is checked.
            val position = holder.adapterPosition - adapter.headerLayoutCount + 1
            val nextData = adapter.getItemOrNull(position)
            // A missing item is not a Reply, so the divider stays visible.
            binding.divider.isVisible = (nextData !is Reply)
        }
    }

    override fun onChildClick(
        binding: ItemArgueCommentBinding,
        view: View,
        data: ArgueComment,
        position: Int
    ) {
        when (view) {
            binding.clickerUser -> {
                // Anonymous comments, where status_anonym is 1, do not dispatch the user click.
                if (data.status_anonym != 1) {
                    viewModel.dispatchClick(data.user_id, binding.avatar, position)
                }
            }
            // Vote type 1 is like and 2 is oppose; each callback sets bean again so the binding
            // redraws with the comment's current fields.
            binding.likeView -> viewModel.voteComment(data, 1) {
                binding.bean = data
            }
            binding.opposeView -> viewModel.voteComment(data, 2) {
                binding.bean = data
            }

        }
    }

    override fun onItemClick(
        binding: ItemArgueCommentBinding,
        view: View,
        data: ArgueComment,
        position: Int
    ) {
        // Whole-row taps are passed to onCommentClick, which comes from ICommentOpt.
        onCommentClick(view, data, position)
    }

}
