package app.ui.refresh

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.refresh.item.RefreshItem
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel

/**
 * Contract for a page that owns its view model through its ViewModelStore.
 */
interface RefreshPage<M : BaseViewModel<out BaseModel>> : ViewModelStoreOwner {

     val context: Context

     val lifecycle: Lifecycle

     fun loadData()

     fun finish()

     fun initEvents()

     fun initView(view: View)

     /**
      * Builds the page's view model for the given class.
      */
     fun createViewModel(modelClass: Class<M>): M

     fun onBackPressed()

     fun viewClick(v: View)

     val viewModel: M

     /**
      * Runs with the clicked RefreshItem as its receiver.
      */
     val itemClickAction: RefreshItem.() -> Unit
}
