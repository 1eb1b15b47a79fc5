package com.lorledor.common.base

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator.Extras
import com.zenvinex.navigation.Navigator
import app.ui.refresh.RefreshPage
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel

/**
 * A Psn page: a RefreshPage that can name the NavController it navigates with.
 */
interface IPsnUI<M : BaseViewModel<out BaseModel>> : RefreshPage<M> {

    /** The page's NavController, or null when the page is not inside a navigation host. */
    fun findNavController(): NavController?

    /** The view to keep above a keyboard of the given height. */
    fun getCurrentFocusView(height: Int): View? = null

    fun popBackStackTo(route: String, inclusive: Boolean) {
        findNavController()?.popBackStack(Navigator.destId(route), inclusive)
    }

    fun navigateTo(route: String, args: Bundle? = null, navOptions: NavOptions? = null, navExtras: Extras? = null) {
        findNavController()?.navigate(Navigator.destId(route), args, navOptions, navExtras)
    }
}
