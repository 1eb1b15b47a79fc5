/*
 * Turns each error code from a refresh view model into the state of the list's empty view. Codes
 * -2 and -1 show network states whose retry triggers a refresh, and any other code uses options
 * built by the host. Afterwards the refresh view, if it is a View, is re-measured to exactly the
 * list's measured size.
 */
package app.ui.refresh

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.state.RefreshOptions
import app.ui.refresh2.EmptyViewModelHolder
import com.garvenix.feature.viewmodel.BaseRefreshViewModel
import com.garvenix.feature.viewmodel.RefreshEmptyViewModel

class RefreshObserver<T>(
    private val host: RefreshHost,
    private val emptyViewModel: RefreshEmptyViewModel?,
    private val baseViewModel: BaseRefreshViewModel<*, *>,
    private val refreshModel: EmptyViewModelHolder?,
    private val recyclerView: RecyclerView
) : Observer<Any?> {

    override fun onChanged(code: Any?) {
        // The value must be a non-null Int, or this cast throws.
        when (code as Int) {
            // no network
            -2 -> {
                emptyViewModel?.showNoNet { baseViewModel.refresh() }
            }
            // network unavailable
            -1 -> {
                emptyViewModel?.showNetUnavailable { baseViewModel.refresh() }
            }
            else -> {
                val options = RefreshOptions().also {
                    host.setupEmptyView(code).invoke(it)
                    // A default retry that refreshes is added only when the host's setup left both
                    // the retry and the fallback action unset.
                    if (it.retryAction == null && it.fallbackAction == null) {
                        it.retryAction = { baseViewModel.refresh() }
                    }
                }
                // With no empty view model, the options are built but never applied.
                emptyViewModel?.configure(options)
            }
        }

        (refreshModel as View?)?.measure(
            View.MeasureSpec.makeMeasureSpec(recyclerView.measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(recyclerView.measuredHeight, View.MeasureSpec.EXACTLY)
        )
    }
}
