/*
 * Lays out six fixed photo slots: one large cover on the left, two stacked tiles beside it and a
 * row of three below. The user can long-press a tile other than the cover and drag it to reorder
 * the slots. onMeasure computes one Rect per slot into childrenLocation, and onLayout places
 * itemViews by index into those rects, so a view's position in itemViews is its slot. Touches go
 * through a GestureDetector: a long press starts a drag, moves translate the view and shift the
 * items up to the target, and up or cancel settles the views and reports the reordered list.
 */
package com.lorledor.mine.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.lorledor.common.entity.Photo
import com.lorledor.mine.databinding.RecycleItemGalleryBinding
import util.DensityUtil
import java.util.Collections
import kotlin.jvm.JvmOverloads

class DragAbleGalleryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {
    /**
     * Slot index where the current drag began; compared with endPos after release to decide
     * whether dragEnd fires.
     */
    private var startPos: Int
    private var endPos: Int
    /**
     * One rect per slot, filled in onMeasure; these indices stay fixed while itemViews is
     * reordered.
     */
    private val childrenLocation = arrayListOf<Rect>()
    private val gestureDetector = GestureDetectorCompat(context, this)
    private val itemViews = ArrayList<View>()
    private var dragingView: View? = null
    /**
     * Touch-down coordinates; the dragged view's translation is the finger's offset from this
     * point.
     */
    private var dx = 0f
    private var dy = 0f
    private var mList: List<Photo>? = null
    private var itemClick: ((Int) -> Unit)? = null
    private var dragEnd: ((List<Photo>?) -> Unit)? = null
    /**
     * True while a long-pressed item follows the finger; move events are not applied otherwise.
     */
    private var inDraging = false
    /**
     * Set by the transition callbacks so no new swap starts while an earlier shift is still
     * animating.
     */
    private var inLayoutAnimating = false

    init {
        repeat(6) {
            val view = LayoutInflater.from(context).let {
                RecycleItemGalleryBinding.inflate(it)
            }
            addView(view.root)
            itemViews.add(view.root)
            childrenLocation.add(Rect())
        }

        endPos = -1
        startPos = -1
    }

    /**
     * Returns the dragged view to its untransformed state; requestLayout then places it in the
     * slot it now holds in itemViews, because checkSwap never lays the dragged view out itself.
     */
    private fun resetDrag() {
        TransitionManager.endTransitions(this)
        dragingView?.animate()
            ?.translationX(0f)
            ?.translationY(0f)
            ?.translationZ(0f)
            ?.scaleY(1f)
            ?.scaleX(1f)
            ?.start()
        requestLayout()

        // checkSwap moved the dragged view within itemViews, so its index now is the drop slot.
        endPos = itemViews.indexOf(dragingView)

        if (startPos != endPos) {

            dragEnd?.invoke(mList)

        }
    }

    // Slot 0 (the large cover) is never picked as a drop target.
    private fun findChildAt(x: Int, y: Int): View? {
        childrenLocation.forEachIndexed { i, rect ->
            if (i != 0 && rect.contains(x, y)) {
                return itemViews[i]
            }
        }
        return null
    }

    private fun findChildAtPoint(x: Int, y: Int): View? {
        childrenLocation.forEachIndexed { i, rect ->
            if (rect.contains(x, y)) {
                return itemViews[i]
            }
        }
        return null
    }

    /**
     * Returns false when no list is set or pos is out of range, so such slots count as filled.
     */
    private fun isEmptyAt(pos: Int): Boolean {
        return mList?.getOrNull(pos)?.isEmpty == true
    }

    /**
     * Uses the centre of the dragged view, including its translation, to find the slot under it,
     * and refuses empty targets. Items shift one step at a time: dragging from 4 onto 1 swaps
     * (4,3), (3,2) and (2,1), so the items at 1 to 3 move to 2 to 4 and the dragged one ends at 1.
     */
    private fun checkSwap(view: View) {
        val index = itemViews.indexOf(view)
        val aimX = (view.x + view.width / 2).toInt()
        val aimY = (view.y + view.height / 2).toInt()
        val target = findChildAt(aimX, aimY)
        if (target != null && target != view) {
            val dstIndex = itemViews.indexOf(target)
            if (!isEmptyAt(dstIndex)) {
                if (index < dstIndex) {
                    for (i in index until dstIndex) {
                        swapItems(i, i + 1)
                    }
                } else {
                    for (i in index downTo dstIndex + 1) {
                        swapItems(i, i - 1)
                    }
                }
            }
        }
    }


    /**
     * The view at j is animated into slot i before the swap. mList is reordered in place, and if
     * it is null only the views swap.
     */
    private fun swapItems(i: Int, j: Int) {
        animateMove(i, j)
        Collections.swap(itemViews, i, j)
        Collections.swap(mList ?: return, i, j)
    }

    private fun animateMove(i: Int, j: Int) {
        // Read before the swap in swapItems, so this is the slot that itemViews[j] moves into.
        val rect = childrenLocation[i]
        val animate = AutoTransition()
        animate.addListener(object : TransitionListenerAdapter() {

            override fun onTransitionEnd(transition: Transition) {
                inLayoutAnimating = false
            }

            override fun onTransitionStart(transition: Transition) {
                inLayoutAnimating = true
            }
        })
        // The layout call below is captured by the delayed transition and animated from the view's
        // old bounds.
        TransitionManager.beginDelayedTransition(this, animate)
        itemViews[j].apply {
            translationX = 0f
            translationY = 0f
            // Lifts the moved view slightly, while the dragged view is held at 10dp above it.
            translationZ = 1f
            layout(rect.left, rect.top, rect.right, rect.bottom)
        }

    }

