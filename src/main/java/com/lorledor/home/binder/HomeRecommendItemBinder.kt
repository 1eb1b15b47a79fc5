/*
 * Slides each recommendation card up into place as it attaches, sizes it from the list's height,
 * and handles taps on its like and photo views. State is per binder: showLikeHint is cleared once
 * the first card's like-view position reaches viewModel.intValues, and lastClickTime throttles
 * taps across every card. A photo tap passes the card's user_id to viewModel.message, while a like
 * tap plays likeView's animation.
 */
package com.lorledor.home.binder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.ApiUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.home.entity.RecommendX
import com.lorledor.home.viewmodel.HomeViewModel
import com.lorledor.homeLib.databinding.RecyclerItemRecommendBinding
import com.lorledor.login_service.ILoginService
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.garvenix.feature.utils.Compat.dpToPxFloat
import com.garvenix.feature.utils.Compat.dpToPxInt

import com.lorledor.home.R.id as Id
import home.recommend.LikeAnimatorListener

class HomeRecommendItemBinder(val viewModel: HomeViewModel) :
    BaseItemBindingBinder<RecyclerItemRecommendBinding, RecommendX>() {

    /**
     * Shared by all cards and updated only when a tap is accepted: taps at 1000 ms and 1500 ms
     * differ by 500, not over 800, so the second is ignored; one at 1900 ms passes.
     */
    var lastClickTime: Long = 0
    var showLikeHint = true

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        holder.itemView.apply {
            // Set before start so the card stays offscreen during startDelay instead of first
            // showing at its final place.
            translationY = dpToPxFloat(260)
            val animator = ObjectAnimator.ofFloat(this, "translationY", dpToPxFloat(260), 0f)
            animator.apply {
                duration = 600
                interpolator = OvershootInterpolator(1F)
                // Each card slides up 260dp into place, staggered by its index among the attached
                // cards: the fourth starts after 240 ms, the first at once.
                startDelay = ((parent as? ViewGroup)?.indexOfChild(holder.itemView) ?: 0).coerceAtLeast(0) * 80L
            }
            animator.start()
            // The 1500 ms delay outlasts the first child's 600 ms slide, so getLocationOnScreen,
            // which includes translationY, reads the settled x and y.
            if (holder.adapterPosition == 0 && showLikeHint) {
                postDelayed({
                    val position = IntArray(2)
                    holder.getView<View>(Id.iv_like).apply {
                        getLocationOnScreen(position)
                    }
                    viewModel.intValues.setValue(position)
                    showLikeHint = false
                }, 1500)
            }
        }
    }

    override fun bindItem(binding: RecyclerItemRecommendBinding, holder: BaseViewHolder, data: RecommendX) {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerItemRecommendBinding {
        return RecyclerItemRecommendBinding.inflate(inflater, parent, false).apply {
            this.root.apply {
                // Item height is half of the list's height minus a small margin
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    val dpToPxInt = ((this.parent as View).height / 2) - dpToPxInt(3)
                    layoutParams = layoutParams.apply { height = dpToPxInt.toInt() }
                } else {
                    // Removes itself on the first layout so the height is set once; assigning
                    // layoutParams requests another layout that would otherwise rerun it. With a
                    // 1200 px parent and 3 dp equal to 9 px, the card gets 600 − 9 = 591 px.
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            val itemHeight = ((view.parent as View).height / 2) - dpToPxInt(3)
                            root.layoutParams = root.layoutParams.apply { height = itemHeight }
                        }
                    })
                }
            }
        }.apply {
            // Registers both views so taps on them reach onChildClick.
            addChildClickViewIds(Id.iv_like, Id.iv_photo)
        }
    }

    override fun onChildClick(
        binding: RecyclerItemRecommendBinding,
        view: View,
        data: RecommendX,
        position: Int
    ) {
        if (System.currentTimeMillis() - lastClickTime > 800) {
            lastClickTime = System.currentTimeMillis()
            when (view.id) {
                Id.iv_like -> {
                    // The like plays only from the block handed to checkLogin and only when
                    // checkVerifyInfo returns true.
                    ILoginService.checkLogin(this, true) {
                        if (ApiUtils.getApi(MineApi::class.java)!!.checkVerifyInfo()) {
                            binding.likeView.visibility = View.VISIBLE
                            // hides the view, sends the like, then drops its listeners
                            binding.likeView.addAnimatorListener(LikeAnimatorListener(binding, this, data))
                            binding.likeView.playAnimation()
                        }
                    }
                }
                Id.iv_photo -> {
                    viewModel.message.setValue(data.user_id)
                }
            }
        }
    }
}
