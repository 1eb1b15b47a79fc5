package com.lorledor.common.base

import androidx.navigation.NavController
import app.ui.refresh.RefreshPage
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel

/**
 * A Psn page: a RefreshPage that can name the NavController it navigates with.
 */
interface IPsnUI<M : BaseViewModel<out BaseModel>> : RefreshPage<M> {

    /** The page's NavController, or null when the page is not inside a navigation host. */
    fun findNavController(): NavController?
}
