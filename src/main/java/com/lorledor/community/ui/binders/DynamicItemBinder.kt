/*
 * Binds one Dynamic post into a list row: an avatar border colour from the poster's sex,
 * collapsible content text, the like state, and a grid of photo thumbnails whose column count
 * depends on how many photos there are and on the expanded flag. Child clicks are dispatched by
 * view id inside the callback given to ILoginService.checkLogin, and they reach the view model to
 * open the user's home, like the post, show the comment menu, or open a menu sheet offering delete
 * or report. The photos list and itemDecoration are single instances shared by every row this
 * binder binds, so photos is cleared at the start of each bindItem.
 */
package com.lorledor.community.ui.binders

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.constant.Gender
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.common.picker.ReportDialog
import com.lorledor.community.R
import com.lorledor.community.databinding.ItemDynamicBinding
import com.lorledor.community.entity.ItemPhoto
import com.lorledor.community.ui.viewmodel.BaseDynamicViewModel
import com.lorledor.community_service.entity.Dynamic
import com.lorledor.login_service.ILoginService
import app.ui.refresh2.SpacingItemDecoration
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.garvenix.feature.utils.Compat.dpToPxInt
import com.garvenix.feature.utils.Compat.getColor2
import com.garvenix.feature.utils.Compat.isNonZero
import kotlin.math.max
import kotlin.math.min

