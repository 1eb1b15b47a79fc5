/*
 * Shows the interaction-message list as a refreshable screen. Pull-to-refresh is turned on, a
 * linear layout manager is supplied, the top bar is hidden, and an empty-state holder with a fixed
 * message is provided. getAdapter returns null rather than an adapter, and bindViewModel only
 * passes through to the base class.
 */
package com.lorledor.community.ui.fragment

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
import com.lorledor.community.ui.viewmodel.InteractiveViewModel
import app.ui.refresh.RefreshHost
import app.ui.decor.RefreshItem
import app.ui.refresh2.EmptyViewModelHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.community.databinding.FragmentInteractiveBinding
import com.garvenix.feature.viewmodel.BaseViewModel

class InteractiveFragment : PsnBindingFragment<FragmentInteractiveBinding, InteractiveViewModel>(), RefreshHost {

    override fun isRefreshEnabled(): Boolean = true

    /**
     * The same title is used for every empty-state type, since the type argument is never read.
     */
    override fun setupEmptyView(type: Int): (RefreshOptions.() -> Unit) = {
        title = "还没有收到相关的互动消息"
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return context.linearLayoutManager()
    }

    override fun getBarConfig(): (RefreshItem.() -> Unit) = {

        visible = false
    }

    override fun bindViewModel(viewModel: BaseViewModel<*>, owner: LifecycleOwner, view: View) {
        super.bindViewModel(viewModel, owner, view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentInteractiveBinding {
        return FragmentInteractiveBinding.inflate(inflater, group, false)
    }

    override fun createRefreshView(context: Context): EmptyViewModelHolder {
        // The holder returned here is the view the refresh host uses for the empty state
        // configured above.
        return context.emptyViewHolder()
    }

    override fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? = null
}
