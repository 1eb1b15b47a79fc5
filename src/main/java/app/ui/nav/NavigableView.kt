/*
 * A refreshable page that also exposes the NavController used to navigate it.
 */
package app.ui.nav

import androidx.navigation.NavController
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel
import app.ui.refresh.RefreshPage

interface NavigableView<M : BaseViewModel<out BaseModel>> : RefreshPage<M> {
    fun navController(): NavController
}
