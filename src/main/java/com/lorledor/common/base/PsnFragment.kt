/*
 * Base fragment that pairs its view model with a PsnUIDelegate, navigates by url through the
 * enclosing NavController, and reports page enter and exit by its destination label. Back presses
 * come in through an activity callback added in initView. That callback hides a visible soft
 * keyboard first, and otherwise pops the back stack. Only when nothing can be popped does it show
 * a countdown toast whose end finishes the fragment. findNavController returns null outside a nav
 * host, so each navigation path has to cope with a missing controller.
 */
package com.lorledor.common.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.SharedElementCallback
import androidx.navigation.NavController
import androidx.navigation.Navigator
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import home.badge.AppServiceHolder.appService
import com.lorledor.common.viewmodel.DslBuilder
import com.lorledor.common.viewmodel.IPsnViewModel
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.feature.ui.UiDelegate
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseViewModel
import lib.util.ui.view.CountdownListener
import com.blankj.utilcode.util.KeyboardUtils
import lib.util.ui.view.cancelCountdownToast
import lib.util.ui.view.countdownToast

abstract class PsnFragment<M : BaseViewModel<out BaseModel>> :
    BaseFragment<M>(),
    IPsnUI<M> {

    lateinit var uiDelegate: PsnUIDelegate<M>
    /**
     * Computed once and cached. It is null unless the current destination is a fragment
     * destination for this class, so a first read while another destination is current stays null
     * for good.
     */
    val label by lazy {
        val dest = this.findNavController()?.currentDestination
        if (dest is FragmentNavigator.Destination && dest.className == javaClass.name) {
            dest.label?.toString()
        } else null
    }

    override fun createUiDelegate(action: (M) -> Unit): UiDelegate<M> {
        uiDelegate = PsnUIDelegate(this, action)
        return uiDelegate
    }

    open fun navigate(url: String, bundle: Bundle? = null, options: NavOptions? = null, extras: Navigator.Extras? = null) {
        // The url is written under "destination_url" because navigateFromBundle reads it from
        // there; a caller's bundle is changed in place.
        val b = bundle ?: Bundle()
        b.putString("destination_url", url)
        uiDelegate.navigateFromBundle(findNavController(), b, options, extras)
    }

    open fun getFocusedView(focus: Int) = requireActivity().currentFocus

    fun configureViewModel(builder: DslBuilder) {
        (viewModel as IPsnViewModel).postBuilder(builder)
    }

    override fun finish() {
        val isStay = findNavController()?.popBackStack()
        // popBackStack gives false when nothing can be popped; a null result (no controller) does
        // not finish either.
        if (isStay == false) {
            KeyboardUtils.hideSoftInput(requireActivity().window)
            super.finish()
        }
    }

    open fun shouldInterceptTouch(view: View?, event: MotionEvent, enabled: Boolean) = enabled

    override fun initView(root: View) {
        if (root.background == null) {
            root.setBackgroundColor(Color.WHITE)
        }

        // Registered with viewLifecycleOwner, so the callback is removed when the fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                        KeyboardUtils.hideSoftInput(
                            requireActivity().window
                        )
                    } else {
                        onBackPressed()
                    }
                }
            })

        setEnterSharedElementCallback(NavCallback())

    }

    override fun onStart() {
        super.onStart()
        label?.let {
            // Empty labels and labels starting with the fixed prefix are not reported; onStop uses
            // the same test, so enter and exit calls stay paired.
            if (it.isNotEmpty() && !it.startsWith("首页")) {
                appService.onPageEnter(it)
            }
        }
    }

    fun navController(): NavController? = findNavController()

    override fun findNavController(): NavController? {
        return try {
            NavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    override fun onStop() {
        super.onStop()
        label?.let {
            if (it.isNotEmpty() && !it.startsWith("首页")) {
                appService.onPageExit(it)
            }
        }
    }

    override fun onBackPressed() {
        // Pending posts on the view's handler are dropped before the fragment navigates away.
        view?.handler?.removeCallbacksAndMessages(null)
        val isStay = findNavController()?.popBackStack()
        if (isStay == false) {
            KeyboardUtils.hideSoftInput(requireActivity().window)
            // The countdown runs for 1500 ms, showing each tick's text as a toast. When it ends,
            // finish() is called, which tries popBackStack again before finishing.
            countdownToast("再按一次退出", 1500, object : CountdownListener {
                override fun onTick(text: CharSequence, time: Long) {
                    Compat.toast(text.toString())
                }

                override fun dismiss() {
                    this@PsnFragment.finish()
                    cancelCountdownToast()
                }
            })
        }
        // Runs on every back press, including those that popped the stack.
        delegate.dismissDialog()
    }

    open fun handleIntent(intent: Intent?) {

    }

    private class NavCallback : SharedElementCallback()

    open fun onLoadData() {

    }
}
