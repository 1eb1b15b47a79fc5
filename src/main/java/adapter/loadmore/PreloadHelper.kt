/*
 * Calls the listener when load-more is on, no load has failed and the position is at or below
 * preloadOffset.
 */
package adapter.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import g.f.a.b.a.h.c

open class PreloadHelper(baseQuickAdapter: BaseQuickAdapter<*, *>) {
    /**
     * With an offset of 1, positions 0 and 1 trigger the listener, but 2 does not.
     */
    private var preloadOffset = 1
    var listener: c? = null
    var loadMoreEnabled = false
    var loadFailed = false

    fun checkPreload(position: Int) {
        if (loadMoreEnabled
            && !loadFailed
            && position <= preloadOffset
        ) {
            listener?.a()
        }
    }
}
