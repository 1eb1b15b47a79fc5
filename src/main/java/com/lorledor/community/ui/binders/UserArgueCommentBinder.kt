/*
 * Binds rows of a user's argue comments. Each row shows a divider only when the next list item is
 * also an ArgueComment. The agree and disagree views are child-click targets that send a vote
 * through UserIArgueListViewModel. The vote's callback reassigns binding.bean so the layout shows
 * the state of the same data object. Tapping the row opens the argue's detail screen through
 * navigation.
 */
package com.lorledor.community.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvinex.navigation.RouteBuilder
import com.lorledor.community.databinding.ItemUserArgueContentBinding
import com.lorledor.community.entity.ArgueComment
import com.lorledor.community.ui.viewmodel.UserIArgueListViewModel
import com.garvenix.feature.refresh.BaseItemBindingBinder

class UserArgueCommentBinder(
    private val viewModel: UserIArgueListViewModel
) : BaseItemBindingBinder<ItemUserArgueContentBinding, ArgueComment>() {

    override fun onBindItem(
        binding: ItemUserArgueContentBinding,
        holder: BaseViewHolder,
        data: ArgueComment
    ) {

        with(adapter.data) {
            // Unlike ReplyItemBinder, the data index here is the raw adapterPosition with no
            // header offset; position 2 reads data[3] as the next item.
            if (holder.adapterPosition < size - 1) {
                val item = get(holder.adapterPosition + 1)
                // The check compares exact runtime classes, so a subclass of ArgueComment would
                // not count as a match.
                binding.divider.isVisible = ArgueComment::class.java == item::class.java
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemUserArgueContentBinding {
        return ItemUserArgueContentBinding.inflate(
            inflater, parent, false
        ).also { bind ->
            bind.run {
                addChildClickViewIds(tvAgree.id, tvDisagree.id)
            }
        }
    }

    override fun onItemChildClick(
        binding: ItemUserArgueContentBinding,
        view: View,
        data: ArgueComment,
        position: Int
    ) {
        when (view) {
            binding.tvAgree -> {
                // Agree sends vote type 1; the disagree branch below sends 2.
                viewModel.voteComment(
                    data,
                    1
                ) { binding.bean = data }
            }
            binding.tvDisagree -> {
                viewModel.voteComment(
                    data,
                    2
                ) { binding.bean = data }
            }
        }
    }

    override fun onItemClick(
        binding: ItemUserArgueContentBinding,
        view: View,
        data: ArgueComment,
        position: Int
    ) {
        // The NavController is looked up from the tapped view, and the row's argue_id fills the
        // {argue_id} placeholder of the detail route.
        view.findNavController().navigate(
            RouteBuilder.build(
                "http://community/argue_detail?argue_id={argue_id}",
                data.argue_id
            )
        )
    }
}
