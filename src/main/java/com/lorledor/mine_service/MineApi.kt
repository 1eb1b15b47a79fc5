package com.lorledor.mine_service

import android.content.Context
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.common.media.ApiService
import app.nav.NavControllerHolder
import app.network2.getService
import com.lorledor.common.constant.FROM
import com.lorledor.common.entity.UserSettingConfig
import com.lorledor.mine_service.entity.UserHome
import com.garvenix.feature.utils.Compat
import com.blankj.utilcode.util.ApiUtils

/**
 * Base for the mine service API. Implementations provide userHome and the navigation and auth
 * dialog hooks; the rest have default no-op or fixed behaviour.
 */
abstract class MineApi : ApiUtils.BaseApi() {
    companion object {
        /** The registered implementation (blankj ApiUtils). */
        @JvmStatic
        fun get(): MineApi = ApiUtils.getApi(MineApi::class.java)!!

        val instance: MineApi
            get() = get()

        @JvmStatic
        fun getService(): MineApi = get()
    }

    /** The logged-in user's id, from the cached home. */
    fun currentUserId(): String? = userHome.value?.user_id

    /**
     * The default controller force-unwraps the holder's current controller, so calling without one
     * throws when no controller is set.
     */
    abstract fun openUserHome(
        controller: NavController = NavControllerHolder.get().currentController()!!,
        uid: String,
        from: FROM = FROM.WHO_CARE
    )

    open fun onShow() {}

    /** Whether the user is a VIP member (the cached home says so): members see every visitor and liker. */
    fun isVip(): Boolean = (userHome.value?.vip ?: 0) > 0

    /** The count of new visitors, reset once the user has gone to unlock them. */
    val visitCount = androidx.lifecycle.MutableLiveData<String>()

    fun updateVisitCount(count: String) = visitCount.postValue(count)

    /** A VIP purchase the server has checked: the cached home takes the bought VIP grade. */
    fun mineVipBuy(grade: Int) {
        userHome.value?.let { it.vip = grade; onUserHomeLoaded(it) }
    }

    open fun onHide() {}

    open fun onUserHomeLoaded(home: UserHome?) {}

    /** Loads the own home (user/getUserInfoBySelfHome) into userHome: the 我的 tab and each signed-in main screen start. */
    suspend fun loadUserHome(): UserHome = ApiService::class.java.getService().getSelfHome().also { onUserHomeLoaded(it) }

    open fun onSettingConfigChanged(config: UserSettingConfig){}

    /**
     * Default settings built from fixed values 0, 1, 1 in constructor order.
     */
    open fun createDefaultConfig() = UserSettingConfig(0, 1, 1)

    abstract fun showAuthDialog(context: Context)
    
    /**
     * A null userHome value, auth or id falls to the else branch: failed() runs and false is
     * returned.
     */
    @MainThread
    fun checkRealNameAuth(failed: () -> Unit): Boolean {
        return when (userHome.value?.auth?.id) {
            // Status 2 shows a pending toast and returns false without calling failed().
            2        -> {
                Compat.toast("实名认证审核中，请耐心等候")
                false
            }
            1        -> true
            else     -> {
                failed()
                false
            }
        }
    }

    @MainThread
    fun checkVerifyInfo(): Boolean {
        // Only status 1 passes. Statuses 2 and 3 show a toast, and any other value, including
        // null, returns false silently.
        return when (userHome.value?.verify_info) {
            1    -> true
            2    -> {
                Compat.toast("资料审核中，请耐心等候")
                false
            }
            3    -> {
                Compat.toast("资料审核未通过，请核对后重新提交")
                false
            }
            else -> false
        }
    }
    
    @MainThread
    open fun getHomeStatus(): Int {
        return 0
    }
    
    abstract val userHome: LiveData<UserHome>

    /** The ad slot of the daily tasks' rewarded video. */
    open fun taskAdId(): String = "task"

    /** Where the reward of a watched task video is claimed. */
    open fun getRewardUrl(): String = "task/reward?task_id=ad"
}
