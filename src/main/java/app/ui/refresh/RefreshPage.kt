/*
 * Contract for a page that owns a view model and a lifecycle. It supplies its context, creates and
 * exposes its typed view model, and handles back presses, clicks and finishing. Data loading,
 * event and view setup, and the bar config may be overridden, and by default they do nothing or
 * return null.
 */
package app.ui.refresh

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.decor.RefreshItem
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel

interface RefreshPage<M : BaseViewModel<out BaseModel>> : ViewModelStoreOwner, LifecycleOwner {

     fun getContext(): Context?

     fun loadData() {}

     fun finish()

     fun initEvents() {}

     fun initView(view: View) {}

     fun createViewModel(modelClass: Class<M>): M

     fun onBackPressed()

     fun viewClick(v: View)

     val viewModel: M

     /**
      * The page's bar config, run with the RefreshItem (BarConfig) as its receiver.
      */
     fun getBarConfig(): (RefreshItem.() -> Unit)? = null

     fun provideViewModel(): M

     /**
      * The unchecked cast means a wrong type argument fails only where the result is used.
      */
     @Suppress("UNCHECKED_CAST")
     fun <T : M> requireViewModel(): T = provideViewModel() as T
}
