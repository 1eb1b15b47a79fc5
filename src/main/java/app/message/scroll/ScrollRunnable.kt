/*
 * A task to post later that scrolls the conversation list to its last item, either smoothly or at
 * once.
 */
package app.message.scroll

import com.lorledor.message.ui.fragment.ConversationFragment

class ScrollRunnable(private val fragment: ConversationFragment, private val smooth: Boolean) : Runnable {

    override fun run() {
        // Scrolls only when the list has two or more items; the target is itemCount - 1, so with 5
        // items it goes to index 4. A null recyclerView skips the scroll.
        if (fragment.adapter.itemCount > 1) {
            if (smooth) fragment.recyclerView?.smoothScrollToPosition(fragment.adapter.itemCount - 1)
            else fragment.recyclerView?.scrollToPosition(fragment.adapter.itemCount - 1)
        }
    }
}
