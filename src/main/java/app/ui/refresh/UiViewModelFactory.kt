/*
 * View model factory that ignores the requested class and always builds the delegate's api view
 * model for the stored model class.
 */
package app.ui.refresh

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvenix.feature.ui.UiDelegate
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel

class UiViewModelFactory<M : BaseViewModel<out BaseModel>>(
    private val uiDelegate: UiDelegate<M>,
    private val modelClass: Class<M>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(clz: Class<T>): T {
        return uiDelegate.api.createViewModel(modelClass) as T
    }
}
