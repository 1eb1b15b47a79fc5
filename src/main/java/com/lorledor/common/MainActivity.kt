package com.lorledor.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.lorledor.common.databinding.CommonActivityMainBinding
import com.lorledor.common.ui.activity.PsnNavigationActivity
import l.o.j
import l.o.k_2

open class MainActivity : PsnNavigationActivity() {

    /**
     * Assigned in e(); calling n() or navigating up before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: NavController

    override fun e() {
        val container = R.id.container

        // Expects R.id.container in the inflated layout to hold a NavHostFragment; otherwise the
        // cast throws.
        val host = z().G(container) as NavHostFragment
        controller = host.findNavController()
        g.k.a.a_2.a(
            this,
            controller, host.u_2,getNavigationRule()
        )
    }

    override fun navController(): NavController {
        return controller
    }

    override fun onNavigateUp(): Boolean {
        // The activity's own up handling runs only if the controller handled the navigation first.
        return controller.j() && super.onNavigateUp()
    }

    /**
     * Subclasses may return a rule applied during navigation setup; null means none.
     */
    open fun getNavigationRule(): ((k_2, j) -> Unit)? = null

    override fun s(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        CommonActivityMainBinding.inflate(inflater, container, false)
}
