/*
 * Activity base for a refresh list page. It inflates the shared refresh layout, turns refresh on,
 * and supplies an empty-view holder and a layout manager from context extensions. It implements
 * RefreshHost, so bindViewModel links its view model to the inflated view.
 */
package com.garvenix.feature.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.im.emptyViewHolder
import app.im.linearLayoutManager
import app.state.RefreshOptions
import app.ui.refresh.RefreshHost
import app.ui.refresh2.EmptyViewModelHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.databinding.BaseRefreshLayoutBinding
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel

open class BaseRefreshActivity<VM : BaseViewModel<out BaseModel>> : BaseBindingActivity<ViewDataBinding, VM>(),
    RefreshHost {
    /**
     * The parent argument is ignored, so the binding is inflated without being attached to a
     * parent.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): BaseRefreshLayoutBinding {
        val b = inflateBinding(inflater)
        return b
    }

    fun inflateBinding(inflater: LayoutInflater) = BaseRefreshLayoutBinding.inflate(inflater)

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    /**
     * Returns no adapter unless a subclass overrides this.
     */
    override fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? {
        return null
    }

    /**
     * setupEmptyView and bindViewModel only call super; they exist as points subclasses can
     * override.
     */
    override fun setupEmptyView(type: Int): (RefreshOptions) -> Unit {
        return super.setupEmptyView(type)
    }

    override fun createRefreshView(context: Context): EmptyViewModelHolder {
        return context.emptyViewHolder()
    }

    override fun bindViewModel(viewModel: BaseViewModel<*>, lifecycleOwner: LifecycleOwner, view: View) {
        super.bindViewModel(viewModel, lifecycleOwner, view)
    }

    /**
     * The layout manager is built from the context's linearLayoutManager extension for every page
     * that does not override this.
     */
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return context.linearLayoutManager()
    }
}
