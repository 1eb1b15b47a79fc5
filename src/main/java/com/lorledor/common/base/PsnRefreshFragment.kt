/*
 * Refresh-list fragment base that inflates the shared BaseRefreshLayoutBinding and exposes its
 * RecyclerView. By default there is no adapter, refresh is enabled, the refresh view is an
 * empty-view holder and the layout manager is linear; subclasses override any of these.
 */
package com.lorledor.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.im.emptyViewHolder
import app.im.linearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.databinding.BaseRefreshLayoutBinding
import com.garvenix.feature.model.BaseModel
import app.ui.refresh.RefreshHost as IRefreshDelegate
import com.garvenix.feature.viewmodel.BaseViewModel

open class PsnRefreshFragment<M : BaseViewModel<out BaseModel>> :
    PsnBindingFragment<BaseRefreshLayoutBinding, M>(), IRefreshDelegate {

    lateinit var recyclerView: RecyclerView

    override fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? = null

    override fun isRefreshEnabled() = true

    override fun createRefreshView(context: Context) = context.emptyViewHolder()

    override fun createLayoutManager(context: Context) = context.linearLayoutManager()

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BaseRefreshLayoutBinding {
        val binding = BaseRefreshLayoutBinding.inflate(inflater, container, false)
        // Set during inflate, which PsnBindingFragment.createView calls, so recyclerView is usable
        // only after the view is created.
        recyclerView = binding.recyclerBinding.recyclerView
        return binding
    }
}
