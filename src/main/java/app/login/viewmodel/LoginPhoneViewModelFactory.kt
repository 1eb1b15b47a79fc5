/*
 * Creates each ViewModel by asking the fragment's host BaseActivity for it through
 * obtainViewModel. A detached fragment or a host of another activity type makes create throw.
 */
package app.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorledor.login.ui.fragment.LoginPhoneActivityViewModelOwner
import com.garvenix.feature.ui.BaseActivity

class LoginPhoneViewModelFactory(private val owner:LoginPhoneActivityViewModelOwner) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(clz: Class<T>): T {
        return (owner.fragment.requireActivity() as BaseActivity<*>).obtainViewModel(clz)
    }
}
