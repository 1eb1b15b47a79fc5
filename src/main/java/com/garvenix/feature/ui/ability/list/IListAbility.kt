/*
 * Declares the list-page contract, where every hook has a default (refresh on, no adapter or
 * custom list, a linear layout manager, no item binders, the stock empty view, empty builders)
 * that an implementation may override. bindViewModel is the entry point: it narrows the page's
 * ViewModel to a list ViewModel, sets its refresh default, and only then calls attachViewModel, so
 * attached code already sees that setting.
 */
package com.garvenix.feature.ui.ability.list

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.RefreshOptions as EmptyViewBuilder
import app.ui.refresh2.SpacingItemDecoration as DecorationConfig
import app.ui.refresh2.RefreshEmptyView as DefaultEmptyView
import app.ui.refresh2.EmptyViewModelHolder as EmptyView
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.viewmodel.BaseListViewModel
import com.garvenix.feature.viewmodel.BaseViewModel
import com.garvenix.feature.ui.ability.PageAbility

/**
 * 列表能力接口。
 */
interface IListAbility : PageAbility {

    /**
     * 是否启用下拉刷新
     */
    val isRefreshEnabled: Boolean
        get() = true

    /**
     * 列表 Adapter
     */
    val adapter: RecyclerView.Adapter<*>?
        get() = null

    /** The list, or null for the layout's base_recyclerView. */
    fun getRecyclerView(): RecyclerView? = null

    /**
     * Gives a vertical linear list unless overridden, built on the list's own context.
     */
    fun createLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context)

    /**
     * 添加 ItemBinder 到列表中
     */
    fun addItemBinders(binders: ArrayList<BaseRecyclerItemBinder<out Any>>) {}

    /**
     * 获取空视图构建闭包
     */
    fun getEmptyViewBuilder(state: Int): EmptyViewBuilder.() -> Unit = {}

    /**
     * 创建空刷新视图，null 表示无空视图
     */
    fun createRefreshView(context: Context): EmptyView? = DefaultEmptyView(context)

    /**
     * 分割线构建
     */
    val refreshBuilder: DecorationConfig.SpacingBuilder.() -> Unit get() = {}

    /**
     * 将列表 ViewModel 交给能力实例，由 bindViewModel 转型后调用。
     */
    fun attachViewModel(viewModel: BaseListViewModel<*, out BaseModel>, owner: LifecycleOwner, savedInstanceState: Bundle?) {}

    override fun bindViewModel(
        viewModel: BaseViewModel<out BaseModel>,
        owner: LifecycleOwner,
        savedInstanceState: Bundle?
    ) {
        // Unchecked narrowing: a ViewModel that is not a BaseListViewModel throws
        // ClassCastException here, so this method requires a list ViewModel.
        val listVM = viewModel as BaseListViewModel<*, out BaseModel>
        // An owner that itself implements IListAbility decides the refresh flag; otherwise this
        // ability's own value is used.
        listVM.refreshEnabledDefault = ((owner as? IListAbility) ?: this).isRefreshEnabled
        attachViewModel(listVM, owner, savedInstanceState)
    }
}
