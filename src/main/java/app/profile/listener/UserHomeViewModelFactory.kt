/*
 * Creates view models by delegating to the host BaseActivity's obtainViewModel; requireActivity
 * throws if the fragment is detached.
 */
package app.profile.listener

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvenix.feature.ui.BaseActivity

class UserHomeViewModelFactory(private val fragment: Fragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(clz: Class<T>): T {
        return (fragment.requireActivity() as BaseActivity<*>).obtainViewModel(clz)
    }
}
