package com.lorledor.community.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.res.im.bindRefresh
import app.res.im.linearLayoutManager
import app.res.im.refreshView
import app.ui.refresh.empty.RefreshOptions
import app.ui.refresh.RefreshHost
import app.ui.refresh.host.bar.RefreshItem
import app.ui.refresh2.EmptyViewModelHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.community.databinding.FragmentInteractiveBinding
import com.garvenix.feature.viewmodel.BaseViewModel

class InteractiveFragment : PsnBindingFragment(), RefreshHost {

    /**
     * Pull-to-refresh is always on for this list.
     */
    override val isRefreshEnabled: Boolean
        get() = true

    /**
     * The same empty text is used for every empty type.
     */
    override fun setupEmptyView(type: Int): (RefreshOptions.() -> Unit) = {
        emptyText = "还没有收到相关的互动消息"
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return linearLayoutManager(context)
    }

    override fun getBarConfig(): (RefreshItem.() -> Unit) = {

        enabled = false
    }

    /**
     * The refresh view is bound to the view model's paging and empty state through bindRefresh.
     */
    override fun bindViewModel(viewModel: BaseViewModel<*>, owner: LifecycleOwner, view: View) {
        bindRefresh(viewModel, owner, view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return FragmentInteractiveBinding.inflate(inflater, group, false)
    }

    override fun createRefreshView(context: Context): EmptyViewModelHolder {
        return refreshView(context)
    }

    /**
     * A null adapter is returned here, so no adapter is supplied by this fragment.
     */
    override fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? = null
}
