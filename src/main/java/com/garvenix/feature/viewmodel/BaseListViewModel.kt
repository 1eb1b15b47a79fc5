package com.garvenix.feature.viewmodel

import app.ui.callback.LoadCallback
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import commands.BindingAction
import commands.BindingCommand

/**
 * BaseRefreshViewModel under the list bindings' and abilities' names: a page comes from the
 * suspend loadPage (a throw fails it), the empty/error state is emptyState.
 */
abstract class BaseListViewModel<T, M : BaseModel> : BaseRefreshViewModel<T, M>() {

    abstract suspend fun loadPage(page: Int): List<T>

    /** Runs after each page that loaded. */
    open fun onDataLoaded(page: Int, data: List<T>) = Unit

    override fun requestPage(page: Int, callback: LoadCallback<List<T>>) {
        launch({
            val data = loadPage(page)
            callback.onLoaded(page, data)
            onDataLoaded(page, data)
        }, { callback.onFailed(page) }, showLoading = false)
    }

    override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out T>>) = Unit

    var refreshEnabledDefault: Boolean
        get() = refreshEnabled.get()
        set(value) = refreshEnabled.set(value)

    val enableRefresh get() = refreshEnabled
    val enableLoadMore get() = loadMoreEnabled
    val emptyState get() = errorEvent
    val onRefresh = BindingAction { refresh() }
    val onLoadMore = BindingCommand { loadNextPage() }

    fun reload() = refresh()

    /** The empty view's model, set by the ability that shows it. */
    var emptyViewModel: RefreshEmptyViewModel? = null
}
