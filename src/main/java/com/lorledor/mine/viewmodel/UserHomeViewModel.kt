/*
 * Holds the state for another user's profile page and runs its like, message, complaint and report
 * requests. fetchUserInfo loads the profile for targetId, and bindUserInfo turns its flags into
 * observable booleans. doLike, messageClick, complain and reportMsg each launch a request and push
 * the results into LiveData fields the page observes. `from` is lateinit, so it must be assigned
 * before bindUserInfo or sourceCode is read. Error code 4405 from a like or message request sets
 * needRealAuth.
 */
package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableBoolean
import app.ui.ObserverWrappingLiveData
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.constant.FROM
import com.lorledor.common.entity.Info
import com.lorledor.common.entity.Match
import com.lorledor.common.entity.UserInfoEntity
import com.lorledor.login_service.ILoginService
import com.lorledor.message_service.IMessageExport
import com.lorledor.mine.binders.PhotoPagerItem
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.network.ServicesException
import com.garvenix.feature.utils.Compat

class UserHomeViewModel(isOwn: Boolean, val targetId: String?) :
        CommonUserInfoViewModel() {

    val photos = arrayListOf(PhotoPagerItem())

    val userHomeLive = ObserverWrappingLiveData<Info>()

    val infoLive = ObserverWrappingLiveData<Info>()

    val isLiked = ObservableBoolean()

    val canSendMsg = ObservableBoolean()

    val canLike = ObservableBoolean()

    val needRealAuth = ObserverWrappingLiveData<Boolean>()

    val matchLive = ObserverWrappingLiveData<Match?>()

    val isIdAuthed = ObservableBoolean()

    /**
     * A user who is not logged in is sent to login and nothing is liked; otherwise the current
     * isLiked state is flipped.
     */
    val toggleLiked: () -> Unit = {
        if (!ApiUtils.getApi(ILoginService::class.java)!!.isLogin()) {
            ApiUtils.getApi(ILoginService::class.java)!!.login()
        } else {
            doLike(!isLiked.get())
        }
    }

    /**
     * Match value from the last bindUserInfo, put back into userInfo when a like is withdrawn.
     */
    private var matchValue = 0

    // source code sent to the API, derived from the page the user came from
    val sourceCode: Int
        get() = when (from.ordinal) {
            1 -> 1
            2 -> 2
            else -> 0
        }

    private var msgType = 0

    lateinit var from: FROM

    fun doLike(like: Boolean) {
        launch({
            val user = targetId!!
            val match =
                    model.commonApi.likeOpt(user, if (like) 1 else 0, sourceCode)
            if (like) {
                // Only a like publishes the returned match.
                matchLive.value = match
            }
            isLiked.set(like)
            // A like takes the server's match value, and an unlike restores the value saved by
            // bindUserInfo.
            userInfo.value?.match = if (like) match!!.match else matchValue
            if (!like) {
                // Unliking also drops the conversation and signals the page to close the chat.
                IMessageExport.instance.removeConversation(user)
                closeChat.value = true
            }
        }) {
            if ((it as? ServicesException)?.errorCode == 4405) {
                needRealAuth.value = true
            }
        }
    }

    fun bindUserInfo(userInfo: UserInfoEntity) {
        // A like_show of 2 marks the user as liked.
        isLiked.set(userInfo.like_show == 2)
        matchValue = userInfo.match
        // Any nonzero like_show allows liking, except when the page was opened from FROM.DYNAMIC.
        canLike.set(Compat.run { userInfo.like_show.isNonZero() } && FROM.DYNAMIC != from)
        canSendMsg.set(Compat.run { userInfo.sendmsg_show.isNonZero() })
        isIdAuthed.set(userInfo.auth?.id?.status == 1)
    }

    override fun fetchUserInfo(call: (UserInfoEntity) -> Unit) {
        launch({
            val api = model.api
            // A null targetId is sent as an empty string.
            val userInfo =
                    api.getUserInfo(targetId ?: "")

            bindUserInfo(userInfo)

            // The callback runs after bindUserInfo, so the observable flags are already set.
            call.invoke(userInfo)
        }, null, false)
    }

    val closeChat = ObserverWrappingLiveData<Boolean>()

    override fun isLoadable(): Boolean = true

    fun complain(reason: Int) {
        launch({
            val user = targetId!!
            model.complain(user, reason)
            IMessageExport.instance.removeConversation(user)
            closeChat.setValue(true)
        })
    }

    fun messageClick() {
        // The request runs only when the check returns true; its callback raises needRealAuth
        // otherwise.
        if (ApiUtils.getApi(MineApi::class.java)!!
                .checkRealNameAuth { needRealAuth.value = true }) {
            launch({
                val user = targetId!!
                val match = model.commonApi.dynamicMsgOpt(user, sourceCode)
                // Kept for the state getter.
                msgType = match.type_msg
                // A match of 3 opens the conversation directly; any other value hands the user's
                // info to infoLive.
                if (match.match == 3) {
                    IMessageExport.instance.openConversation(user)
                } else {
                    infoLive.value = userInfo.value!!.info
                }
            }) {
                if ((it as? ServicesException)?.errorCode == 4405) { // 没有实名信息
                    needRealAuth.value = true
                }
            }
        }
    }

    fun reportMsg(onSuccess: () -> Unit) {
        launch({
            val user = targetId!!
            model.api.getDynamicMsg(user, sourceCode)
            onSuccess.invoke()
        }) {
            // onSuccess is also called on error, so the caller continues either way.
            onSuccess.invoke()
        }
    }

    /** The user's info once a like has made a match, for the page's match dialog. */
    val matchedInfo = ObserverWrappingLiveData<Info>()

    /** type_msg of the last message check; 0 means the greeting is still to be shown. */
    val state: Int get() = msgType

    /** After the like animation: a match with no message yet shows the match dialog. */
    fun onLikeAnimationEnd(match: Match?) {
        if (match?.match == 3 && match.type_msg == 0) {
            userInfo.value?.info?.let { matchedInfo.value = it }
        }
    }

    /** Unmatching takes the like back, which also removes the conversation. */
    fun setMatched(matched: Boolean) = doLike(matched)

    fun onBack() = finishPage()
}
