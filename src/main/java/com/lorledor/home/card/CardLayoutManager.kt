/*
 * Stacks adapter items as a centered pile of cards for a RecyclerView. Each layout pass scraps the
 * attached views, then fetches, measures and centers each shown position in the same spot.
 * Position 0 is drawn on top at full size, and each later card shrinks by 5% per step so its edges
 * peek out behind it. When there are more than two items, only the first two are laid out.
 */
package com.lorledor.home.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class CardLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Children default to wrap_content in both directions, so cards keep their own size and are
     * centered in the free space.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scrapping first lets getViewForPosition reuse the existing views instead of adding
        // duplicates on every relayout.
        detachAndScrapAttachedViews(recycler)

        val itemCount = itemCount
        if (itemCount > 2) {
            //只显示前两张
            for (i in 0..1) {
                val view: View = recycler.getViewForPosition(i)
                // Inserting at index 0 puts later positions earlier in draw order, so they sit
                // underneath position 0.
                addView(view, 0)
                measureChildWithMargins(view, 0, 0)

                // Example: a width of 1080 and a card 900 wide leave 180, so left is 90.
                val widthSpace: Int = width - getDecoratedMeasuredWidth(view)
                val heightSpace: Int = height - getDecoratedMeasuredHeight(view)
                //居中显示，剩余空间各取一半
                val left = widthSpace / 2
                val top = heightSpace / 2
                layoutDecoratedWithMargins(
                    view, left, top,
                    left + getDecoratedMeasuredWidth(view),
                    top + getDecoratedMeasuredHeight(view)
                )
                //依次缩小
                if (i == 2) {
                    view.scaleX = 1 - (i - 1) * 0.05f
                    view.scaleY = 1 - (i - 1) * 0.05f
                } else if (i > 0) {
                    view.scaleX = 1 - i * 0.05f
                    view.scaleY = 1 - i * 0.05f
                } else {
                    view.scaleX = 1f
                    view.scaleY = 1f
                }

            }

        } else {
            //全部显示
            for (i in 0 until itemCount) {
                val view: View = recycler.getViewForPosition(i)
                addView(view, 0)
                measureChildWithMargins(view, 0, 0)

                val widthSpace: Int = width - getDecoratedMeasuredWidth(view)
                val heightSpace: Int = height - getDecoratedMeasuredHeight(view)
                //居中显示，剩余空间各取一半
                val left = widthSpace / 2
                val top = heightSpace / 2
                layoutDecoratedWithMargins(
                    view, left, top,
                    left + getDecoratedMeasuredWidth(view),
                    top + getDecoratedMeasuredHeight(view)
                )
                //除了第一张，其余的依次缩小
                if (i > 0) {
                    // Position 1 scales to 0.95 and position 2 to 0.90.
                    view.scaleX = 1 - i * 0.05f
                    view.scaleY = 1 - i * 0.05f
                } else {
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
            }
        }
    }
}
