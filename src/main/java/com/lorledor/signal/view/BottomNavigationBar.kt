/*
 * A bottom tab bar in which each item has a Lottie view and an icon view, found by position under
 * the menu view. setSelectedItem plays the new tab's animation and freezes the previous tab, taken
 * from currentItemId or defaultItemId, into a grey image. Reselecting a tab hides its Lottie view
 * and spins a refresh icon, and updateBadge sets numbers or dots. While the first tab has a badge,
 * it shows the refresh icon instead of animating.
 */
package com.lorledor.signal.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.RotateDrawable
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.core.view.forEachIndexed
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.tabbar.ReselectAnimatorListener
import app.tabbar.ReselectUpdateListener
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorledor.signal.R
import com.garvenix.feature.utils.Compat

class BottomNavigationBar(
    context: Context, set: AttributeSet?
) : BottomNavigationView(context, set, 0) {

    var currentItemId = 0

    /**
     * The id that findLottieView looks for inside each item view, generated once per bar.
     */
    private val lottieViewId = View.generateViewId()

    /**
     * Counts as the previous item while currentItemId is still 0, so the first selection resets
     * the starting tab.
     */
    var defaultItemId = 0

    private val reSelectDrawable by lazy {
        Compat.getDrawable(R.mipmap.ic_tab_refresh)
    }

    private var rotatingIndex = -1

    fun setSelectedItem(@IdRes itemId: Int) {
        val previousId = currentItemId.takeIf { it != 0 } ?: defaultItemId

        menu.forEachIndexed { index, item ->
            if (item.itemId == itemId) {
                item.isChecked = true

                var view = findLottieView(index)
                // The first tab with a badge above 0 shows the refresh icon and skips the
                // animation; the return only moves on to the next menu item.
                if (index == 0) {
                    val badgeDrawable = getOrCreateBadge(itemId)
                    if (badgeDrawable.number > 0) {
                        showTabState(index, view)
                        return@forEachIndexed
                    }
                }

                // Clearing the tint undoes the grey set by resetIconBitmap; the asset is picked by
                // menu position.
                view?.drawable?.setTintList(null)
                view?.setAnimation(tabAnimations[index])
                view?.playAnimation()
            } else if (previousId == item.itemId) {
                // 重置上一个选中页签的显示
                val v = findLottieView(index)
                // Freezes the previous tab's current frame as a grey bitmap, drops any refresh
                // icon and shows the Lottie view again; a reselected item takes the first branch,
                // so it is never reset here.
                resetIconBitmap(v)
                findIconView(index).setImageDrawable(null)
                findLottieView(index).visibility = VISIBLE
            }
        }

        currentItemId = itemId
    }

    private fun resetIconBitmap(child: LottieAnimationView) {
        val sourceDrawable = child.drawable
        // The bitmap takes the drawable's intrinsic size, so a drawable without one (0 or -1)
        // makes createBitmap throw; a null drawable gives a null bitmap.
        val bitmapResize = sourceDrawable?.run {
            val width = intrinsicWidth
            val height = intrinsicHeight

            val sourceBitmap: Bitmap = if (this is BitmapDrawable) {
                if (width == intrinsicWidth && height == intrinsicHeight) {
                    bitmap
                } else {
                    Bitmap.createScaledBitmap(
                        bitmap, width, height, true
                    )
                }
            } else {
                // The bounds are saved and restored because drawing needs them at 0,0,width,height
                // while the same drawable stays in the view.
                val tempBounds = bounds
                val oldLeft = tempBounds.left
                val oldTop = tempBounds.top
                val oldRight = tempBounds.right
                val oldBottom = tempBounds.bottom
                Bitmap.createBitmap(
                    width, height, Bitmap.Config.ARGB_8888
                ).also {
                    this.setBounds(0, 0, width, height)
                    this.draw(Canvas(it))
                    this.setBounds(oldLeft, oldTop, oldRight, oldBottom)
                }
            }

            sourceBitmap
        }

        child.setImageBitmap(bitmapResize)
        child.drawable.setTint(Compat.getColor2(R.color.gray_b2b2b2))
    }

    /**
     * Assumes the first child holds one item view per menu item in menu order, so index is the
     * menu position.
     */
    private fun findLottieView(index: Int): LottieAnimationView {
        return Compat.findView(
            (getChildAt(0) as ViewGroup).getChildAt(index),
            lottieViewId
        )
    }

    private fun findIconView(index: Int): ImageView {
        return (getChildAt(0) as ViewGroup).getChildAt(index).findViewById(R.id.icon)
    }

    fun playReselectAnimation(item: MenuItem) {
        val container = getChildAt(0) as ViewGroup
        // Starting the 150 ms transition before the visibility changes below lets the container
        // animate them.
        val transition = AutoTransition().apply { duration = 150 }
        TransitionManager.beginDelayedTransition(container, transition)

        val itemId = item.itemId
        var index = -1
        menu.forEachIndexed { i, menuItem ->
            if (menuItem.itemId == itemId) {
                index = i
            }
        }

        // The index stays -1 if the item is not in the menu; the first tab only spins while its
        // badge number is above 0.
        if (index == 0) {
            // 推荐页特殊处理：没有角标时不转圈
            val badgeDrawable = getOrCreateBadge(item.itemId)
            if (badgeDrawable.number <= 0) {
                return
            }
        }

        rotatingIndex = -1
        findLottieView(index).visibility = GONE
        val icon = findIconView(index)
        // The angle runs from 360 down to 0 degrees as the level grows, so the icon turns
        // counterclockwise.
        val rotate = RotateDrawable().apply {
            drawable = reSelectDrawable
            fromDegrees = 360f
            toDegrees = 0f
        }

        icon.setImageDrawable(rotate)
        // The 0 to 1 fraction runs linearly and restarts without end, one cycle per 1000 ms; the
        // listeners get this animator, this bar and the rotate drawable.
        ValueAnimator.ofFloat(0f, 1f).apply {

            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            start()

            addUpdateListener(ReselectUpdateListener(this@BottomNavigationBar, rotate))
            addListener(ReselectAnimatorListener(this, this@BottomNavigationBar, rotate))

            duration = 1000
        }

        icon.visibility = VISIBLE
    }

    /**
     * With no badge, the tab shows its Lottie view with the animation loaded but not played; with
     * a badge, the static refresh icon replaces it.
     */
    fun showTabState(index: Int, child: LottieAnimationView) {
        val itemId = menu.getItem(index).itemId
        val badgeDrawable = getOrCreateBadge(itemId)
        if (badgeDrawable.number <= 0) {
            child.drawable?.setTintList(null)
            child.setAnimation(tabAnimations[index])
            child.visibility = VISIBLE

            val icon = findIconView(index)
            icon.visibility = GONE
        } else {
            val icon = findIconView(index)
            icon.setImageDrawable(reSelectDrawable)
            icon.visibility = VISIBLE

            child.visibility = GONE
        }
    }

    fun updateBadge(index: Int, num: Int, showDot: Boolean) {
        if (menu.size() <= index) {
            return
        }

        val item = menu.getItem(index)
        val badgeDrawable = getOrCreateBadge(item.itemId)

        if (num <= 0) {
            badgeDrawable.number = 0
            badgeDrawable.setVisible(false, false)
        } else {
            badgeDrawable.setVisible(true, false)
            badgeDrawable.horizontalOffset = Compat.dp(-3)
            badgeDrawable.verticalOffset = Compat.dp(1)
            badgeDrawable.badgeGravity = BadgeDrawable.TOP_END
            badgeDrawable.backgroundColor = Compat.getColor2(R.color.red_ed7474)

            badgeDrawable.badgeTextColor = Color.WHITE
            // With at most 3 characters, counts above 99 show as 99+, so a num of 150 reads 99+.
            badgeDrawable.maxCharacterCount = 3
            if (showDot) {
                // A number of -1 leaves the badge without a number, drawn as a dot, and
                // invalidateSelf redraws it.
                badgeDrawable.badgeState.number = -1
                badgeDrawable.invalidateSelf()
            } else {
                badgeDrawable.number = num
            }
        }
    }

    companion object {

        val tabs = arrayOf(
            "推荐" to R.drawable.ic_tab_home_selector,
            "社区" to R.drawable.ic_tab_community_selector,
            "消息" to R.drawable.ic_tab_message_selector,
            "我的" to R.drawable.ic_tab_mine_selector
        )

        /**
         * Lottie asset names indexed by menu position; an index above 3 has no entry.
         */
        private val tabAnimations = arrayOf(
            "tabbarSignal.json",
            "tabbarCommunity.json",
            "tabbarMessage.json",
            "tabbarMine.json"
        )
    }
}
