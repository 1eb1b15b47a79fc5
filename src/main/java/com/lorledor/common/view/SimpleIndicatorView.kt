/*
 * Shows a row of tabs with a rounded bar under the selected one, driven by a ViewPager2.
 * bindViewPager rebuilds the tabs once the pager has an adapter, one per page, taken from the item
 * creator or from a title. It also registers a scroll callback that stores the current page, the
 * next page and the scroll fraction, and blends the two tabs' text size and color. dispatchDraw
 * then places the bar between those two tabs by the same fraction. setTitles builds plain text
 * tabs without a pager, and custom tabs need setItemCreator before bindViewPager builds the row.
 */
package com.lorledor.common.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.lorledor.common.R
import com.garvenix.feature.binding.BindingAdapters
import com.garvenix.feature.utils.Compat
import kotlin.jvm.JvmOverloads
import kotlin.properties.Delegates
import util.dp
import util.dpF
import util.onClick

class SimpleIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Text size of unselected tabs; updateTextStyles blends between this and selectSize as the
     * pager scrolls.
     */
    val normalSize by Delegates.observable(16f, { _, old, new ->
        if (new != old) {
            invalidate()
        }
    })
    val selectSize by Delegates.observable(24f, { _, old, new ->
        if (new != old) {
            invalidate()
        }
    })
    var normalTextColor = Compat.getColor(R.color.gray_353535)
    var selectTextColor = Color.BLACK

    private val evaluator = ArgbEvaluator()
    /**
     * Start margin given to every tab except the first, so the gap sits only between tabs.
     */
    private val marginSpace = dp(20)

    private val rectWidth = dp(16)
    private val rectHeight = dp(4)
    private val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Compat.getColor(R.color.green_4dd9ae)
        style = Paint.Style.FILL
    }

    private lateinit var viewPager: ViewPager2
    /**
     * Scroll state is written by the page callback and read by dispatchDraw on the next draw.
     */
    private var curPos = 0
    private var nextPos = 0
    private var mOffset = 0f
    private var itemCreator: ((Int) -> View)? = null

    init {
        if (isInEditMode) {
            setTitles(listOf("推荐"))
        }
        setPadding(paddingLeft, paddingTop, paddingRight, dp(5))
    }

    private fun getTab(index: Int) = getChildAt(index)

    // A tab is either a TextView itself or a container whose last TextView child is used.
    private fun getText(index: Int): TextView? {
        val v = getChildAt(index)
        return if (v is TextView) {
            v
        } else if (v is ViewGroup) {
            var t: TextView? = null
            for (i in 0 until v.childCount) {
                v.getChildAt(i).let { if (it is TextView) t = it }
            }
            t
        } else {
            null
        }
    }

    private fun getTabCenterX(index: Int): Float {
        // Returns the bar's left edge so that the bar is centered under the tab. For example,
        // x=100, width=60 and rectWidth=16 give 100+30-8=122.
        return getTab(index).let { it.x + it.width / 2 - rectWidth / 2 }
    }

    private fun updateTextStyles(position: Int, nextPos: Int, offset: Float) {
        // On the last page the next index is clamped to the current one, so the texts are left
        // unchanged.
        if (position == nextPos) {
            return
        }
        // With offset 0.5 and sizes 16 and 24, loc is 4, so both tabs show 20 at the midpoint.
        val loc = offset * (selectSize - normalSize)
        getText(position)?.let {
            it.textSize = selectSize - loc
            it.setTextColor(evaluator.evaluate(offset, selectTextColor, normalTextColor) as Int)
        }
        getText(nextPos)?.let {
            it.textSize = normalSize + loc
            it.setTextColor(evaluator.evaluate(offset, normalTextColor, selectTextColor) as Int)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Skips drawing while the tabs are not built yet or while the row holds fewer tabs than
        // the stored indexes need.
        if (curPos >= childCount || nextPos >= childCount) {
            return
        }
        // Indicator bar slides between the current and the next tab by the scroll offset.
        with(canvas) {
            // Linear move between the two tab positions. Left edges of 122 and 222 with offset
            // 0.25 give 147.
            val curX = getTabCenterX(curPos).let { it + (getTabCenterX(nextPos) - it) * mOffset }
            drawRoundRect(
                curX,
                height.toFloat() - rectHeight,
                curX + rectWidth,
                height.toFloat(),
                dpF(3),
                dpF(3),
                rectPaint
            )
        }
    }

    fun createTextView(text: String): TextView {
        return TextView(context).apply {
            textSize = normalSize
            setTextColor(normalTextColor)
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER_VERTICAL
            this.text = text
        }
    }

    fun bindViewPager(viewPager2: ViewPager2, titles: List<String>) {
        viewPager = viewPager2
        BindingAdapters.doOnAdapter(viewPager2) { adapter ->
            val count = adapter.itemCount
            removeAllViews()
            for (i in 0 until count) {
                // The tag holds the page index, which the click listener later reads to select the
                // page.
                addView((itemCreator?.invoke(i) ?: createTextView(titles[i])).also { tv ->
                    tv.tag = i
                })
                if (i > 0) {
                    getTab(i)?.apply {
                        (this.layoutParams as LayoutParams).apply {
                            this.marginStart = marginSpace
                        }
                        // Reassigning the same params makes the view lay out again with the new
                        // margin.
                        this.layoutParams = this.layoutParams
                    }
                }
                // A tap jumps the pager to this tab's page, and the scroll callback then moves the
                // bar and styles.
                getTab(i)?.onClick { viewPager2.setCurrentItem(it.tag as Int) }
            }
        }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Assumes an adapter is attached whenever scroll events arrive.
                val count = viewPager2.adapter!!.itemCount
                // On the last page, position+1 would go past the end, so next stays at count-1.
                val next = (position + 1).coerceAtMost(count - 1)
                curPos = position
                nextPos = next
                mOffset = positionOffset
                updateTextStyles(position, next, positionOffset)
            }
        })
    }

    fun setItemCreator(creator: ((Int) -> View)) {
        this.itemCreator = creator
    }

    fun setTitles(titles: List<String>) {
        removeAllViews()
        for (i in 0 until titles.size) {
            addView(createTextView(titles[i]).also { tv ->
                tv.tag = i
            })
            if (i > 0) {
                getTab(i)?.apply {
                    (this.layoutParams as LayoutParams).apply {
                        this.marginStart = marginSpace
                    }
                    this.layoutParams = this.layoutParams
                }
            } else {
                // The first tab starts at the selected size, but it keeps the normal color until a
                // scroll recolors it.
                getText(0)?.textSize = selectSize
            }
        }
        invalidate()
    }
}
