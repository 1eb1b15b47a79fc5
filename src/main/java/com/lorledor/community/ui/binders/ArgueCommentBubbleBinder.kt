/*
 * Binds argue comments shown as speech bubbles. Each row's user area opens the poster's home page,
 * and its triangle background is made visible. A click on a row plays a cached BubbleView, placed
 * in the row's grandparent, and records a like once. Every time a row is attached to the window,
 * an entry animation plays again.
 */
package com.lorledor.community.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.constant.FROM
import com.lorledor.community.R
import com.lorledor.community.databinding.ItemArgueCommentBubbleBinding
import com.lorledor.community.entity.ArgueComment
import com.lorledor.community.ui.view.BubbleView
import com.lorledor.community.ui.viewmodel.IArgueCommentOption
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.garvenix.feature.binding.onClick

class ArgueCommentBubbleBinder(val viewModel: IArgueCommentOption) :
    BaseItemBindingBinder<ItemArgueCommentBubbleBinding, ArgueComment>() {

    override fun bindItem(
        binding: ItemArgueCommentBubbleBinding,
        holder: BaseViewHolder,
        data: ArgueComment
    ) {
        binding.run {
            // Running pending bindings here applies data-binding changes at once, not on the next
            // frame.
            executePendingBindings()
            // The listener captures this row's data, so it is set again on each bind; it uses the
            // clicked view's nav controller and tags the navigation with FROM.DYNAMIC.
            clickerUser.onClick { MineApi.get().openUserHome(it.findNavController(), data.user_id, FROM.DYNAMIC) }
            bgTriangle.isVisible = true
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemArgueCommentBubbleBinding = ItemArgueCommentBubbleBinding.inflate(inflater, parent, false)

    override fun onClick(holder: BaseViewHolder, view: View, data: ArgueComment, position: Int) {
        // Rows faded below 0.2 alpha ignore clicks, so no bubble plays and no like is sent.
        if (view.alpha < 0.2F) return
        // The bubble goes into the clicked view's grandparent, whose coordinates positionBubble
        // assumes; the cast throws if that grandparent is not a ViewGroup.
        val parent = (view.parent.parent as ViewGroup)
        // The bubble view is cached on the clicked view so it is reused on later clicks
        val animationView =
            (view.getTag(R.id.tag_job) as? BubbleView
                ?: BubbleView(view.context)).also {
                view.setTag(R.id.tag_job, it)
            }

        // A cached bubble that is already attached is replayed in place; adding a view that
        // already has a parent would throw.
        if (animationView.parent == null) {
            parent.addView(animationView)
        }
        animationView.play()
        val bgView = holder.getView<View>(R.id.bgView)
        // Posting waits for the next layout pass, so a newly added bubble has a measured height
        // for the y calculation.
        bgView.post { positionBubble(animationView = animationView, anchor = bgView, view = view) }
        // Only the first click sends a like: setting like to 1 locally stops repeat requests, the
        // callback does nothing, and a null comment_id makes the !! throw.
        if (data.like == 0) {
            viewModel.viewOption(data.comment_id!!, 1) {}
            data.like = 1
        }
    }

    // Aligns the bubble with the right edge and bottom of the anchor, in the grandparent's coordinates
    private fun positionBubble(animationView: BubbleView, anchor: View, view: View) {
        animationView.x = anchor.right.toFloat()
        // For example, parent top 100, view top 20, anchor height 80 and bubble height 50 give y =
        // 100 + 20 + 80 - 50 = 150, so the bubble's bottom meets the anchor's bottom at 200.
        animationView.y =
            (view.parent as View).top + view.top + anchor.height - animationView.height.toFloat()
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // This runs on every attach, including when a recycled row scrolls back in, so the entry
        // animation replays each time after a 100 ms offset, with an overshoot tension of 0.7.
        AnimationUtils.loadAnimation(
            holder.itemView.context,
            R.anim.bubble_translation
        ).also {
            it.startOffset = 100
            it.interpolator = OvershootInterpolator(0.7f)
        }.let {
            holder.itemView.startAnimation(it)
        }
    }

}
