/*
 * Backs a notification switch for chat messages. Its state is read once from the default config at
 * construction, and each toggle sends the new value to the server and then updates the local
 * config.
 */
package com.lorledor.mine.viewmodel

import android.widget.CompoundButton

import androidx.databinding.ObservableBoolean

import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.utils.Compat
import com.blankj.utilcode.util.ApiUtils
import com.garvenix.feature.utils.Compat.isNonZero

class NotificationViewModel : PsnViewModel<MineModel>() {


    val settings = MineApi.get().createDefaultConfig()

    /**
     * A nonzero status_chat_msg means the switch starts checked.
     */
    var chatMessageEnabled = ObservableBoolean(settings.status_chat_msg.isNonZero())

    val chatMessageChanged = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        launch({
            val value = if (isChecked) 1 else 0
            model.api.setUserConf(value, 2)
            chatMessageEnabled.set(isChecked)
            settings.status_chat_msg = value
            val api = MineApi.get()
            settings?.let { api.onSettingConfigChanged(it) }
        })
    }
}
