/*
 * Mirrors the show-info privacy setting as a switch state, and sends each switch change to the
 * server and then to the shared settings config.
 */
package com.lorledor.mine.viewmodel

import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.entity.UserSettingConfig
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.utils.Compat.isNonZero

class AccountSecurityViewModel : PsnViewModel<MineModel>() {

    var showInfo = ObservableBoolean()
    val userSettings: UserSettingConfig =
        MineApi.get().createDefaultConfig()

    override fun onCreate() {
        super.onCreate()
        // The switch is on when status_show_info is zero, which matches the listener: it sends 0
        // when checked and 1 when unchecked.
        showInfo.set(!(userSettings.status_show_info).isNonZero())
    }

    val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        launch(
            {
                val status = if (!isChecked) 1 else 0
                model.api.setUserConf(status, 0)
                // The local config and its listeners are updated only after setUserConf returns
                // without failing.
                userSettings.status_show_info = status
                MineApi.get().onSettingConfigChanged(userSettings)
            },
            {
                // 请求失败时还原开关状态
                showInfo.notifyChange()
            },
            false
        )
    }
}
