/*
 * Activity ViewModel factory that ignores the requested class and returns whatever the initializer
 * builds, cast to the requested type.
 */
package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvenix.feature.viewmodel.BaseViewModel

// 复写 ViewModelProvider.Factory
class ActivityViewModelFactory(private val initializer: () -> BaseViewModel<*>) : ViewModelProvider.Factory {

    /**
     * Generic erasure keeps this cast unchecked, so a wrong type only fails where the caller uses
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clz: Class<T>): T = initializer() as T
}
