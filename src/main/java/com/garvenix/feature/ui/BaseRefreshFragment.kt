/*
 * Fragment base for a refresh list page. It uses the shared refresh layout binding, which
 * BaseBindingFragment gives a lifecycle owner and the view model. It turns refresh on and supplies
 * an empty-view holder and a layout manager from context extensions, with RefreshHost's
 * bindViewModel linking the view model to the view.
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

open class BaseRefreshFragment<VM : BaseViewModel<out BaseModel>> : BaseBindingFragment<ViewDataBinding, VM>(),
    RefreshHost {
    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? {
        return null
    }

    override fun setupEmptyView(type: Int): (RefreshOptions) -> Unit {
        return super.setupEmptyView(type)
    }

    /**
     * Declared to return ViewDataBinding but always builds the shared refresh layout binding; the
     * parent is not used, so inflation does not attach the root.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val b = inflateBinding(inflater)
        return b
    }

    fun inflateBinding(inflater: LayoutInflater) = BaseRefreshLayoutBinding.inflate(inflater)

    override fun createRefreshView(context: Context): EmptyViewModelHolder {
        return context.emptyViewHolder()
    }

    /**
     * Only calls super; subclasses can override it to add their own wiring after the default
     * binding.
     */
    override fun bindViewModel(viewModel: BaseViewModel<*>, lifecycleOwner: LifecycleOwner, view: View) {
        super.bindViewModel(viewModel, lifecycleOwner, view)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return context.linearLayoutManager()
    }
}
