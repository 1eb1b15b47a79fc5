/*
 * Shows a rotating window of comments. showComments stores a copy of the list and the window size
 * and resets the start, and show builds the visible rows. While startFlip keeps the flip runnable
 * posted, it advances the start every interval. After each rebuild the flip listener gets every
 * attached row, and detaching from the window stops the flipping.
 */
package com.lorledor.community.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.im.BindingAdapters
import com.chad.library.adapter.base.BaseBinderAdapter
import com.garvenix.feature.refresh.BaseRecyclerItemBinder

/**
 * The argue card's comment bubbles: shows up to a given count of comments and flips through them,
 * the next comment coming in at the top every [interval] ms. After each change the flip listener
 * gets each shown row's index, item and view. With no comments one empty row ("") is shown.
 */
class FlipperRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val flipAdapter = BaseBinderAdapter()
    private var comments: List<Any> = emptyList()
    private var count = 0
    private var first = 0
    private var flipListener: ((Int, Any, View) -> Unit)? = null
    private val interval = 2000L

    var hasBinders = false
        private set

    private val flip = object : Runnable {
        override fun run() {
            // Advances only when there are more comments than rows. It always re-posts itself, so
            // it keeps ticking until stopFlip.
            if (comments.size > count) {
                // The start wraps around: with 5 comments it goes 3, 4, 0.
                first = (first + 1) % comments.size
                show()
            }
            postDelayed(this, interval)
        }
    }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = flipAdapter
    }

    fun setOnFlipListener(listener: (which: Int, item: Any, view: View) -> Unit) {
        flipListener = listener
    }

    @Suppress("UNCHECKED_CAST")
    fun setItemBinders(binders: List<BaseRecyclerItemBinder<out Any>>) {
        BindingAdapters.setRecyclerItemBinders(this, binders as List<BaseRecyclerItemBinder<Any>>)
        hasBinders = true
    }

    /**
     * Compares against the stored copy, so a null list counts as equal to an empty one.
     */
    fun hasChanged(list: List<Any>?) = list.orEmpty() != comments

    fun showComments(count: Int, list: List<Any>?) {
        comments = ArrayList(list.orEmpty())
        this.count = count
        first = 0
        show()
    }

    private fun show() {
        val shown = if (comments.isEmpty()) listOf<Any>("")
        else (0 until minOf(count, comments.size)).map { comments[(first + it) % comments.size] }
        flipAdapter.setList(shown)
        // Posted so the listener reads the row views after setList. Children without an adapter
        // position are skipped.
        post {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val position = getChildAdapterPosition(child)
                if (position != NO_POSITION) flipListener?.invoke(position, shown[position], child)
            }
        }
    }

    fun startFlip() {
        // Removing first keeps only one flip posted when startFlip is called twice.
        removeCallbacks(flip)
        postDelayed(flip, interval)
    }

    fun stopFlip() = removeCallbacks(flip)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopFlip()
    }
}
