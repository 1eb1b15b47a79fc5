/*
 * Binds comment rows in a list whose item at index 0 is the Dynamic being viewed. The first
 * comment, at position 1, also shows a header with that Dynamic's comment count. Each row gets
 * filtered text, an avatar border coloured by gender and a relative time string. Tapping the user
 * area opens that user's home through the view model. Tapping a comment whose user_id matches the
 * view model's userHome offers a delete menu and then a confirm dialog before onCommentClick runs.
 */
package com.lorledor.community.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.community.R
import com.lorledor.common.constant.Gender
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.community.databinding.ItemDynamicCommentBinding
import com.lorledor.community.ui.viewmodel.BaseDynamicViewModel
import com.lorledor.community_service.entity.Comment
import com.lorledor.community_service.entity.Dynamic
import com.lorledor.message_service.IMessageExport
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.garvenix.feature.utils.Compat
import com.blankj.utilcode.util.TimeUtils

class DynamicCommentBinder(
    val viewModel: BaseDynamicViewModel<*>
) : BaseItemBindingBinder<ItemDynamicCommentBinding, Comment>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDynamicCommentBinding =
        ItemDynamicCommentBinding.inflate(inflater, parent, false).also {
            // Registers the clicker_user view as a child-click target, so taps on it reach
            // onChildClick instead of onItemClick.
            addChildClickViewIds(R.id.clicker_user)
        }

    override fun bindItem(
        binding: ItemDynamicCommentBinding,
        holder: BaseViewHolder,
        data: Comment
    ) {
        with(binding) {
            // Position 1 marks the first comment, not 0, because index 0 of the adapter data holds
            // the Dynamic, as the cast below relies on.
            val firstItem = position == 1
            binding.firstCommentGroup.isVisible = firstItem

            // The first comment carries the header with the dynamic's comment count
            if (firstItem) {
                // This assumes adapter.data[0] is a Dynamic; any other type there throws
                // ClassCastException.
                binding.tvCommentCount.text =
                    "评论 " + (adapter.data[0] as Dynamic).commentNumStr
            }

            binding.tvContent.text = IMessageExport.instance.filterText(
                data.content,
                scale = Compat.instance.dpToPx(14f)
            )

            binding.ivHead.hierarchy
                .roundingParams?.let {
                val sex = data.sex
                // sex is matched against enum ordinals, and a value that matches no ordinal falls
                // back to OTHER.
                val gender = Gender.values().firstOrNull { g -> g.ordinal == sex } ?: Gender.OTHER
                // Only FEMALE gets the red border; OTHER and every other gender get blue. The
                // whole step is skipped when the avatar has no rounding params.
                it.setBorderColor(
                    if (gender == Gender.FEMALE) {
                        Compat.instance.getColor2(
                            R.color.red_ed7474
                        )
                    } else {
                        Compat.instance.getColor2(
                            R.color.blue_57a7ed
                        )
                    }
                )
            }

            // created_at is in seconds, so it is widened to Long before multiplying by 1000 to get
            // milliseconds; for example, 1000 becomes 1000000 ms.
            data.createTimeStr = TimeUtils.getFriendlyTimeSpanByNow(data.created_at.toLong() * 1000)
        }
    }

    override fun onChildClick(
        binding: ItemDynamicCommentBinding,
        view: View,
        data: Comment,
        position: Int
    ) {
        when (view) {
            binding.clickerUser -> {
                viewModel.openUserHome(data.user_id)
            }
        }
    }

    override fun onItemClick(
        binding: ItemDynamicCommentBinding,
        view: View,
        data: Comment,
        position: Int
    ) {
        with(viewModel) {
            // The menu appears only when the ids match; otherwise tapping the comment does
            // nothing.
            if (data.user_id == userHome?.user_id) {
                MenuSheetDialog.showTexts(
                    view.context,
                    listOf("删除"), null, { pos, _ ->
                        when (pos) {
                            // Index 0 is the only entry, the delete option, and it opens a
                            // confirmation dialog.
                            0 -> postBuilder {
                                title = "确认删除吗？"
                                setConfirmButton {
                                    // Deletion is delegated to the view model and runs only after
                                    // the user confirms.
                                    onCommentClick(data)
                                    false
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
