/*
 * Lets the current navigation fragment take part in keyboard handling and keeps the focused view
 * above the soft keyboard. findPrimaryFragment resolves that fragment, and the touch check and
 * hideKeyboard defer to it. initView registers a keyboard-height listener that slides a content
 * child up or back down, and onDestroy removes it.
 */
package com.lorledor.common.ui.activity

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.lorledor.common.base.PsnBindingActivity
import com.lorledor.common.base.PsnFragment
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel
import com.blankj.utilcode.util.KeyboardUtils
import kotlin.math.min

abstract class PsnNavigationActivity<B : ViewDataBinding, M : BaseViewModel<out BaseModel>>
    : PsnBindingActivity<B, M>() {

    /**
     * The fragment receives the base result and may replace it; with no primary fragment the base
     * result stands.
     */
    override fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
        val superValue = super.isTouchOutsideEditText(view, event)
        return findPrimaryFragment()?.shouldInterceptTouch(view, event, superValue) ?: superValue
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(window)
        findPrimaryFragment()?.onLoadData()
    }

    /**
     * Returns the primary navigation fragment if it is added and a PsnFragment, else that
     * fragment's own primary child if it is one, else null.
     */
    fun findPrimaryFragment(): PsnFragment<*>? {
        return supportFragmentManager.primaryNavigationFragment?.takeIf { it.isAdded }?.let {
            it as? PsnFragment<*> ?: it.childFragmentManager.primaryNavigationFragment as? PsnFragment<*>
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        KeyboardUtils.registerSoftInputChangedListener(window, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(keyboardHeight: Int) {
                val view = if (findPrimaryFragment() != null) {
                    findPrimaryFragment()?.getFocusedView(keyboardHeight)
                } else {
                    currentFocus
                }
                view?.let {
                    val location = IntArray(2)
                    it.getLocationInWindow(location)
                    val windowHeight = window.decorView.bottom
                    val viewBottom = location[1] + it.height
                    // Window 2000, view bottom 1500 and keyboard 600 give -100, so the child moves
                    // up 100 px; a closed keyboard (0) gives a non-negative value and resets it to
                    // 0.
                    val willBeHidden = windowHeight - min(windowHeight, viewBottom) - keyboardHeight
                    // Shift the last child of the content container up so the focused view stays above the keyboard
                    val childAt = (rootView as ViewGroup).getChildAt(1) as ViewGroup
                    // Assumes rootView's second child is a ViewGroup holding at least one child.
                    val childAt1 = childAt.getChildAt(childAt.childCount - 1)
                    childAt1.animate()
                        .setDuration(100)
                        .translationY(if (willBeHidden < 0) willBeHidden.toFloat() else 0f)
                        .start()
                }
            }
        })
    }

    override fun onDestroy() {
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }
}
