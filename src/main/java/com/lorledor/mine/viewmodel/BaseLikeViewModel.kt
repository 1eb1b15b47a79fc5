package com.lorledor.mine.viewmodel

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.lorledor.common.constant.FROM
import com.lorledor.common.viewmodel.PsnRefreshViewModel
import com.lorledor.mine.entity.LikedListItem
import com.lorledor.mine.model.MineModel
import com.lorledor.mine_service.MineApi
import livedata.LiveData2
import utilcode.EncryptUtils

abstract class BaseLikeViewModel<T> : PsnRefreshViewModel<T, MineModel>() {

    var curItem: Int = -1
    var pageType: FROM = FROM.LIKE

    private fun requestLike(data: LikedListItem, transitionView: View?, position: Int) {
        MineApi.instance.startUserDetail(
            userId = data.user_id,
            from = pageType,
            transitionView = transitionView,
            position = position
        )
    }

    val openVipDialog: LiveData2<Unit> = LiveData2()


    open fun onItemClick(data: LikedListItem, transitionView: SimpleDraweeView, position: Int) {
        if (data.visible) {
            requestLike(data, transitionView, position)
        } else {
            unlock(data) {
                data.visible = true
                itemList().set(position, data)
                requestLike(data, null, position)
            }
        }
    }

    open fun removeCurrentItem() {
        if (curItem > -1) {
            itemList().removeAt(curItem)
            if (itemList().isEmpty()) {
                refreshState().post(0)
            }
        }
    }

    fun unlock(data: LikedListItem, ad: Boolean = false, call: () -> Unit) {
        launch({
            val type = if (pageType == FROM.VISITOR) 1 else 2
            // Only ad unlocks send the signed key; other unlocks send a random one
            var key = EncryptUtils.encryptMD5ToString("$type${data.user_id}${MineApi.instance.currentUserId()}unlock")
            model().service().unlock(type, data.user_id, if (ad) key else EncryptUtils.encryptMD5ToString(Math.random().toString()))
            call.invoke()
        }, showLoading = false)
    }
}
