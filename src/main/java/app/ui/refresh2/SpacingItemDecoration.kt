/*
 * Adds spacing between RecyclerView items by filling in item offsets, with settings taken from
 * SpacingBuilder, whose build passes itself to the constructor. getItemOffsets clears the
 * rectangle, then picks left, right and bottom values by asking helper predicates whether the item
 * is in the last row or span group. Each helper looks up the layout manager, span count and item
 * position on its own. Grids decide rows from GridLayoutManager span groups, while linear lists
 * branch on their scroll direction.
 */
package app.ui.refresh2

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garvenix.feature.R

class SpacingItemDecoration(builder: SpacingBuilder) : RecyclerView.ItemDecoration() {

    /**
     * 每个条目的水平间距
     */
    var spacing: Int = builder.spacing

    /**
     * 每行的垂直间距
     */
    var bottomSpacing: Int = builder.bottomSpacing

    /**
     * 分割线的颜色
     */
    val color: Int = builder.color

    /**
     * 画笔
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Qualified with the outer class because inside apply the bare name color would resolve to
        // the Paint's own color property.
        color = this@SpacingItemDecoration.color
    }

    class SpacingBuilder {
        /**
         * 每个条目的水平间距
         */
        var spacing: Int = 0

        /**
         * 每行的垂直间距
         */
        var bottomSpacing: Int = 0

        /**
         * 分割线的颜色
         */
        var color: Int = R.color.white

        fun build() = SpacingItemDecoration(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = params.viewLayoutPosition
        // Clears values from a previous call; top is never assigned afterwards, so it always stays
        // 0.
        outRect.set(0, 0, 0, 0)

        val layoutManager = parent.layoutManager
        val spanCount = getSpanCount(parent)
        val itemPosition = getItemPosition(view, parent)
        val isFirstColumn = when (val manager = parent.layoutManager) {
            is GridLayoutManager -> manager.spanSizeLookup.getSpanGroupIndex(0, spanCount) ==
                    manager.spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount)

            is LinearLayoutManager -> manager.canScrollVertically() ||
                    (manager.canScrollHorizontally() && itemPosition == 0)

            else -> false
        }

        // Grids give every item half the spacing on the left and half on the right, so neighbours
        // end up a full spacing apart. With spacing 20, each side gets 10 and two adjacent items
        // are 20 apart. Odd values lose one pixel: with spacing 15, each side gets 7.
        outRect.left = when (layoutManager) {
            is GridLayoutManager, is StaggeredGridLayoutManager -> {
                if (isFirstColumn) spacing / 2 else spacing / 2
            }

            else -> {
                // 线性布局器：左侧无间距
                0
            }
        }

        // 首行判断结果不参与偏移，顶部间距始终为0
        val isFirstRow = isFirstRowItem(view, parent)

        // Linear lists take the full spacing on the right, except the final item of a horizontal
        // list, which gets 0. A vertical list never matches isLastRowItem, so every item keeps the
        // right offset.
        outRect.right = when (parent.layoutManager) {
            is GridLayoutManager, is StaggeredGridLayoutManager -> {
                if (isLastRowItem(view, parent, state)) spacing / 2 else spacing / 2
            }

            else -> {
                // 线性布局器：最后一项不设置右间距
                if (isLastRowItem(view, parent, state)) 0 else spacing
            }
        }

