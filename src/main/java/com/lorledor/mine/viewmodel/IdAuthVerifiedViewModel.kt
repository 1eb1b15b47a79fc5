/*
 * Fetches two things when the view model is created: the identity verification state, and the
 * member list taken from the base VIP response. Each goes into its own observable holder, and the
 * two requests run in separate launches with no order between them.
 */
package com.lorledor.mine.viewmodel

import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.entity.BaseUser
import com.lorledor.mine.entity.BaseVipBean
import com.lorledor.mine.entity.IdAuthVerifiedBean
import com.lorledor.mine.model.MineModel
import livedata.LiveData2

class IdAuthVerifiedViewModel : PsnViewModel<MineModel>() {

    val authLiveData = LiveData2<IdAuthVerifiedBean>()

    val menberList = LiveData2<List<BaseUser>>()

    override fun onCreate() {
        super.onCreate()
        refresh()
        launch{
            val vip: BaseVipBean = model.api.baseVip()
            menberList.update(vip.member_list)
        }
    }

    /**
     * Reloads only the verification state. The member list is loaded once, in onCreate.
     */
    fun refresh() {
        launch {
            authLiveData.update(model.api.idAuthVerified(1))
        }
    }
}
