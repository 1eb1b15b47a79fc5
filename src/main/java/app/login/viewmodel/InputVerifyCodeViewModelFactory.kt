/*
 * Builds every requested ViewModel through obtainViewModel on the fragment's host activity.
 * requireActivity throws if the fragment is detached, and the cast fails unless the host is a
 * BaseActivity.
 */
package app.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorledor.login.ui.fragment.InputVerifyCodeActivityViewModelOwner
import com.garvenix.feature.ui.BaseActivity

class InputVerifyCodeViewModelFactory(private val owner:InputVerifyCodeActivityViewModelOwner) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(clz: Class<T>): T {
        return (owner.fragment.requireActivity() as BaseActivity<*>).obtainViewModel(clz)
    }
}
