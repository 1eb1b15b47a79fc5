package com.lorledor.signal.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.RotateDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.zenvinex.navigation.Destination
import navigation.NavigationHelper as NavGraphBuilder
import com.lorledor.signal.R
import com.lorledor.signal.databinding.BottomTabLayoutBinding
import com.lorledor.signal.databinding.BottomTabViewBinding
import com.garvenix.feature.utils.Compat

import com.garvenix.feature.binding.onClick

class BottomTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val reSelectDrawable by lazy {
        Compat.getDrawable(R.mipmap.ic_tab_refresh)
    }

    var mStarterId = 0
    private var onNavigationItemSelectedListener: ((Int) -> Boolean)? = null
    private var onNavigationItemReselectedListener: ((Int) -> Unit)? = null
    private var onCenterClickListener: (() -> Unit)? = null

    // Set to a non -1 value to stop the reselect animation on its next repeat
    private var immediatelyStopIndex = -1

    var selectedItemId = ObservableInt()

    val binding = BottomTabLayoutBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    private fun getTabBinding(index: Int): BottomTabViewBinding {
        // Throws if the child at index has no data binding or the index is out of range.
        return DataBindingUtil.findBinding((binding.root as ViewGroup).getChildAt(index))!!
    }

    private fun getTabIndex(startDestination: Destination): Int {
        return when {
            startDestination.className.contains("Home") -> 0
            startDestination.className.contains("Argue") -> 1
            startDestination.className.contains("Community") -> 2
            startDestination.className.contains("Message") -> 3
            startDestination.className.contains("Mine") -> 4
            else -> error("")
        }
    }

    /**
     * Swaps the tab's icon for a spinning refresh icon until resetStopIndex is called, then
     * restores the icon as selected.
     */
    private fun showReselectAnimation(index: Int) {
        immediatelyStopIndex = -1
        val binding = getTabBinding(index)
        val lottieTab = binding.lottieTab
        lottieTab.isVisible = false

        val ivProgress = binding.ivProgress
        ivProgress.isVisible = true
        val rotateDrawable = RotateDrawable().apply {
            drawable = reSelectDrawable
            fromDegrees = 360f
            toDegrees = 0f
        }
        ivProgress.setImageDrawable(rotateDrawable)
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // Repeats forever; the only exit is cancel from onAnimationRepeat after resetStopIndex
            // has set a value other than -1.
            repeatCount = -1
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
            addUpdateListener {
                val fraction = it.animatedValue as Float
                // RotateDrawable levels run 0..10000 across fromDegrees..toDegrees, so fraction
                // 0.5 gives level 5000, halfway through one turn from 360 to 0 degrees.
                val level = (fraction * 10000).toInt()
                rotateDrawable.level = level
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator?) {
                    // The stop request is only checked at a repeat boundary, so the icon always
                    // finishes its current full turn (up to 1000 ms) before the tab icon returns.
                    if (immediatelyStopIndex != -1) {
                        lottieTab.apply {
                            isVisible = true
                            bindSelected(
                                selected = true,
                                which = index
                            )
                        }
                        ivProgress.isInvisible = true
                        // Cleared before cancel so a later reselect starts a fresh loop;
                        // showReselectAnimation also clears it on entry so a stale request cannot
                        // end the new loop early.
                        immediatelyStopIndex = -1
                        cancel()
                    }
                }
            })
            duration = 1000
        }
        ivProgress.isVisible = true
    }

    fun getDestinationId(index: Int): Int {
        // Returns 0 when onFinishInflate has not tagged this tab with a destination id.
        return getTabBinding(index).root.getTag(R.id.tag_adapter_callback) as? Int ?: 0
    }

    fun selectTab(index: Int) {
        // Tapping the already selected tab reports a reselect with the destination id instead of
        // changing selection.
        if (index == selectedItemId.get()) {
            onNavigationItemReselectedListener?.invoke(getDestinationId(index))
        } else {
            // The selection only moves when the listener returns true; with no listener set, or a
            // false result, the current tab stays selected.
            if (onNavigationItemSelectedListener?.invoke(getDestinationId(index))?.and(true) == true) {
                selectedItemId.set(index)
            }
        }
    }


    fun beginTabTransition(index: Int) {
        val parent = getChildAt(0) as ViewGroup
        val transition = AutoTransition().apply {
            duration = 150
        }
        TransitionManager.beginDelayedTransition(parent, transition)
        // Spins the currently selected tab, not the index passed in.
        showReselectAnimation(selectedItemId.get())
    }


    fun setBadgeNumber(index: Int, number: Int, format: Boolean) {
        // Indexes past the last tab are ignored; negative indexes are not checked.
        if ((binding.root as ViewGroup).childCount <= index) return

        val binding = getTabBinding(index)
        // The badge is only present after the tab has been laid out, so calls made before that do
        // nothing.
        val badge = binding.root.getTag(R.id.tag_binding) as? BadgeDrawable
        badge?.run {
            if (number <= 0) {
                this.number = 0
                isVisible = false
            } else {
                // With format set, the count is cleared and the badge shows as a plain dot without
                // a number.
                if (format) {
                    clearNumber()
                } else {
                    this@run.number = number
                }
                isVisible = true
            }
        }
    }


    fun resetStopIndex(index: Int) {
        immediatelyStopIndex = index
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.selectedItemId = selectedItemId
        // Each destination is mapped to a tab slot by class name, so the tab layout must hold at
        // least five children in Home, Argue, Community, Message, Mine order.
        NavGraphBuilder.destinationMap()?.values?.forEach {
            val index = getTabIndex(it)
            val id = it.id
            val binding = DataBindingUtil.findBinding<BottomTabViewBinding>(
                (this.binding.root as ViewGroup).getChildAt(index)
            )!!
            binding.lottieTab.setImageResource(tabIcons[index])
            binding.tvTab.text = tabTitles[index]
            binding.root.setTag(R.id.tag_adapter_callback, id)
            // The badge can only be attached once the tab has been laid out
            if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
                val drawable = BadgeDrawable.create(context)
                    .apply {
                        horizontalOffset = Compat.dpToPxInt(28)
                        verticalOffset = Compat.dpToPxInt(8)
                        badgeGravity = BadgeDrawable.TOP_END
                        backgroundColor = Compat.getColor(R.color.unread_dot_color)
                        badgeTextColor = Color.WHITE
                        // Counts too long for three characters are shown shortened by
                        // BadgeDrawable.
                        maxCharacterCount = 3
                        isVisible = false
                    }
                BadgeUtils.attachBadgeDrawable(
                    drawable,
                    binding.root,
                    null
                )
                BadgeUtils.setBadgeDrawableBounds(
                    drawable,
                    binding.root,
                    null
                )
                binding.root.setTag(R.id.tag_binding, drawable)
            } else {
                binding.root.addOnLayoutChangeListener(object :
                    OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the badge is created only once, on the first layout
                        // pass.
                        v.removeOnLayoutChangeListener(this)

                        val drawable = BadgeDrawable.create(context)
                            .apply {
                                horizontalOffset = Compat.dpToPxInt(28)
                                verticalOffset = Compat.dpToPxInt(8)
                                badgeGravity = BadgeDrawable.TOP_END
                                backgroundColor = Compat.getColor(R.color.unread_dot_color)
                                badgeTextColor = Color.WHITE
                                maxCharacterCount = 3
                                isVisible = false
                            }
                        BadgeUtils.attachBadgeDrawable(
                            drawable,
                            binding.root,
                            null
                        )
                        BadgeUtils.setBadgeDrawableBounds(
                            drawable,
                            binding.root,
                            null
                        )
                        binding.root.setTag(R.id.tag_binding, drawable)
                    }

                })
            }
            // The starter destination is selected through selectTab, so the selected listener must
            // be set before inflation finishes for this to take effect.
            if (it.isStarter) {
                selectTab(index)
                mStarterId = id
            }
            binding.root.onClick { selectTab(index) }
        }
    }

    fun setOnCenterClickListener(call: () -> Unit) {
        onCenterClickListener = call
    }

    fun setOnNavigationItemReselectedListener(call: ((Int) -> Unit)) {
        onNavigationItemReselectedListener = call
    }

    fun setOnNavigationItemSelectedListener(onNavigationItemSelectedListener: (Int) -> Boolean) {
        this.onNavigationItemSelectedListener = onNavigationItemSelectedListener
    }

    companion object {

        /**
         * Titles and icons are indexed by the slot from getTabIndex, so both arrays must keep the
         * same order.
         */
        private val tabTitles = arrayOf(
            "推荐",
            "观点",
            "广场",
            "消息",
            "我的"
        )

        private val tabIcons = arrayOf(
            R.mipmap.ic_tab_home,
            R.mipmap.ic_tab_argue,
            R.mipmap.ic_tab_community,
            R.mipmap.ic_tab_message,
            R.mipmap.ic_tab_mine
        )

        @JvmStatic
        @BindingAdapter("selected", "which")
        fun ImageView.bindSelected(selected: Boolean, which: Int) {
            // Tints whatever drawable is set, so it applies to the icon set from tabIcons as well.
            drawable?.setTint(if (selected) Compat.getColor(R.color.gray_353535) else Compat.getColor(R.color.gray_b2b2b2))

            // The bounce (scale 1 to 0.5 and back over 300 ms) plays only on the change from
            // unselected to selected, not on repeated binds.
            if (selected && !isSelected) {
                ValueAnimator.ofFloat(1f, 0.5f).apply {
                    repeatCount = 1
                    repeatMode = ValueAnimator.REVERSE
                    addUpdateListener { applyScale(this@bindSelected, it) }
                    duration = 150
                    start()
                }
            }
            isSelected = selected
        }


        private fun applyScale(target: ImageView, animator: ValueAnimator) {
            val value = animator.animatedValue as Float
            target.scaleX = value
            target.scaleY = value
        }

    }
}
