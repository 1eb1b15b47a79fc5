package com.lorledor.community.ui.viewmodel

import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import app.service.Services
import app.ui.ObserverWrappingLiveData
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.constant.FROM
import com.lorledor.common.viewmodel.PsnListViewModel
import com.lorledor.community.ui.model.CommunityModel
import com.lorledor.community_service.entity.Comment
import com.lorledor.community_service.entity.Dynamic
import com.lorledor.login_service.ILoginService
import com.lorledor.message_service.IMessageExport
import com.lorledor.mine_service.MineApi
import com.lorledor.mine_service.entity.UserHome
import kotlinx.coroutines.launch

abstract class BaseDynamicViewModel<T> : PsnListViewModel<T, CommunityModel>() {

    var userHome: UserHome? = null

    val onProvideUserHome = ObserverWrappingLiveData<UserHome>()

    fun delete(dynamicId: String) {
        viewModelScope.launch {
            model.communityApi.deleteDynamic(dynamicId)
            onDeleted(dynamicId)
        }
    }

    fun likeOpt(like: Boolean, dynamicId: String) {
        viewModelScope.launch {
            model.communityApi.likeDynamic(dynamicId, if (like) 1 else 0)
            updateDynamic(dynamicId) {
                is_like = if (like) 1 else 0
                like_num += if (like) 1 else -1
            }
        }
    }

    fun report(dynamicId: String, reportType: Int) {
        viewModelScope.launch {
            model.complain(dynamicId, reportType)
            IMessageExport.log.removeConversation2(dynamicId)
        }
    }

    open fun onDynamicItemClick(dynamic: Dynamic) {
        ILoginService.checkLogin(this, true) {
            Services.communityService.openDetail(dynamic.dynamic_id, null)
        }
    }

    fun openUserHome(userId: String) {
        if (userHome?.user_id == userId) {
            ApiUtils.getApi(MineApi::class.java).onHide()
        } else {
            ApiUtils.getApi(MineApi::class.java).openUserHome(userId = userId, from = FROM.DYNAMIC)
        }
    }

    open fun onCommentClick(comment: Comment) { }

    abstract fun updateDynamic(dynamicId: String, update: Dynamic.() -> Unit)

    abstract fun onDeleted(dynamicId: String)

    abstract fun showMenu(position: Int, dynamic: Dynamic, anchorRect: Rect)

}
