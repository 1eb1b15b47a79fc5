package app.ui.refresh

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.state.RefreshOptions
import app.ui.refresh2.EmptyViewModelHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.R
import com.garvenix.feature.viewmodel.BaseRefreshViewModel
import com.garvenix.feature.viewmodel.BaseViewModel
import com.garvenix.feature.viewmodel.RefreshEmptyViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

interface RefreshHost {

    /**
     * Null when the host supplies no adapter.
     */
    fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder>?

    fun isRefreshEnabled(): Boolean

    /**
     * May return null when the host has no refresh or empty view.
     */
    fun createRefreshView(context: Context): EmptyViewModelHolder?

    /**
     * The empty view's options for an error code (0: empty list).
     */
    fun setupEmptyView(type: Int): RefreshOptions.() -> Unit = {}

    /**
     * Binds a view model to an item view for the given owner's lifecycle: the list under
     * base_recyclerView gets its layout manager, adapter, empty view, binders and error states.
     */
    fun bindViewModel(viewModel: BaseViewModel<*>, owner: LifecycleOwner, itemView: View) {
        val refreshViewModel = viewModel as? BaseRefreshViewModel<*, *> ?: return
        val recyclerView = getRecyclerView(itemView) ?: return
        (recyclerView.parent as? SmartRefreshLayout)?.setEnableRefresh(isRefreshEnabled())
        recyclerView.layoutManager = createLayoutManager(itemView.context)
        val adapter = getAdapter() ?: GridBinderAdapter(ArrayList())
        recyclerView.adapter = adapter
        val refreshView = createRefreshView(itemView.context)
        val emptyViewModel = refreshView?.let { RefreshEmptyViewModel().also(it::setViewModel) }
        (refreshView as? View)?.let { adapter.setEmptyView(it) }
        refreshViewModel.binders.observe(owner, ItemBindersObserver<Any>(recyclerView))
        refreshViewModel.errorEvent.observe(owner, RefreshObserver<Any>(this, emptyViewModel, refreshViewModel, refreshView, recyclerView))
    }

    /** The host's list under its item view (base_recyclerView unless the host says otherwise). */
    fun getRecyclerView(itemView: View): RecyclerView? = itemView.findViewById(R.id.base_recyclerView)

    fun createLayoutManager(context: Context): RecyclerView.LayoutManager
}
