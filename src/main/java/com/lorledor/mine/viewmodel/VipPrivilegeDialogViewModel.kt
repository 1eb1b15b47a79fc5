/*
 * Loads VIP info once, in a coroutine started on creation, and publishes it through
 * vipInfoLiveData for observing views.
 */
package com.lorledor.mine.viewmodel

import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.entity.VipInfo
import com.lorledor.mine.model.MineModel
import app.ui.ObserverWrappingLiveData

class VipPrivilegeDialogViewModel : PsnViewModel<MineModel>() {

    var selectVip = 0
    val vipInfoLiveData = ObserverWrappingLiveData<VipInfo>()

    override fun onCreate() {
        super.onCreate()
        launch({
            // The value is set only after getVipInfo returns, so observers receive nothing until
            // then.
            vipInfoLiveData.value = model.api.getVipInfo()
        })
    }
}
