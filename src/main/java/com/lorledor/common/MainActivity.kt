package com.lorledor.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.lorledor.common.databinding.CommonActivityMainBinding
import com.lorledor.common.ui.activity.PsnNavigationActivity
import com.lorledor.common.model.PsnModel
import com.lorledor.common.viewmodel.PsnViewModel
import navigation.NavigationHelper
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

open class MainActivity : PsnNavigationActivity<ViewDataBinding, MainActivity.EmptyViewModel>() {

    /** The nav host's own view model: its pages bring their own. */
    class EmptyViewModel : PsnViewModel<PsnModel>()

    /**
     * Assigned in e(); calling n() or navigating up before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: NavController

    override fun initEvents() {
        val container = R.id.container

        // Expects R.id.container in the inflated layout to hold a NavHostFragment; otherwise first
        // throws. The pages share the container, so a restored activity's top one may be a page.
        val host = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.id == container }
        controller = host.findNavController()
        NavigationHelper.setupNavigation(
            this,
            controller, host.id,getNavigationRule()
        )
    }

    override fun navController(): NavController {
        return controller
    }

    override fun onNavigateUp(): Boolean {
        // The activity's own up handling runs only if the controller handled the navigation first.
        return controller.navigateUp() && super.onNavigateUp()
    }

    /**
     * Subclasses may return a rule applied during navigation setup; null means none.
     */
    open fun getNavigationRule(): ((NavGraph, NavDestination) -> Unit)? = null

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        CommonActivityMainBinding.inflate(inflater, container, false)
}
