/*
 * Loads VIP info through the model's api into an observable holder on creation. Calling refresh
 * again repeats the request and replaces the held value.
 */
package com.lorledor.mine.viewmodel

import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.entity.VipInfo
import com.lorledor.mine.model.MineModel
import livedata.LiveData2

class VipPrivilegeViewModel : PsnViewModel<MineModel>() {

    val vipInfoLiveData = LiveData2<VipInfo>()

    override fun onCreate() {
        super.onCreate()
        refresh()
    }

    fun refresh() {
        launch {
            vipInfoLiveData.value = model.api.getVipInfo()
        }
    }

}