        // In a vertical grid of 3 spans and 7 single-span items, positions 0-2, 3-5 and 6 form
        // groups 0, 1 and 2. Only position 6 shares the last group, so it alone gets 0.
        outRect.bottom = if (isBottomItem(view, parent, state)) {
            0
        } else {
            bottomSpacing
        }
    }

    /**
     * Falls back to the holder's oldPosition when adapterPosition reports NO_POSITION.
     */
    fun getItemPosition(view: View, parent: RecyclerView): Int {
        var position = parent.getChildViewHolder(view)?.adapterPosition ?: RecyclerView.NO_POSITION
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildViewHolder(view).oldPosition
        }
        return position
    }

    fun getSpanCount(recyclerView: RecyclerView): Int {
        // GridLayoutManager must be matched before LinearLayoutManager because it extends it;
        // linear and other managers report 0.
        return when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            is LinearLayoutManager -> 0
            else -> 0
        }
    }

    fun isLastRowItem(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val layoutManager = parent.layoutManager
        val spanCount = getSpanCount(parent)
        val position = getItemPosition(view, parent)
        val itemCount = state.itemCount

        // A grid item counts as last when it shares the span group of position itemCount - 1. A
        // linear item counts only in a horizontal list at the final position, and staggered grids
        // always return false.
        return when (layoutManager) {
            is GridLayoutManager -> {
                val spanLookup = layoutManager.spanSizeLookup
                // 检查当前项是否与最后一项处于同一分组
                spanLookup.getSpanGroupIndex(itemCount - 1, spanCount) == spanLookup.getSpanGroupIndex(position, spanCount)
            }

            is LinearLayoutManager -> layoutManager.canScrollHorizontally() && position == itemCount - 1

            else -> false
        }
    }

    private fun isFirstGridRow(view: View, parent: RecyclerView): Boolean {
        val layoutManager = parent.layoutManager ?: return false
        val position = getItemPosition(view, parent)
        return when (layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanGroupIndex(position, getSpanCount(parent)) == 0
            is StaggeredGridLayoutManager -> layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL &&
                    position < getSpanCount(parent)

            else -> false
        }
    }

    private fun isFirstRowItem(view: View, parent: RecyclerView): Boolean {
        val layoutManager = parent.layoutManager ?: return false
        if ((layoutManager is GridLayoutManager || layoutManager is StaggeredGridLayoutManager) &&
            isFirstGridRow(view, parent)
        ) {
            return true
        }
        val scrollable = layoutManager.canScrollVertically() || layoutManager.canScrollHorizontally()
        val position = getItemPosition(view, parent)
        // The Grid exclusion matters because GridLayoutManager is a LinearLayoutManager. Vertical
        // lists count only position 0, horizontal lists count every item.
        val isFirstLinear = layoutManager !is GridLayoutManager && layoutManager is LinearLayoutManager &&
                ((layoutManager.canScrollVertically() && position == 0) || layoutManager.canScrollHorizontally())
        return scrollable && isFirstLinear
    }

    /**
     * 是否不需要底部间距
     */
    private fun isBottomItem(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val layoutManager = parent.layoutManager ?: return false
        val position = getItemPosition(view, parent)
        val itemCount = state.itemCount
        if (layoutManager is GridLayoutManager || layoutManager is StaggeredGridLayoutManager) {
            return isLastGridRow(view, parent, state)
        }
        // Horizontal linear lists never take bottom spacing; vertical lists drop it only for the
        // final position.
        return layoutManager is LinearLayoutManager && (!layoutManager.canScrollVertically() || position == itemCount - 1)
    }

    private fun isLastGridRow(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val layoutManager = parent.layoutManager ?: return false
        val position = getItemPosition(view, parent)
        val itemCount = state.itemCount
        return when (layoutManager) {
            is GridLayoutManager -> {
                val spanLookup = layoutManager.spanSizeLookup
                // In a horizontal grid a span group is a column, so an item ends its column when
                // the next position falls in another group. With 3 spans, position 2 is in group 0
                // and position 3 in group 1, so position 2 gets no bottom offset.
                if (layoutManager.canScrollHorizontally()) {
                    // 与下一项不在同一分组
                    val next = minOf(position + 1, itemCount)
                    spanLookup.getSpanGroupIndex(position, getSpanCount(parent)) != spanLookup.getSpanGroupIndex(next, getSpanCount(parent))
                } else {
                    spanLookup.getSpanGroupIndex(position, getSpanCount(parent)) == spanLookup.getSpanGroupIndex(itemCount - 1, getSpanCount(parent))
                }
            }

            is StaggeredGridLayoutManager -> position == itemCount - 1 &&
                    layoutManager.spanCount == getSpanCount(parent)

            else -> false
        }
    }

}
