package com.lorledor.common.viewmodel

import action.ActionBuilder
import action.UiActions
import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.network.ServicesException
import com.garvenix.feature.viewmodel.BaseListViewModel
import event.UiEvent
import live.LiveData2
import request.DataRequestCall

/**
 * Combines the paging list behaviour of BaseListViewModel with UiActions; every UiActions member
 * is forwarded unchanged to one PsnViewModelDelegate, so the LiveData2 streams returned here
 * belong to that delegate.
 */
abstract class PsnRefreshViewModel<T, M : BaseModel> : BaseListViewModel<T, M>(),
    UiActions {
    
    // Navigation, UI events and error handling are forwarded to this shared implementation
    private val delegate = PsnViewModelDelegate()
    
    /**
     * Adds nothing to the base behaviour; the override only keeps finish open at this level.
     */
    override fun finish() {
        super.finish()
    }
    
    override fun l0(
        page: Int,
        dataRequestCall: DataRequestCall<List<T>>
    ) {
        super.l0(page, dataRequestCall)
    }
    
    /**
     * Returns the delegate's stream, so any builder queued through k arrives on this same
     * LiveData2.
     */
    override fun a(): LiveData2<ActionBuilder.() -> Unit> {
        return delegate.a()
    }
    
    override fun b(url: String, inclusive: Boolean) {
        delegate.b(url, inclusive)
    }
    
    override fun g(
        url: String,
        args: Bundle?,
        options: NavOptions?,
        extras: Navigator.Extras?
    ) {
        delegate.g(url, args, options, extras)
    }
    
    override fun i(): LiveData2<UiEvent> {
        return delegate.i()
    }
    
    override fun k(builder: ActionBuilder.() -> Unit) {
        delegate.k(builder)
    }
    
    override fun l(url: String, args: Bundle?, options: NavOptions?) {
        delegate.l(url, args, options)
    }
    
    /**
     * The delegate decides how a ServicesException is surfaced.
     */
    override fun r(error: ServicesException) {
        delegate.r(error)
    }
    
    override fun t(): LiveData2<Pair<String, Boolean>> {
        return delegate.t()
    }
}
