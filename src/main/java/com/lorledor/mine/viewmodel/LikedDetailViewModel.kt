/*
 * Loads paged lists of liked entries for one date and shows each row through one list binder.
 * requestPage picks one of two API calls by includeAll and hands the list to the callback with its
 * page number. The second launch block reports that page as failed.
 */
package com.lorledor.mine.viewmodel

import app.ui.callback.LoadCallback
import com.lorledor.common.viewmodel.PsnListViewModel
import com.lorledor.mine.binders.LikedDetailListBinder
import com.lorledor.mine.entity.LikedListItem
import com.lorledor.mine.model.MineModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder

class LikedDetailViewModel(
    val includeAll: Boolean,
    val date: String
) : PsnListViewModel<LikedListItem, MineModel>() {

    var item: LikedListItem? = null

    init {
        autoRefresh = true
    }


    override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out LikedListItem>>) {
        binders.add(LikedDetailListBinder(this))
    }


    override fun requestPage(page: Int, callback: LoadCallback<List<LikedListItem>>) {
        launch({
            model.api.let {
                callback.onLoaded(
                    page,
                    if (!includeAll) {
                        it.getLikedDetailList(page, date)
                    } else {
                        it.getBeLikedDetailList(page, date)
                    }
                )
            }
        }, {
            callback.onFailed(page)
        }, false)
    }
}
