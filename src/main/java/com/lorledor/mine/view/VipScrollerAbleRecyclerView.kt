/*
 * Watches the user scroll toward later items and, while a callback is set through setIntercept,
 * blocks scrolling past a limit and calls the callback. The limit is worked out once, from the
 * last completely visible item when the limit is first read. On ACTION_DOWN the code records the
 * start y and resets hasCall. An upward drag of more than twice the touch slop, once the last
 * visible item is past the limit, calls the callback once per gesture and refuses the event.
 * onScrolled covers scrolls with dy > 0 after a touch and stops them there. With no callback set,
 * each override just calls super.
 */
package com.lorledor.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VipScrollerAbleRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Casts to GridLayoutManager, so any other layout manager makes this throw a
     * ClassCastException.
     */
    private fun lastVisiblePosition(): Int {
        return (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
    }

    // Last fully visible position on first use, plus a small allowance
    private val maxVisible by lazy {
        // Grid is checked first because GridLayoutManager extends LinearLayoutManager. Example: if
        // the last completely visible item in a grid is 5, the limit is 7.
        val lm = layoutManager
        when (lm) {
            is GridLayoutManager -> lm.findLastCompletelyVisibleItemPosition() + 2
            is LinearLayoutManager -> lm.findLastCompletelyVisibleItemPosition() + 1
            else -> 0
        }
    }

    /**
     * Set to true by the touch paths and reset on each ACTION_DOWN, so touch handling calls the
     * callback at most once per gesture.
     */
    private var hasCall = false
    private var interceptCallback: (() -> Unit)? = null
    /**
     * Becomes true at the first intercepted ACTION_DOWN.
     */
    private var triggerByUser = false
    private val slop: Int = ViewConfiguration.get(context).scaledTouchSlop * 2
    /**
     * With a slop of 32, a press at y 500 that moves to 460 gives -40, which counts as an upward
     * drag.
     */
    private var downY = 0f
    override fun onScrolled(dx: Int, dy: Int) {
        if (interceptCallback == null) {
            super.onScrolled(dx, dy)
            return
        }
        val last = lastVisiblePosition()
        if (dy > 0) {
            if (triggerByUser) {
                if (last > maxVisible) {
                    // Stops the fling so the list stays near the limit.
                    stopScroll()
                    if (!hasCall) interceptCallback?.invoke()
                }
            }
        }
        super.onScrolled(dx, dy)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (interceptCallback == null) {
            return super.onTouchEvent(event)
        }
        if (event.y - downY < -slop) {
            val lastPosition = lastVisiblePosition()
            if (lastPosition > maxVisible) {
                if (!hasCall) {
                    interceptCallback?.invoke()
                }
                hasCall = true
                // Refusing the event means RecyclerView does not scroll for this move.
                return false
            } else {
                return super.onTouchEvent(event)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (interceptCallback == null) {
            return super.onInterceptTouchEvent(event)
        }
        // A null event matches no branch and goes to super.
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                hasCall = false
                triggerByUser = true
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.y - downY < -slop) {
                    val lastPosition = lastVisiblePosition()
                    if (lastPosition > maxVisible) {
                        if (!hasCall) {
                            interceptCallback?.invoke()
                        }
                        hasCall = true
                        // Returns false so this move is not intercepted and the children keep the
                        // gesture.
                        return false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Passing null turns off all the custom touch and scroll handling.
     */
    fun setIntercept(call: (() -> Unit)?) {
        interceptCallback = call
    }
}
