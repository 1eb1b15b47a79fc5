/*
 * Shows a paged list of interaction entries: each page comes from `communityApi.listInteractions`,
 * and its result or failure is reported to the list callback. Tapping an entry fetches that
 * entry's dynamic detail and navigates to the detail route with it. `autoRefresh` is switched on
 * at construction.
 */
package com.lorledor.community.ui.viewmodel

import androidx.core.os.bundleOf
import com.lorledor.common.viewmodel.PsnListViewModel
import com.lorledor.community.entity.Interactive
import com.lorledor.community.ui.binders.InteractiveItemBinder
import com.lorledor.community.ui.model.CommunityModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import app.ui.callback.LoadCallback

class InteractiveViewModel : PsnListViewModel<Interactive, CommunityModel>() {

    init {
        autoRefresh = true
    }

    override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out Interactive>>) {
        binders.add(InteractiveItemBinder(this))
    }

    fun onItemClick(data:Interactive) {
        launch({
            // The detail is fetched before navigating, so the detail screen receives a full
            // `Dynamic` under the "dynamic" key rather than the list entry itself.
            val dynamic = model.communityApi.getDynamicDetail(data.id)
            navigate("http://community/dynamic_detail", bundleOf("dynamic" to dynamic), null, null)
        })
    }

    override fun requestPage(page: Int, callback: LoadCallback<List<Interactive>>) {
        launch({
            val list = model.communityApi.listInteractions(page)
            callback.onLoaded(page, list)
        }, {
            callback.onFailed(page)
        })
    }


}
