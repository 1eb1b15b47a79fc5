/*
 * Creates view models by delegating to obtainViewModel on the fragment's activity, which must be a
 * BaseActivity and attached.
 */
package app.profile.listener

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvenix.feature.ui.BaseActivity

class EditBaseInfoViewModelFactory(val fragment: Fragment) : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(clz: Class<T>): T {
        return (fragment.requireActivity() as BaseActivity<*>).obtainViewModel(clz)
    }
}
