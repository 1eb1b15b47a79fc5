/*
 * Loads wallet detail records one page at a time from the API, reports each page through the
 * callback, and registers WalletDetailBinder for rendering its rows.
 */
package com.lorledor.mine.viewmodel

import com.lorledor.common.viewmodel.PsnListViewModel
import com.lorledor.mine.binders.WalletDetailBinder
import com.lorledor.mine.entity.WalletDetail
import com.lorledor.mine.model.MineModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import app.ui.callback.LoadCallback as DataRequestCall

class WalletDetailViewModel : PsnListViewModel<WalletDetail, MineModel>() {

    override fun requestPage(page: Int, dataRequestCall: DataRequestCall<List<WalletDetail>>) {
        // The second lambda handles a failed request and calls onFailed with the same page number
        // that onLoaded would have received.
        launch({
            val data = model.api.walletDetailList(page)
            dataRequestCall.onLoaded(page, data)
        }) {
            dataRequestCall.onFailed(page)
        }
    }

    override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out WalletDetail>>) {
        binders.add(WalletDetailBinder())
    }
}
