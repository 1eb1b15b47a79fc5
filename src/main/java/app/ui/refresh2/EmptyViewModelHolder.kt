/*
 * Contract for reading and replacing the RefreshEmptyViewModel held by a view.
 */
package app.ui.refresh2

import com.garvenix.feature.viewmodel.RefreshEmptyViewModel

interface EmptyViewModelHolder {

    fun getViewModel(): RefreshEmptyViewModel?

    fun setViewModel(viewModel: RefreshEmptyViewModel)
}
