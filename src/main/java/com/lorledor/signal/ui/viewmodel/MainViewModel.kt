package com.lorledor.signal.ui.viewmodel

import com.lorledor.common.model.PsnModel
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine_service.MineApi
import app.ui.ObserverWrappingLiveData
import app.support.SpPreference as PersistedValue
import app.tools.core.util.AppContext

class MainViewModel : PsnViewModel<PsnModel>() {
    /**
     * Stored with apply(), so the time may not be on disk yet if the process dies right after the
     * write.
     */
    private val versionCheckStore = PersistedValue("version_check", 0L)
    private var lastCheckTime by versionCheckStore
    val updateAvailable = ObserverWrappingLiveData<Boolean>()

    /** The signed-in user's own home, which the tabs read (MineApi.userHome) before 我的 is opened. */
    fun loadUserHome() = launch({ MineApi.get().loadUserHome() }, showLoading = false)

    override fun checkVersion() {
        super.checkVersion()
        // Only one update notice per threshold: once lastCheckTime is set past the threshold time,
        // later calls skip until the threshold moves ahead of it.
        if (AppContext.checkThresholdTime() > lastCheckTime as Long) {
            updateAvailable.setValue(true)
            lastCheckTime = System.currentTimeMillis()
        }
    }
}
