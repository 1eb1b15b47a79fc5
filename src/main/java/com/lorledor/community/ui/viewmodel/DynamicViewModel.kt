/*
 * Backs a paged feed of dynamics. requestPage calls listDynamics, passes the result to the load
 * callback, publishes it to dynamicList and then clears the community badge. Deletions and edits
 * find their entry in items by dynamic_id. Removing the last entry sets errorEvent to 0 and
 * publishes the empty list. showMenu opens no menu of its own; for logged-in users it forwards to
 * onDynamicItemClick.
 */
package com.lorledor.community.ui.viewmodel

import android.graphics.Rect
import app.ui.ObserverWrappingLiveData
import app.ui.callback.LoadCallback
import app.ui.refresh2.SpacingItemDecoration
import com.lorledor.common.constant.Module
import com.lorledor.community.ui.binders.DynamicItemBinder
import com.lorledor.community_service.entity.Dynamic
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.utils.Compat
import home.badge.AppServiceHolder
import home.badge.Badge

/**
 * 动态
 *
 */
class DynamicViewModel : BaseDynamicViewModel<Dynamic>() {
    /**
     * Nothing here changes cursor or page; both are sent with every request, and a null cursor is
     * sent as "".
     */
    var cursor: String? = null
    var page = 1

    val dynamicList = ObserverWrappingLiveData<List<Dynamic>>()

    init {
        // the first page loads when the list's page is created
        autoRefresh = true
    }

    override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out Dynamic>>) {
        binders.add(DynamicItemBinder(this, false))
    }

    override fun decorationBuilder(): SpacingItemDecoration.SpacingBuilder.() -> Unit {
        return {
            bottomSpacing = Compat.instance.dpToPxInt(10)
        }
    }

    override fun onDeleted(dynamicId: String) {
        val dynamic = findDynamic(dynamicId)
        if (dynamic != null) {
            items.remove(dynamic)
        }

        // Checked even when no matching dynamic was found to remove.
        if (items.isEmpty()) {
            errorEvent.value = 0
            dynamicList.value = items
        }
    }

    override fun updateDynamic(dynamicId: String, block: Dynamic.() -> Unit) {
        findDynamic(dynamicId)?.let {
            block(it)
            updateDynamic(it)
        }
    }

    override fun showMenu(position: Int, data: Dynamic, anchorRect: Rect) {
        if (model.isLogin()) {
            onDynamicItemClick(data)
        }
    }

    /**
     * Returns the first dynamic with this id, or null if there is none.
     */
    fun findDynamic(dynamicId: String): Dynamic? {
        return items.firstOrNull { it.dynamic_id == dynamicId }
    }

    fun updateDynamic(dynamic: Dynamic) {
        // A dynamic marked deleted is removed from the list rather than written back.
        if (dynamic.isDelete) {
            items.remove(dynamic)
        } else {
            val index = items.indexOf(dynamic)
            // A dynamic that is not found in items is ignored.
            if (index > -1) {
                items[index] = dynamic
            }
        }
    }

    override fun requestPage(requestPage: Int, dataRequestCall: LoadCallback<List<Dynamic>>) {
        launch({
            val community = model.communityApi.listDynamics(requestPage, page, cursor ?: "")
            val list = community.dynamics ?: emptyList()
            dataRequestCall.onLoaded(requestPage, list)
            dynamicList.value = list

            //清除社区 Badge
            AppServiceHolder.appService.configure(Badge(Module.COMMUNITY, 0, clearNumber = true))
        }, {
            // On failure only the callback is told; dynamicList and the badge are left unchanged.
            dataRequestCall.onFailed(requestPage)
        }, false)
    }
}
