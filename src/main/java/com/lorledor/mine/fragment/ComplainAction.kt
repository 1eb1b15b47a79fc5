/*
 * Starts a ComplainLaunch on the fragment's view model with the chosen value, without showing
 * loading.
 */
package com.lorledor.mine.fragment

import com.lorledor.mine.viewmodel.ComplainLaunch

class ComplainAction(private val outer: ViewClickHandler) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        val model = outer.fragment.viewModel
        model.launch(ComplainLaunch(model, intValue), showLoading = false)
    }
}
