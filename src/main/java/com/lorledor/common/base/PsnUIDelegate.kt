/*
 * UI delegate that adds a loading dialog and url navigation on top of UiDelegate. observeViewModel
 * subscribes to the route, result and builder streams. Routes navigate by url, results pop back to
 * a url and builders show a dialog. navigateFromBundle is the shared entry point here and for
 * PsnFragment.navigate, and it reads the url from "destination_url" in the bundle.
 */
package com.lorledor.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigator as NavigatorExtras
import androidx.navigation.NavOptions
import com.zenvinex.navigation.Navigator
import com.lorledor.common.R
import com.lorledor.common.viewmodel.DslBuilder
import com.lorledor.common.viewmodel.IPsnViewModel
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.ui.UiDelegate
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseViewModel
import lib.util.ui.view.showDialog

class PsnUIDelegate<M : BaseViewModel<out BaseModel>>(api: IPsnUI<M>, action: (M) -> Unit) :
    UiDelegate<M>(api, action) {

    /**
     * Built on first use. getContext()!! throws if the host has no context at that moment. The
     * dialog has no dim and is not dismissed by outside touches.
     */
    override val dialog: AlertDialog by lazy {
        val context = api.getContext()!!
        val builder = AlertDialog.Builder(context, R.style.custom_dialog2)
        val view = View.inflate(context, R.layout.loading_layout, null)
        val iv = view.findViewById<View>(R.id.iv_loading)
        iv.animation = AnimationUtils.loadAnimation(iv.context, R.anim.anim_rotate_loading)
        iv.startAnimation(iv.animation)
        with(Compat) { view.setRoundBg(Compat.getColor2(R.color.black_80), Compat.dpToPxFloat(10)) }
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog.window?.setDimAmount(0f)
        dialog.setCanceledOnTouchOutside(false)
        dialog
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner, viewModel: M) {
        super.observeViewModel(lifecycleOwner, viewModel)
        // Routes, results and builders are observed when the view model is an IPsnViewModel (a list
        // view model of the base library has none).
        val host = api as IPsnUI<M>
        (viewModel as? IPsnViewModel)?.apply {

            routes().observe(lifecycleOwner, Observer { request ->
                val controller = host.findNavController()
                // The empty default bundle has no "destination_url", so navigateFromBundle throws
                // for a request without a bundle.
                val bundle = request.bundle ?: Bundle()
                navigateFromBundle(
                    controller,
                    bundle,
                    request.savedState,
                    request.callback
                )

            })

            results().observe(lifecycleOwner, Observer { (url, pop) ->
                val controller = host.findNavController()
                // Without a controller the result is dropped.
                controller?.let { Navigator.popBackTo(it, url, pop) }
            })

            // The context is read on each emission, so a builder arriving while the host has no
            // context throws.
            builders().observe(lifecycleOwner, ContextObserver(host))

        }

    }

    fun navigateFromBundle(
        controller: NavController?, bundle: Bundle,
        options: NavOptions?, extras: NavigatorExtras.Extras?
    ) {
        val url = bundle.getString("destination_url")
            ?: throw NullPointerException("url is null")
        // With a null controller nothing happens, but a missing url has already thrown. Navigation
        // failures are caught and reported with a toast that names the url.
        controller?.let {
            try {
                Navigator.navigate(it, url, bundle, options, extras)
            } catch (e: Exception) {
                e.printStackTrace()
                Compat.toast("目标页面<$url>不存在")
            }
        }
    }

    private class ContextObserver(private val api: IPsnUI<*>) :
        Observer<DslBuilder> {
        override fun onChanged(builder: DslBuilder) {
            val context: Context = api.getContext()!!
            showDialog(context, builder)
        }
    }

}
