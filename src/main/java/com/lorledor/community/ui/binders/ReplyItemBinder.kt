/*
 * Binds reply rows in a list that also holds other item types. Through ICommentOpt it reuses the
 * shared comment click handling with the injected CommentViewModel. The avatar area and the
 * replied-to name are child-click targets that open user pages. A tap on the row itself goes
 * through onCommentClick.
 */
package com.lorledor.community.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.community.databinding.ItemDynamicReplyBinding
import com.lorledor.community_service.entity.Reply
import com.garvenix.feature.refresh.BaseItemBindingBinder
import viewmodel.CommentViewModel

class ReplyItemBinder(
    override val viewModel: CommentViewModel
) : BaseItemBindingBinder<ItemDynamicReplyBinding, Reply>(), ICommentOpt {

    override fun bindItem(
        binding: ItemDynamicReplyBinding,
        holder: BaseViewHolder,
        data: Reply
    ) {
        if (holder.adapterPosition < adapter.data.size - 1) {
            // The adapter position includes header rows, so headerLayoutCount is subtracted to get
            // the data index of the next row; with one header, adapter position 3 is data index 2
            // and this reads item 3.
            val next =
                adapter.getItem(holder.adapterPosition - adapter.headerLayoutCount + 1)
            // The divider shows when the next row is some other type, which ends a run of replies,
            // and stays hidden between consecutive replies.
            binding.viewDivider.isVisible = next !is Reply
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDynamicReplyBinding {
        return ItemDynamicReplyBinding.inflate(inflater, parent, false).apply {
            // Only views registered here trigger onChildClick.
            addChildClickViewIds(
                clickerUser.id, replyNameText.id
            )
        }
    }

    override fun onChildClick(
        binding: ItemDynamicReplyBinding,
        view: View,
        data: Reply,
        position: Int
    ) {
        when (view) {
            binding.clickerUser -> {
                // The avatar view and position go to the view model along with the reply author's
                // id.
                userClick(data.user_id, binding.avatar, position)
            }
            binding.replyNameText -> {
                // The replied-to user is opened with the defaults: no head view and position -1.
                userClick(data.reply_user_id)
            }
        }
    }

    override fun onItemClick(
        binding: ItemDynamicReplyBinding,
        view: View,
        data: Reply,
        position: Int
    ) {
        // checkAuth is passed as false for replies.
        onCommentClick(view, data, position, false)
    }
}
