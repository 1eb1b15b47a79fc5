/*
 * Base activity that installs a PsnUIDelegate as its UI delegate and ties its navigation
 * controller to the toolbar and to the shared NavControllerHolder. Subclasses supply the
 * controller by overriding navController(). onCreate registers it under the activity's simple
 * class name, and onDestroy removes that entry and resets the holder's current value.
 */
package com.lorledor.common.base

import android.content.Intent
import android.os.Bundle
import com.lorledor.common.R
import androidx.navigation.NavController
import app.nav.NavControllerHolder
import app.ui.nav.ToolbarNavListener as ToolbarHelper
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.ui.BaseActivity
import com.garvenix.feature.ui.UiDelegate
import com.garvenix.feature.ui.toolbar.PsnToolbar
import com.garvenix.feature.viewmodel.BaseViewModel

abstract class PsnActivity<M : BaseViewModel<out BaseModel>> : BaseActivity<M>(),
    IPsnUI<M> {

    /**
     * Assigned only by createUiDelegate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiDelegate: PsnUIDelegate<M>

    override fun createUiDelegate(action: (M) -> Unit): UiDelegate<M> {
        uiDelegate = PsnUIDelegate(this, action)
        return uiDelegate
    }

    override fun navigateUpTo(upIntent: Intent?): Boolean {
        return super.navigateUpTo(upIntent)
    }

    /** The activity's own NavController; null when it hosts no navigation. */
    open fun navController(): NavController? = null

    override fun findNavController(): NavController? = navController()

    /**
     * Going through the dispatcher lets enabled callbacks, such as the one PsnFragment.initView
     * adds, handle back before the default behaviour.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findNavController()?.let { controller ->

            val toolbar = findViewById<PsnToolbar?>(R.id.toolBar) ?: return@let
            controller.addOnDestinationChangedListener(ToolbarHelper(toolbar))

        }

        NavControllerHolder.get().let {
            val controller = this.findNavController()
            if (null != controller) {
                // The key is the simple class name, so a second instance of the same class
                // overwrites the first entry.
                it.controllers[this.javaClass.simpleName] = controller
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NavControllerHolder.get().let {
            if (it.controllers.containsKey(this.javaClass.simpleName)) {
                it.controllers.remove(this.javaClass.simpleName)
                // The new value is the last value in the map's iteration order, or null once the
                // map is empty.
                it.value = it.controllers.values.lastOrNull()
            }
        }
    }

}
