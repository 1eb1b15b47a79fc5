/*
 * Binds one row of a user's argue-comment list. convert places the avatar under the label of the
 * side the user picked and shows the comment group only when a nested comment exists. The agree
 * and disagree views are registered as child-click targets when the row is inflated. onChildClick
 * sends their clicks to the view model's voteComment and rebinds the row once the vote completes.
 * Tapping the row itself opens the argue detail route for that row's argue_id.
 */
package com.lorledor.community.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.findNavController
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvinex.navigation.RouteBuilder
import com.lorledor.community.R
import com.lorledor.community.databinding.ItemUserArgumentBinding
import com.lorledor.community.entity.UserArgueComment
import com.lorledor.community.ui.viewmodel.UserIArgueListViewModel
import com.garvenix.feature.refresh.BaseItemBindingBinder

class UserArgueListBinder(private val viewModel: UserIArgueListViewModel) :
    BaseItemBindingBinder<ItemUserArgumentBinding, UserArgueComment>() {

    override fun convert(
        binding: ItemUserArgumentBinding,
        holder: BaseViewHolder,
        data: UserArgueComment
    ) {
        // Anchor the avatar to the label of the side the user chose
        binding.ivAvatar.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Any select other than "a", including null, anchors the avatar to the right label.
            startToStart = if (data.select == "a") R.id.tv_argue_left else R.id.tv_argue_right
        }
        // The group is hidden when comment is null or its comment_id is null or empty.
        binding.commentGroup.isVisible = !data.comment?.comment_id.isNullOrEmpty()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemUserArgumentBinding {
        return ItemUserArgumentBinding.inflate(inflater, parent, false).apply {
            // Only views registered here produce onChildClick callbacks.
            addChildClickViewIds(tvAgree.id, tvDisagree.id)
        }
    }

    override fun onChildClick(
        binding: ItemUserArgumentBinding,
        view: View,
        data: UserArgueComment,
        position: Int
    ) {
        // Rows without a nested comment ignore agree and disagree clicks.
        val comment = data.comment ?: return
        when (view) {
            binding.tvAgree -> {
                viewModel.voteComment(comment, 1) {
                    // voteComment changes this row's comment counts in place, so reassigning bean
                    // makes the binding show the new numbers.
                    binding.bean = data
                }
                return
            }
            binding.tvDisagree -> {
                viewModel.voteComment(comment, 2) {
                    binding.bean = data
                }
                return
            }
        }
    }

    override fun onItemClick(
        binding: ItemUserArgumentBinding,
        view: View,
        data: UserArgueComment,
        position: Int
    ) {
        // The detail route is built from the template plus the row's argue_id.
        view.findNavController()
            .navigate(RouteBuilder.build("http://community/argue_detail?argue_id={argue_id}", data.argue_id))
    }


}
