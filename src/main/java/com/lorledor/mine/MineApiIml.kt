/*
 * Implements MineApi by keeping the user's profile and settings on the device and routing to the
 * profile screens. The profile is cached in homeLiveData, read lazily from the key-value store on
 * first access and written back by onUserHomeLoaded. Settings travel as JSON through the
 * settingConfig delegate: onSettingConfigChanged writes them and createDefaultConfig parses them
 * back. Navigation uses route strings on the current or the given NavController.
 */
package com.lorledor.mine

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.lorledor.mine.R.style as CommonStyles
import app.nav.NavControllerHolder
import com.zenvinex.navigation.Navigator
import com.lorledor.common.constant.FROM
import com.lorledor.common.entity.UserSettingConfig
import com.lorledor.mine.databinding.DialogIdAuthAttentionDialogBinding
import com.lorledor.mine.model.UserInfoRedDotModel
import com.lorledor.mine_service.MineApi
import com.lorledor.mine_service.entity.UserHome
import com.garvenix.feature.utils.Compat
import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.SPUtils as KvStore
import app.support.SpPreference as SettingStore
import com.google.gson.Gson

@ApiUtils.Api
class MineApiIml: MineApi() {

    override fun createDefaultConfig(): UserSettingConfig {
        val json = settingConfig
        // When the stored JSON parses to null, the config falls back to UserSettingConfig(1, 1,
        // 1).
        val fromJson = Gson().fromJson(json as String, UserSettingConfig::class.java)
        return fromJson ?: UserSettingConfig(1, 1, 1)
    }

    // Red dot status from the profile marks; when there is none, new likes show as 1
    override fun getHomeStatus(): Int {
        // A missing profile, mark or auth gives 0. For example, if infoMark yields 0,
        // liked_add_num is 2 and beliked_add_num is 0, then 2 > 0 and the method returns 1; a
        // nonzero infoMark result is returned unchanged.
        val home = userHome.value ?: return 0
        val mark = home.mark ?: return 0
        val auth = home.auth ?: return 0
        val status = UserInfoRedDotModel.infoMark(mark, auth)
        if (status == 0) {
            if (home.liked_add_num + home.beliked_add_num > 0) {
                return 1
            }
            return 0
        }
        return status
    }

    override fun onShow() {
        // With no current controller, nothing happens.
        val controller = NavControllerHolder.instance.getCurrentController()
        if (controller != null) {
            Navigator.navigate(controller, "http://mine/be_liked_list")
        }
    }

    override fun onHide() {
        val controller = NavControllerHolder.instance.getCurrentController()
        if (controller != null) {
            Navigator.navigate(controller, "http://mine/self_home")
        }
    }

    private val homeLiveData = MutableLiveData<UserHome>()

    override val userHome: LiveData<UserHome> get() {
        // Loading retries on each access while the value is still null; setting a LiveData value
        // this way needs the main thread.
        if (homeLiveData.value == null) {
            val string = KvStore.getInstance().getString("userInfo")
            homeLiveData.value = Gson().fromJson(string, UserHome::class.java)
        }
        return homeLiveData
    }

    override fun openUserHome(controller: NavController, uid: String, from: FROM) {
        with(Navigator) {
            controller.navigate(
                "http://mine/user_home",
                bundleOf("user_id" to uid, "key_from" to from.value)
            )
        }
    }

    override fun onSettingConfigChanged(config: UserSettingConfig) {
        settingConfig = Gson().toJson(config)
    }

    override fun onUserHomeLoaded(home: UserHome?) {
        homeLiveData.value = home
        KvStore.getInstance().put(
            "userInfo",
            if (home == null) "{}" else Gson().toJson(home)
        )
    }

    private val settingConfigStore = SettingStore("setting_config", "")
    /**
     * Reads and writes the "setting_config" entry, which starts as an empty string.
     */
    private var settingConfig by settingConfigStore

    override fun showAuthDialog(context: Context) {
        val inflate =
            DialogIdAuthAttentionDialogBinding.inflate(LayoutInflater.from(context))
        AlertDialog.Builder(context, CommonStyles.bottomDialog)
            .setView(inflate.root)
            .show()
            .run {
                inflate.titleText.setOnClickListener {
                    dismiss()
                }
                inflate.closeIcon.setOnClickListener {
                    dismiss()
                }
            }
    }
}
