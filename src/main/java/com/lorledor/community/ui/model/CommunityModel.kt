package com.lorledor.community.ui.model

import app.core.common.net.ApiProvider
import app.community.api.CommunityApi
import app.ui.ObserverWrappingLiveData
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.model.PsnModel
import com.lorledor.mine_service.MineApi

class CommunityModel : PsnModel() {
    val communityApi: CommunityApi = ApiProvider.getApi(CommunityApi::class.java)
    val stateLiveData = ObserverWrappingLiveData<Boolean>()

    fun isLogin(): Boolean {
        return ApiUtils.getApi(MineApi::class.java).checkVerifyInfo()
    }
}
