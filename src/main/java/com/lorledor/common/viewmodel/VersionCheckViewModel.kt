/*
 * Runs the version request without a loading indicator, publishes a newer release to newVersion
 * and reports the outcome through call.
 */
package com.lorledor.common.viewmodel

import app.network2.versionCode
import app.ui.ObserverWrappingLiveData
import com.lorledor.common.entity.Version
import com.lorledor.common.model.PsnModel

/**
 * The version check (sys/checkVersion), shared by the main screen and its pages (activity scope):
 * a newer release lands in [newVersion], which the main screen shows in the UpgradeDialog.
 */
class VersionCheckViewModel : PsnViewModel<PsnModel>() {

    val newVersion = ObserverWrappingLiveData<Version>()

    /** The no-argument call (PsnViewModel's hook, as the main screen makes it) runs the check too. */
    override fun checkVersion() = checkVersion {}

    /** call gets whether the server offers a newer release than this app's version code. */
    fun checkVersion(call: (Boolean) -> Unit = {}) {
        launch({
            val version = model.commonApi.checkVersion(versionCode().toString())
            // Any is_update above zero counts as newer; zero or less leaves newVersion as it was.
            val hasNew = version.is_update > 0
            if (hasNew) {
                newVersion.value = version
            }
            // Reached only when the request returns, so a request that throws skips call.
            call(hasNew)
        }, showLoading = false)
    }
}