class DynamicItemBinder(
    private val viewModel: BaseDynamicViewModel<*>,
    private val expanded: Boolean
) : BaseItemBindingBinder<ItemDynamicBinding, Dynamic>() {

    val photoBinders = arrayListOf(
        DynamicPhotoItemBinder(viewModel)
    )

    private val itemDecoration = SpacingItemDecoration(
        SpacingItemDecoration.SpacingBuilder().apply {
            spacing = dpToPxInt(3)
            bottomSpacing = dpToPxInt(3)
        }
    )
    val photos = arrayListOf<ItemPhoto>()


    override fun bindItem(
        binding: ItemDynamicBinding,
        holder: BaseViewHolder,
        item: Dynamic,
    ) {

        if (binding.imagesRecycler.itemDecorationCount == 0) {
            binding.imagesRecycler.addItemDecoration(itemDecoration)
        }
        // When roundingParams is null, the safe call skips the block and the border colour is left
        // unchanged.
        binding.avatarImage.hierarchy.roundingParams?.apply {
            // sex holds the ordinal of Gender; unknown values fall back to OTHER
            val g = Gender.values().firstOrNull { it.ordinal == item.sex } ?: Gender.OTHER
            // Only FEMALE gets red. MALE, OTHER and any unmatched sex value get blue.
            borderColor = if (g == Gender.FEMALE) getColor2(R.color.red_ed7474)
            else getColor2(R.color.blue_57a7ed)
        }

        binding.contentText.apply {
            val text = item.content

            setText(text)
            // The collapse control is enabled only when the binder is not in expanded mode. In
            // that mode the text starts at 3 lines.
            setCollapseEnable(!this@DynamicItemBinder.expanded)
            maxLines = if (this@DynamicItemBinder.expanded) {
                Int.MAX_VALUE
            } else {
                3
            }
            updateCollapsedText()
            setMoreClick {
                // The binder's expanded is a val and cannot be assigned, so this expanded is the
                // text view's own property. Each tap toggles only this view between unlimited
                // lines and collapseLines.
                expanded = !expanded
                maxLines = if (expanded) {
                    Int.MAX_VALUE
                } else {
                    collapseLines
                }
                updateCollapsedText()
            }
        }
        // isSelected is written only when it differs from item.is_like, so rebinding an unchanged
        // item does not touch the view.
        val isNonZero = binding.likeAnimation.isSelected
        if (isNonZero != item.is_like.isNonZero()) {
            binding.likeAnimation.isSelected = item.is_like.isNonZero()
        }

        photos.clear()
        // When img_urls is null, photos stays empty and the grid's span count is left as it was.
        item.img_urls?.apply {
            // Collapsed mode keeps at most 3 photos, each carrying the full url list and a max
            // size of 3, and uses the photo count clamped to 1..3 as the column count. Expanded
            // mode keeps every photo, lays 4 out as 2x2, and otherwise uses min(3, count). With 5
            // urls: collapsed gives 3 photos in 3 columns, expanded gives 5 photos in 3 columns.
            val col = if (!expanded) {
                val list = take(3)
                photos.addAll(list.map {
                    ItemPhoto(item.dynamic_id, it, this, 3)
                })
                min(3, max(1, photos.size))
            } else {
                photos.addAll(map {
                    ItemPhoto(item.dynamic_id, it, this)
                })
                if (photos.size == 4) {
                    2
                } else {
                    min(3, photos.size)
                }
            }
            // With no photos the span count is not changed, so the recycler keeps the value from
            // an earlier bind.
            if (photos.size > 0) {
                (binding.imagesRecycler.layoutManager as GridLayoutManager).apply {
                    spanCount = col
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDynamicBinding {

        return ItemDynamicBinding.inflate(inflater, parent, false).also {
            addChildClickViewIds(
                R.id.likeClickArea,
                R.id.tv_comment,
                R.id.tv_more,
                R.id.clicker_user
            )
        }
    }

    override fun onChildClick(
        binding: ItemDynamicBinding,
        view: View,
        item: Dynamic,
        position: Int
    ) {
        ILoginService.checkLogin(this, true) {
            when (view.id) {
                R.id.clicker_user -> {
                    // An empty user_id makes a tap on the user area do nothing.
                    if (item.user_id.isNotEmpty()) {
                        viewModel.openUserHome(item.user_id)
                    }
                }
                R.id.tv_content -> {
                    viewModel.onDynamicItemClick(item)
                }
                R.id.likeClickArea -> {
                    // Liking sends the negated is_like to likeOpt. Only the unliked-to-liked
                    // direction selects the icon and count and plays the scale and playback
                    // animations. Unliking leaves the views as they are until the next bind, and
                    // item.is_like is not changed here.
                    if (viewModel.model.isLogin()) {
                        val reqLikeArgument = item.dynamic_id
                        val to = !item.is_like.isNonZero()
                        viewModel.likeOpt(to, reqLikeArgument)
                        if (!item.is_like.isNonZero()) {
                            val ctx = context
                            val animation: Animation =
                                AnimationUtils.loadAnimation(ctx, R.anim.like_scale)

                            binding.likeAnimation.isSelected = true
                            binding.likeCountText.isSelected = true
                            binding.likeAnimation.startAnimation(animation)
                            binding.likeAnimation.playAnimation()
                        }
                    }

                }
                R.id.tv_comment -> {
                    // The Rect is filled with the on-screen bounds of the comment view's parent
                    // and passed to showMenu with the position and item.
                    val rect = Rect()
                    (view.parent as View).getGlobalVisibleRect(rect)
                    viewModel.showMenu(
                        position,
                        item,
                        rect
                    )
                }
                R.id.tv_more -> {
                    if (viewModel.model.isLogin()) {
                        val options = arrayListOf<MenuSheetDialog.Option>().apply {
                            val user_id = item.user_id
                            // If the author matches viewModel.userHome's user_id, the sheet holds
                            // only option id 0; otherwise, including when userHome is null, it
                            // holds only option id 1.
                            if (user_id == viewModel.userHome?.user_id) {
                                add(MenuSheetDialog.Option("删除", id = 0))
                            } else {
                                add(MenuSheetDialog.Option("举报并拉黑", id = 1))
                            }
                        }
                        val ctx = view.context
                        // Option id 0 posts a confirmation whose confirm button deletes by
                        // dynamic_id and returns false. Any other id opens ReportDialog, and the
                        // chosen type is reported against the author's user_id.
                        val clickAction: (Int, MenuSheetDialog.Option) -> Unit = { _, it ->
                            if (it.id == 0) {
                                viewModel.postBuilder {
                                    title = "确认删除吗？"
                                    setConfirmButton {
                                        viewModel.delete(item.dynamic_id)
                                        false
                                    }
                                }
                            } else {
                                val report: (Int) -> Unit = { type ->
                                    viewModel.report(item.user_id, type)
                                }
                                ReportDialog.show(ctx, report)
                            }
                        }
                        MenuSheetDialog.show(ctx, options, clickAction = clickAction)
                    }
                }
            }
        }

    }

    /**
     * A tap on the row outside the registered child views opens the post through the same
     * view-model call used for tv_content.
     */
    override fun onItemClick(
        binding: ItemDynamicBinding,
        view: View,
        item: Dynamic,
        position: Int
    ) {
        viewModel.onDynamicItemClick(item)
    }
}