    fun setCallbacks(
        itemClick: (Int) -> Unit,
        dragEnd: (List<Photo>?) -> Unit,
    ) {
        this.itemClick = itemClick
        this.dragEnd = dragEnd
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        childrenLocation.forEachIndexed { index, rect ->
            itemViews[index].layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    /**
     * findChildAt skips slot 0, so the cover cannot be dragged, and empty slots never start a
     * drag.
     */
    override fun onLongPress(event: MotionEvent) {
        dragingView = findChildAt(event.x.toInt(), event.y.toInt())
        dragingView?.apply {
            val pos = itemViews.indexOf(this)
            if (!isEmptyAt(pos)) {
                startPos = pos
                // Stops a scrolling parent from taking the following move events.
                this@DragAbleGalleryView.parent.requestDisallowInterceptTouchEvent(true)
                inDraging = true
                this.animate()
                    .scaleX(0.9f)
                    .scaleY(0.9f)
                    .start()
            }


        }

    }

    /**
     * Returning true lets the detector receive the rest of the gesture.
     */
    override fun onDown(e: MotionEvent?) = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) = true


    /**
     * Worked example with measuredWidth 1080, no padding and a margin of 18: singleIconWidth is
     * 354 and the cover is 708 wide and 470 * 2 = 940 high. The right tiles span x 726 to 1080,
     * with bottoms at 461 and 940. The bottom row tiles are 348 wide at x 0, 366 and 732, running
     * from y 958 to 1420, which becomes the measured height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val itemWidth = measuredWidth
        val margin = DensityUtil.dp2px(6)
        val realWidth = itemWidth - paddingStart - paddingEnd - margin

        val singleIconWidth = realWidth / 3
        val bigItem = childrenLocation[0]
        bigItem.set(
            paddingStart, paddingTop,
            paddingStart + singleIconWidth * 2,
            paddingTop + (singleIconWidth * 1.33f).toInt() * 2
        )
        val rightTop = childrenLocation[1]
        rightTop.set(
            bigItem.right + margin, bigItem.top,
            measuredWidth - paddingEnd, bigItem.top + (bigItem.height() - margin) / 2
        )
        val rightBottom = childrenLocation[2]
        rightBottom.set(rightTop.left, rightTop.bottom + margin, rightTop.right, bigItem.bottom)
        var left = paddingStart
        val top = bigItem.bottom + margin

        val minItemWidth = (measuredWidth - paddingStart - paddingEnd - margin * 2) / 3

        repeat(3) {
            childrenLocation[3 + it].set(left, top, left + minItemWidth, (top + minItemWidth * 1.33f).toInt())
            left += minItemWidth + margin
        }
        // The height is overridden so the view wraps the grid whatever the parent's height spec
        // is.
        setMeasuredDimension(measuredWidth, childrenLocation[5].bottom + paddingBottom)

        // Each child is measured to exactly its slot size.
        childrenLocation.forEachIndexed { index, rect ->
            itemViews[index].apply {
                measure(
                    MeasureSpec.makeMeasureSpec(childrenLocation[index].width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childrenLocation[index].height(), MeasureSpec.EXACTLY)
                )
            }
        }

    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float) = true

    /**
     * Uses findChildAtPoint, so unlike a drop target the cover can be tapped. Disabled slots are
     * ignored, and the callback gets the slot index.
     */
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        e ?: return true

        val view = findChildAtPoint(e.x.toInt(), e.y.toInt())
        if (view == null || !view.isEnabled) {
            return true
        }
        val index = itemViews.indexOf(view)
        if (index > -1) {
            itemClick?.invoke(index)
        }
        return true
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            dx = event.x
            dy = event.y
        }
        // Events the detector reports as handled return here, so the branches below see only those
        // it leaves unhandled.
        if (gestureDetector.onTouchEvent(event)) return true

        when (event.actionMasked) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Runs on every up or cancel that reaches this point, whether or not a drag took
                // place.
                resetDrag()
                inDraging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!inDraging) return super.onTouchEvent(event)
                dragingView?.apply {
                    translationX = event.x - dx
                    translationY = event.y - dy
                    translationZ = DensityUtil.dp2pxF(10)

                    if (!inLayoutAnimating) {
                        checkSwap(this)
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }


    /**
     * Throws IllegalArgumentException unless the list has one photo per child. The list is stored,
     * not copied, so later drags reorder it.
     */
    fun setImages(list: List<Photo>) {
        if (list.size != childCount) {
            throw IllegalArgumentException("列表元素固定${childCount} 个")
        }
        mList = list

        // Items after the first empty slot are disabled; only that slot's image is enabled.
        var hadEmptyItemPos = -1
        itemViews.forEachIndexed { i, view ->
            val binding = DataBindingUtil.getBinding<RecycleItemGalleryBinding>(view)
            binding?.apply {
                // The tip shows only on slot 0, the cover.
                tvHeadTip.visibility = if (i == 0) View.VISIBLE else View.GONE
                val photo = list[i]
                val isEmpty = isEmptyAt(i)
                if (hadEmptyItemPos == -1 && isEmpty) {
                    hadEmptyItemPos = i
                }
                // Example with empties at 3, 4 and 5: the first empty slot is 3, so roots 0 to 3
                // are enabled and 4 and 5 are disabled, and only slot 3's rimg is enabled. With no
                // empty slot, every root is enabled and no rimg is.
                binding.root.isEnabled = hadEmptyItemPos == -1 || i <= hadEmptyItemPos
                rimg.isEnabled = hadEmptyItemPos == i

                setBean(photo)
            }

        }
    }
}
