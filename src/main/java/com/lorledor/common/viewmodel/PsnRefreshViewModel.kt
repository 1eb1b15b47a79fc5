package com.lorledor.common.viewmodel

import app.dialog.DialogOptions
import app.dialog.Navigator2 as UiActions
import app.dialog.NavigatorImpl as PsnViewModelDelegate
import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseListViewModel
import app.ui.ObserverWrappingLiveData
import navigation.NavigationSavedState as Route

/**
 * Combines the paging list behaviour of BaseListViewModel with UiActions; every UiActions (Navigator2) member
 * is forwarded unchanged to one PsnViewModelDelegate, so the ObserverWrappingLiveData streams returned here
 * belong to that delegate.
 */
abstract class PsnRefreshViewModel<T, M : BaseModel> : BaseListViewModel<T, M>(),
    UiActions {
    
    // Navigation, results and dialog builders are forwarded to this shared implementation
    private val delegate = PsnViewModelDelegate()
    
    /**
     * Returns the delegate's stream, so any builder queued through postBuilder arrives on this same
     * ObserverWrappingLiveData.
     */
    override fun builders(): ObserverWrappingLiveData<DialogOptions.() -> Unit> {
        return delegate.builders()
    }
    
    override fun navigate(
        url: String,
        args: Bundle?,
        options: NavOptions?,
        extras: Navigator.Extras?
    ) {
        delegate.navigate(url, args, options, extras)
    }
    
    override fun routes(): ObserverWrappingLiveData<Route> {
        return delegate.routes()
    }
    
    override fun postBuilder(builder: DialogOptions.() -> Unit) {
        delegate.postBuilder(builder)
    }
    
    override fun results(): ObserverWrappingLiveData<Pair<String, Boolean>> {
        return delegate.results()
    }
}
