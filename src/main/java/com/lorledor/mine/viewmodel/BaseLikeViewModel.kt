/*
 * Base view model for paged "like"-style lists whose taps open a user's home page. Tapping a
 * visible item opens the home page at once, with pageType as the source. Tapping a hidden item
 * first unlocks it through model.api. After the unlock it marks the item visible, writes it back
 * into items and then opens the home page. Callers must set curItem before removeCurrentItem,
 * which removes that index and posts errorEvent with 0 once the list is empty.
 */
package com.lorledor.mine.viewmodel

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.common.constant.FROM
import com.lorledor.common.viewmodel.PsnRefreshViewModel
import com.lorledor.mine.entity.LikedListItem
import com.lorledor.mine.model.MineModel
import com.lorledor.mine_service.MineApi
import app.ui.ObserverWrappingLiveData
import com.blankj.utilcode.util.EncryptUtils

abstract class BaseLikeViewModel<T> : PsnRefreshViewModel<T, MineModel>() {

    /**
     * -1 means no item is selected, and removeCurrentItem then does nothing.
     */
    var curItem: Int = -1
    var pageType: FROM = FROM.LIKE

    private fun requestLike(data: LikedListItem, transitionView: View?, position: Int) {
        MineApi.instance.openUserHome(
            uid = data.user_id,
            from = pageType
        )
    }

    val openVipDialog: ObserverWrappingLiveData<Unit> = ObserverWrappingLiveData()

    /** The list after each loaded page: the page decides on its unlock button then. */
    val cards: ObserverWrappingLiveData<List<T>> = ObserverWrappingLiveData()

    /**
     * Publishes items rather than the page's data argument.
     */
    override fun onDataLoaded(page: Int, data: List<T>) {
        cards.value = items
    }


    open fun onItemClick(data: LikedListItem, transitionView: SimpleDraweeView, position: Int) {
        if (data.visible) {
            requestLike(data, transitionView, position)
        } else {
            unlock(data) {
                data.visible = true
                (items as MutableList<Any?>).set(position, data)
                requestLike(data, null, position)
            }
        }
    }

    open fun removeCurrentItem() {
        if (curItem > -1) {
            items.removeAt(curItem)
            if (items.isEmpty()) {
                errorEvent.postValue(0)
            }
        }
    }

    /**
     * The unlock type is 1 for FROM.VISITOR and 2 for any other page. onItemClick uses the default
     * ad = false. The callback runs only after api.unlock returns without throwing.
     */
    fun unlock(data: LikedListItem, ad: Boolean = false, call: () -> Unit) {
        launch({
            val type = if (pageType == FROM.VISITOR) 1 else 2
            // Only ad unlocks send the signed key; other unlocks send a random one
            var key = EncryptUtils.encryptMD5ToString("$type${data.user_id}${MineApi.instance.currentUserId()}unlock")
            model.api.unlock(type, data.user_id, if (ad) key else EncryptUtils.encryptMD5ToString(Math.random().toString()))
            call.invoke()
        }, showLoading = false)
    }
}
