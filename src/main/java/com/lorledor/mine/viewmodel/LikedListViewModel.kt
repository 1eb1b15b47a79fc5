/*
 * Pages liked-list entries into a recycler list, where LikedItemBinder renders each entry.
 * requestPage loads a page and reports it, or its failure, to the callback. curItem marks one user
 * inside one entry so that removeCurrentUser can drop that user locally.
 */
package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableArrayList

import com.lorledor.common.viewmodel.PsnListViewModel
import com.lorledor.mine.binders.LikedItemBinder
import com.lorledor.mine.entity.LikedList
import com.lorledor.mine.model.MineModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import app.ui.callback.LoadCallback

class LikedListViewModel : PsnListViewModel<LikedList, MineModel>() {

    /**
     * Chooses the endpoint in requestPage: when true, pages come from getBeLikedList, otherwise
     * from getLikedList, so set it before pages are requested.
     */
    var loadFromCache = false

    init {
        autoRefresh = true
    }

    /**
     * <index of the entry in items, index of the user in that entry's list>
     */
    lateinit var curItem : Pair<Int, Int>
    override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out LikedList>>) {
        binders.add(
            LikedItemBinder(this)
        )
    }

    /**
     * Does nothing until curItem is set. An entry whose list becomes empty is dropped, so curItem
     * (2,0) on a one-user entry removes entry 2. Otherwise the entry is stored back at its own
     * index so that the ObservableArrayList reports a change.
     */
    fun removeCurrentUser(){
        if (::curItem.isInitialized) {
            val list: ObservableArrayList<LikedList> = items
            val likedList = list[curItem.first]
            likedList.list.removeAt(curItem.second)
            if(likedList.list.isEmpty()){
                list.remove(likedList)
            }else{
                list[curItem.first] = likedList
            }
        }
    }

    override fun requestPage(page: Int, callback: LoadCallback<List<LikedList>>) {
        launch({
            val resp =
                if (loadFromCache)
                    model.api.getBeLikedList(page)
                else
                    model.api.getLikedList(page)
            callback.onLoaded(page, resp)
        }, error = { callback.onFailed(page) }, dismissTip = true)
    }
}
