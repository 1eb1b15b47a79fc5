package app.state

import android.view.View

class RetryClickListener(private val options: RefreshOptions) :
    View.OnClickListener {
    /**
     * retryAction is read on each click, so later reassignment takes effect; null does nothing.
     */
    override fun onClick(v: View?) {
        options.retryAction?.invoke()
    }
}
