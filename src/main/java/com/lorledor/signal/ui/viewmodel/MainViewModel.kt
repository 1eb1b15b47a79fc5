package com.lorledor.signal.ui.viewmodel

import com.lorledor.common.model.PsnModel
import com.lorledor.common.viewmodel.PsnViewModel
import app.ui.ObserverWrappingLiveData
import app.ui.core.prefs.PersistedValue
import app.tools.core.util.AppContext

class MainViewModel : PsnViewModel<PsnModel>() {
    /**
     * commit = false, so the stored time may not be on disk yet if the process dies right after
     * the write.
     */
    private val versionCheckStore = PersistedValue("version_check", 0L, commit = false)
    private var lastCheckTime by versionCheckStore
    val updateAvailable = ObserverWrappingLiveData<Boolean>()

    override fun checkVersion() {
        super.checkVersion()
        // Only one update notice per threshold: once lastCheckTime is set past the threshold time,
        // later calls skip until the threshold moves ahead of it.
        if (AppContext.checkThresholdTime() > lastCheckTime) {
            updateAvailable.setValue(true)
            lastCheckTime = System.currentTimeMillis()
        }
    }
}
