/*
 * A task to post later that makes the message fragment's view model refresh.
 */
package app.message.scroll

import com.lorledor.message.ui.fragment.MessageFragment

class RefreshRunnable(private val owner: MessageFragment) : Runnable {

    override fun run() {
        owner.viewModel.refresh()
    }
}
