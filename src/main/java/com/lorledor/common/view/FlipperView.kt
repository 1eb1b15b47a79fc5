/*
 * Shows an adapter's items as a vertical stack that flips on a timer: on each tick the newest item
 * grows in from the bottom while older items slide up and fade. setAdapter registers a data-change
 * callback that reads the visible count and calls startFlip. startFlip inflates showCount + 1
 * reusable views and calls showNext. showNext advances mWhichChild, calls positionViews and
 * schedules itself again on the main thread after interval. positionViews maps each stack slot to
 * a cached view through getFlipChild, binds only the front view and animates all of them.
 */
package com.lorledor.common.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorledor.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import adapter.AdapterBase as BindingAdapter
import com.garvenix.feature.binding.onClick
import com.garvenix.feature.utils.Compat

class FlipperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Counts how many times the sequence wrapped back to 0; while it is zero, getFlipChild leaves
     * slots before the first item empty.
     */
    private var repeatCount = 0
    private var inRunning = false

    private lateinit var adapter: BindingAdapter<ViewDataBinding, Any>

    /**
     * The unchecked cast lets one field hold an adapter of any binding and item type. Nothing is
     * shown until the adapter reports a data change, which rereads the visible count and restarts
     * from item 0.
     */
    fun <B : ViewDataBinding, T> setAdapter(adapter: BindingAdapter<B, T>) {
        this.adapter = adapter as BindingAdapter<ViewDataBinding, Any>
        adapter.onDataChanged {
            showCount = adapter.visibleCount()
            startFlip()
        }
    }

    fun getAdapter(): BindingAdapter<ViewDataBinding, Any> = adapter

    fun isRunning(): Boolean = inRunning

    fun setItemMargin(margin: Float) {
        itemMargin = margin
    }

    private lateinit var cacheViewList: Array<View>
    private var job: Job? = null
    private var mWhichChild = -1
    private var interval = 1500L
    private var itemMargin = Compat.dpToPxFloat(10)
    private var firstTime = true
    private var showCount = 2

    /**
     * startFlip also calls this to reset: it drops the cached views and cancels the pending flip.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeAllViews()
        job?.cancel()
        inRunning = false
    }

    private fun positionViews() {
        var translationSize = 0f
        var preView: View? = null
        val tempIndex = mWhichChild
        repeat(showCount + 1) { r ->
            getFlipChild(tempIndex, r)?.also { child ->
                child.setTag(R.id.tag_binding, ((tempIndex - r) % adapter.itemCount + adapter.itemCount) % adapter.itemCount)
                // Only the front view gets new data; the other views keep what they were bound to
                // on earlier ticks.
                if (r == 0) {
                    bindView(child, tempIndex, r)
                }
                // Posting waits for layout so that height is measured. The posted blocks run in
                // slot order, so translationSize adds up the heights of the views below each one.
                child.post {
                    val thisRun = child
                    val binding = DataBindingUtil.getBinding<ViewDataBinding>(thisRun)!!
                    val position = tempIndex
                    val offset = r
                    adapter.bindPosition(position, offset, binding)
                    // This happens only when there are fewer items than showCount, since showNext
                    // then keeps counting up to showCount.
                    if (position >= adapter.itemCount) {
                        translationSize = thisRun.height - thisRun.translationY
                    }
                    animateView(thisRun, translationSize, offset)
                    translationSize += thisRun.height
                    preView = thisRun
                }
            }
        }
    }

    private fun animateView(v: View, translationSize: Float, position: Int) {
        // The front view restarts one height below its resting place, scaled to zero around its
        // bottom-left corner, so it grows in from below.
        if (position == 0) {
            v.translationY = v.height.toFloat()
            v.pivotY = v.height.toFloat()
            v.pivotX = 0f
            v.scaleX = 0f
            v.scaleY = 0f
        }
        v.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(v, TRANSLATION_Y, -translationSize - itemMargin * position)
            .setDuration(500).start()
        // Alpha falls with slot depth: with showCount 2, slots 0, 1 and 2 get 1, 0.5 and 0, so the
        // oldest view fades out.
        v.animate().scaleX(1f).scaleY(1f).alpha(1 - position.toFloat() / showCount)
            .setInterpolator(OvershootInterpolator(.6f))
            .setDuration(500)
            .setStartDelay(100)
            .start()
    }

    private fun bindView(view: View, whichChild: Int, flipIndex: Int) {
        adapter.getData(whichChild)?.also { data ->
            adapter.onBind(whichChild, data, DataBindingUtil.getBinding<ViewDataBinding>(view)!!)
        }
    }

    private fun getFlipChild(whichChild: Int, flipIndex: Int): View? {
        // once the list has looped, negative slots wrap around the cached views
        val index = ((whichChild - flipIndex) % (showCount + 1)).let {
            // Kotlin's % keeps the sign of the dividend. With showCount 2, whichChild 0 and
            // flipIndex 1 give -1, which stays empty on the first pass and becomes slot 2 after a
            // wrap.
            if (it < 0 && repeatCount > 0) {
                it + cacheViewList.size
            } else {
                it
            }
        }
        // When there are fewer items than cached views, slots at or beyond itemCount also stay
        // empty.
        val validSlide = index in 0 until adapter.itemCount
        if (validSlide) {
            Log.e("getFlipChild", "which=$whichChild, flip=$flipIndex, index = $index")
            return cacheViewList[index]
        }
        return null
    }


    private fun showNext(index: Int) {
        // The cycle is at least showCount long: with one item and showCount 2, the index runs 0, 1
        // and resets at 2.
        val itemCount = adapter.itemCount.let {
            if (it < showCount) {
                showCount
            } else {
                it
            }
        }
        if (index == itemCount) {
            repeatCount++
            mWhichChild = 0
        }
        inRunning = true
        positionViews()
        firstTime = false
        // Cancelling first keeps only one pending tick, so repeated calls do not stack timers.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(interval)
            mWhichChild++
            showNext(mWhichChild)
        }
    }

    private fun startFlip() {
        onDetachedFromWindow()
        // With empty data the view stays blank and no timer is started.
        if (adapter.itemCount < 1) {
            return
        }
        val list = Array<View>(showCount + 1) {
            val binding =
                adapter.onCreateBinding(it, LayoutInflater.from(context), this)
            binding.root.also { root ->
                root.visibility = View.INVISIBLE
                // Views without their own layout params wrap their content and sit at the bottom,
                // so the stack builds upward from there.
                addView(binding.root, binding.root.layoutParams ?: FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                ))
                binding.root.onClick { v ->
                    adapter.onItemClick(v.getTag(R.id.tag_binding) as Int, binding)
                }
            }
        }
        cacheViewList = list
        mWhichChild = 0
        repeatCount = 0
        showNext(mWhichChild)
    }

}
