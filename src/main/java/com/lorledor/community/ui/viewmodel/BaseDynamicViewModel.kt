/*
 * Shared actions for list screens that show dynamics: deleting, liking, reporting, and opening
 * details and user pages. Each network action runs inside launch. Once its call returns, it hands
 * off to abstract hooks that each subclass implements to update its own list.
 */
package com.lorledor.community.ui.viewmodel

import android.graphics.Rect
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

abstract class BaseDynamicViewModel<T : Any> : PsnListViewModel<T, CommunityModel>() {

    /**
     * openUserHome compares against this to tell the viewer's own page from another user's.
     */
    var userHome: UserHome? = null

    val onProvideUserHome = ObserverWrappingLiveData<UserHome>()

    fun delete(dynamicId: String) {
        launch({
            model.communityApi.deleteDynamic(dynamicId)
            onDeleted(dynamicId)
        })
    }

    fun likeOpt(like: Boolean, dynamicId: String) {
        launch({
            model.communityApi.likeDynamic(dynamicId, if (like) 1 else 0)
            // The local copy changes only after likeDynamic returns. For example, liking a dynamic
            // with like_num 5 sets is_like to 1 and like_num to 6, and unliking subtracts one.
            updateDynamic(dynamicId) {
                is_like = if (like) 1 else 0
                like_num += if (like) 1 else -1
            }
        })
    }

    fun report(dynamicId: String, reportType: Int) {
        launch({
            model.complain(dynamicId, reportType)
            // After the complaint, the conversation keyed by the same dynamicId is removed.
            IMessageExport.instance.removeConversation(dynamicId)
        })
    }

    open fun onDynamicItemClick(dynamic: Dynamic) {
        // The detail page opens only once checkLogin lets the callback run.
        ILoginService.checkLogin(this, true) {
            Services.communityService.openDynamicDetail(dynamic.dynamic_id, null)
        }
    }

    fun openUserHome(userId: String) {
        if (userHome?.user_id == userId) {
            ApiUtils.getApi(MineApi::class.java)!!.onHide()
        } else {
            ApiUtils.getApi(MineApi::class.java)!!.openUserHome(uid = userId, from = FROM.DYNAMIC)
        }
    }

    open fun onCommentClick(comment: Comment) { }

    abstract fun updateDynamic(dynamicId: String, update: Dynamic.() -> Unit)

    abstract fun onDeleted(dynamicId: String)

    abstract fun showMenu(position: Int, dynamic: Dynamic, anchorRect: Rect)

}
