/*
 * Sends a message request for a user and source, then runs the callback once it completes.
 */
package com.lorledor.home.viewmodel

import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.home.model.HomeModel

class MatchSuccessViewModel : PsnViewModel<HomeModel>() {

    fun msgOpt(userId: String, source: Int, call: () -> Unit) {
        launch({
            repository.commonApi.dynamicMsgOpt(userId, source)
            call()
        }, {
            // 请求失败时同样回调
            call()
        })
    }
}
