/*
 * A MineApi built on fixed data: userHome is parsed from an inline JSON user, and opening a user
 * page or the auth dialog only shows a toast.
 */
package com.lorledor.mine_service

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.lorledor.common.constant.FROM
import com.lorledor.mine_service.entity.UserHome
import com.garvenix.feature.utils.Compat
import com.google.gson.Gson
import com.blankj.utilcode.util.ApiUtils

/**
 * With isMock = true, ApiUtils takes this class only when no real MineApi is registered.
 */
@ApiUtils.Api(isMock = true)
class MineMockApi : MineApi() {
    /**
     * Each read parses the JSON again into a new LiveData, so a change to its value, such as the
     * grade set by mineVipBuy, is gone on the next read.
     */
    override val userHome: LiveData<UserHome>
        get() = MutableLiveData(
            Gson().fromJson(
                "{\"user_id\":\"44C152A7-EFC9-2007-4B29-3D03A0486496\",\"phone_num\":13800000000,\"name_nick\":\"\\u7a7f\\u9774\\u5b50\\u7684\\u732b\",\"img_url_head\":\"http:\\/\\/img.example\\/photo\\/20201023201820478728.jpeg\",\"liked_num\":6,\"liked_add_num\":0,\"beliked_num\":0,\"beliked_add_num\":0,\"mark_icon\":1,\"mark_icon_text\":\"\",\"mark_info_status\":0,\"mark_info_status_text\":\"\"}",
                UserHome::class.java
            )
        )

    override fun openUserHome(controller: NavController, uid: String, from: FROM) {
        Compat.toast("打开用户主页了")
    }

    override fun showAuthDialog(context: Context) {
        Compat.toast("实名认证弹窗")
    }
}
