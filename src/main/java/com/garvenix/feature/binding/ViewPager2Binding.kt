/*
 * Adds two data-binding adapters for ViewPager2: one turns pages on a timer, the other attaches an
 * empty-state view and returns its view model. The timer keeps its coroutine Job in the view tag
 * R.id.tag_job and its page callback under R.id.srl_tag. Each call to loop cancels the stored Job,
 * and it reuses or drops the stored callback, so timers do not stack. Each page turn, and each
 * return of the scroll state to idle, calls loop again, which starts the next countdown.
 */
package com.garvenix.feature.binding

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.ui.refresh2.RefreshEmptyView as DefaultEmptyView
import app.ui.refresh2.EmptyViewModelHolder as EmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garvenix.feature.R
import com.garvenix.feature.ui.adapter.BaseViewPagerAdapter
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.RefreshEmptyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@BindingAdapter(value = ["auto_scroll", "scroll_interval", "loop"], requireAll = false)
fun ViewPager2.loop(autoScroll: Boolean, interval: Long = 3000, loop: Boolean = false) {
    // Cancelling the earlier Job first makes repeated binding calls restart the countdown rather
    // than run several timers at once.
    val tag_job0 = R.id.tag_job
    (getTag(tag_job0) as? Job)?.cancel()
    // Called while detached, it only cancels the job and unregisters the page callback, so no
    // timer is started for a view that is not on screen; the call runs again once it is attached.
    if (ViewCompat.isAttachedToWindow(this).not()) {
        (getTag(tag_job0) as? Job)?.cancel()
        val srlTag0 = R.id.srl_tag
        val onPageChangeCallback = getTag(srlTag0) as? OnPageChangeCallback
        if (onPageChangeCallback != null) {
            unregisterOnPageChangeCallback(onPageChangeCallback)
            setTag(srlTag0, null)
        }
        // a detached view keeps a posted action until it is attached
        post { loop(autoScroll, interval, loop) }
        return
    } else {
        // When the view detaches, this stops the timer and drops the page callback, so no
        // coroutine keeps turning pages of a view that is off screen; the listener removes itself
        // on its first detach.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {

            }

            override fun onViewDetachedFromWindow(view: View) {
                removeOnAttachStateChangeListener(this)
                (getTag(tag_job0) as? Job)?.cancel()
                val srlTag0 = R.id.srl_tag
                val onPageChangeCallback = getTag(srlTag0) as? OnPageChangeCallback
                if (onPageChangeCallback != null) {
                    unregisterOnPageChangeCallback(onPageChangeCallback)
                    setTag(srlTag0, null)
                }
            }

        })
    }

    // Waits for the interval, then turns to the next page on the main thread
    val next: () -> Job = {
        (getTag(tag_job0) as? Job)?.cancel()
        GlobalScope.launch(Dispatchers.IO) {
            delay(interval)
            withContext(Dispatchers.Main) {
                // A null adapter counts as zero items, so nothing moves and the chain of timers
                // ends.
                val count = adapter?.itemCount ?: 0
                if (count > 0) {
                    // With 5 pages: at item 2 it moves to 3 and starts a new countdown. At item 4
                    // it goes back to 0 only when loop is true; otherwise no new Job starts and
                    // scrolling stops on the last page.
                    if (currentItem + 1 == count) {
                        if (loop) {
                            setCurrentItem(0)
                            loop(autoScroll, interval, loop)
                        }
                    } else {
                        setCurrentItem(currentItem + 1)
                        loop(autoScroll, interval, loop)
                    }
                }
            }
        }
    }

    val srlTag0 = R.id.srl_tag
    val onPageChangeCallback = getTag(srlTag0) as? OnPageChangeCallback
    if (autoScroll) {
        (getTag(tag_job0) as? Job)?.cancel()

        setTag(tag_job0, next())
        // The callback is created once and kept in the tag, and later calls reuse it. Because it
        // captured the arguments of the first call, restarts from idle use those first values.
        if (onPageChangeCallback == null) {
            object : OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {//滑动时关闭自动滚动
                        (getTag(tag_job0) as? Job)?.cancel()
                    } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        loop(autoScroll, interval, loop)
                    }
                }

            }.apply {
                setTag(srlTag0, this)
                registerOnPageChangeCallback(this)
            }
        }
    } else if (onPageChangeCallback != null) {
        // With autoScroll off, the callback is unregistered so that idle states no longer restart
        // the timer; the Job was already cancelled at the top.
        unregisterOnPageChangeCallback(onPageChangeCallback)
        setTag(srlTag0, null)
    }
}

@BindingAdapter(value = ["emptyView", "enableEmptyView"], requireAll = false)
fun ViewPager2.setupEmptyView(
    emptyView: EmptyView? = DefaultEmptyView(context),
    enable: Boolean = true
): RefreshEmptyViewModel? {
    // Stays null when the feature is disabled, when there is no adapter, or when the adapter is of
    // neither supported type.
    var emptyViewModel: RefreshEmptyViewModel? = null
    if (!enable) {
        return emptyViewModel
    }
    // Keeps the passed view's model when it has one and otherwise makes a new
    // RefreshEmptyViewModel; it builds a DefaultEmptyView when no view was passed.
    val create: () -> EmptyView = {
        val model = emptyView?.getViewModel() ?: RefreshEmptyViewModel()
        (emptyView ?: DefaultEmptyView(context))
            .also {
                it.setViewModel(model)
            }
    }

    val adp = adapter
    if (adp != null) {
        if (adp is BaseQuickAdapter<*, *>) {
            // An existing empty view is reused from the empty layout's first child only when it is a
            // DefaultEmptyView; otherwise it is null.
            val emptyView1 = if (adp.hasEmptyView().not()) {
                create()
            } else {
                adp.emptyLayout?.getChildAt(0) as? DefaultEmptyView
            }

            adp.setEmptyView(emptyView1 as View)

            Compat.adjustView(emptyView1)
            emptyViewModel = emptyView1?.getViewModel()
        } else if (adp is BaseViewPagerAdapter<*>) {
            val emptyView1 = create()
            val emptyViewModel1 = emptyView1.getViewModel()
            // The model from create goes to the pager adapter as its empty data and is also
            // returned, so the caller and the adapter share one model.
            adp.setEmptyData(emptyViewModel1!!)
            emptyViewModel = emptyView1.getViewModel()
        }
    }
    return emptyViewModel
}
