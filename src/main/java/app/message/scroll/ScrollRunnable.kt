package app.message.scroll

import com.lorledor.message.ui.fragment.ConversationFragment

class ScrollRunnable(private val fragment: ConversationFragment, private val smooth: Boolean) : Runnable {

    override fun run() {
        // Needs more than one item; the target is the last position, count minus one.
        if (fragment.adapter.c() > 1) {
            // A smooth scroll animates; otherwise the list jumps straight to the last item.
            if (smooth) fragment.recyclerView.m0(fragment.adapter.c() - 1)
            else fragment.recyclerView.i0(fragment.adapter.c() - 1)
        }
    }
}
