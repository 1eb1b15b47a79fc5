package adapters

import com.garvenix.feature.binding.LoadStatus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import commands.BindingAction
import commands.BindingCommand

/** Ends the refresh or load-more the layout shows, as the status says; null leaves it. */
fun setLoadStatus(layout: SmartRefreshLayout, status: LoadStatus?) {
    when (status) {
        LoadStatus.FINISH_REFRESH_SUCCESS -> layout.finishRefresh(true)
        LoadStatus.FINISH_REFRESH_FAILED -> layout.finishRefresh(false)
        LoadStatus.FINISH_LOAD_SUCCESS -> layout.finishLoadMore(true)
        LoadStatus.FINISH_LOAD_FAILED -> layout.finishLoadMore(false)
        LoadStatus.FINISH_LOAD_NO_MORE -> layout.finishLoadMoreWithNoMoreData()
        else -> Unit
    }
}

fun setEnableLoadMoreAndRefresh(layout: SmartRefreshLayout, loadMore: Boolean, refresh: Boolean) {
    layout.setEnableLoadMore(loadMore)
    layout.setEnableRefresh(refresh)
}

/** A pull runs onRefresh, a load-more onLoadMore; a null one drops its listener. */
fun setRefreshListeners(layout: SmartRefreshLayout, onRefresh: BindingAction?, onLoadMore: BindingCommand?) {
    layout.setOnRefreshListener(onRefresh?.let { OnRefreshListener { _ -> it.call() } })
    layout.setOnLoadMoreListener(onLoadMore?.let { OnLoadMoreListener { _ -> it.execute() } })
}
