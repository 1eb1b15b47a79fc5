/*
 * Holds the network services that the community view models call, plus a shared state flag that
 * isLogin sets to false when the user has not passed verification.
 */
package com.lorledor.community.ui.model

import app.community.api.ArgueApi
import app.community.api.CommunityApi
import app.network2.getService
import app.ui.ObserverWrappingLiveData
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.model.PsnModel
import com.lorledor.mine_service.MineApi

class CommunityModel : PsnModel() {
    val communityApi: CommunityApi = CommunityApi::class.java.getService()
    val api: ArgueApi = ArgueApi::class.java.getService()
    val repository get() = api
    val stateLiveData = ObserverWrappingLiveData<Boolean>()
    var initialPage = 0

    /**
     * Returns the checkVerifyInfo result unchanged; the stateLiveData write is only a side effect
     * for pages that observe it.
     */
    fun isLogin(): Boolean {
        val mine = ApiUtils.getApi(MineApi::class.java)!!
        // not verified (and not under review or refused, which toast): the pages show the auth dialog
        return mine.checkVerifyInfo().also { if (!it && mine.userHome.value?.verify_info !in setOf(2, 3)) stateLiveData.value = false }
    }
}
