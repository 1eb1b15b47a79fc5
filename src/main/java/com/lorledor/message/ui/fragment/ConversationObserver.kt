/*
 * Routes view-model signals by index. Index 1 ends load-more once loading turns false, index 2
 * posts a scroll 50 ms later, and any other index switches load-more on or off. A null or
 * non-Boolean value throws.
 */
package com.lorledor.message.ui.fragment

import androidx.lifecycle.Observer
import app.message.scroll.ScrollRunnable

// The index selects which view-model signal this observer forwards.
internal class ConversationObserver(
    private val index: Int,
    private val fragment: ConversationFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            1 -> {
                if (!(value!! as Boolean)) fragment.adapter.loadMoreModule.loadMoreComplete()
            }
            2 -> {
                fragment.view?.postDelayed(ScrollRunnable(fragment, value!! as Boolean), 50)
            }
            else -> {
                fragment.adapter.loadMoreModule.isEnableLoadMore = value!! as Boolean
            }
        }
    }
}
