/*
 * Base dialog fragment that implements IPage's navigation against the dialog's NavController,
 * turning route strings into ids with Navigator.destId. Each navigation call does nothing when no
 * controller is found. onCreate sets a frameless style and onStart extends the window layout over
 * the system bars.
 */
package com.lorledor.common.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator.Extras
import com.zenvinex.navigation.Navigator
import com.lorledor.common.R
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.ui.BaseDialogFragment
import com.garvenix.feature.viewmodel.BaseViewModel
import com.lorledor.common.base.IPsnUI as IPage

abstract class PsnDialogFragment<B : ViewDataBinding, M : BaseViewModel<out BaseModel>> :
    BaseDialogFragment<B, M>(), IPage<M> {

    override fun getCurrentFocusView(height: Int): View? = activity?.currentFocus

    override fun findNavController(): NavController? {
        // NavHostFragment.findNavController throws when no NavController can be found, and the
        // exception becomes null so callers chain with ?.
        return try {
            androidx.navigation.fragment.NavHostFragment.findNavController(this)
        } catch (e: Exception) {
            null
        }
    }

    override fun popBackStackTo(route: String, inclusive: Boolean) {
        findNavController()?.popBackStack(Navigator.destId(route), inclusive)
    }

    override fun navigateTo(
        route: String,
        args: Bundle?,
        navOptions: NavOptions?,
        navExtras: Extras?
    ) {
        findNavController()?.navigate(
            Navigator.destId(route), args, navOptions, navExtras
        )
    }

    override fun onBackPressed() {
        val controller = findNavController()
        // A null controller counts the same as a false popBackStack, so the dialog dismisses
        // itself only when there is nothing to go back to.
        if (controller?.popBackStack() != true) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            addFlags(flags)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here.
        setStyle(STYLE_NO_FRAME, R.style.bottomDialog)
    }

    @Deprecated(
        message = "user onBackPressed",
        replaceWith = ReplaceWith(
            expression = "onBackPressed()",
            imports = ["com.garvenix.feature.ui.BaseDialogFragment"]
        )
    )
    /**
     * The deprecation points callers at onBackPressed, which pops navigation first.
     */
    override fun dismiss() {
        super.dismiss()
    }


}
