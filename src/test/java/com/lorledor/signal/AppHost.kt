package com.lorledor.signal

import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider

/** The host's part of a process start that Robolectric leaves out. */
object AppHost {

    /** Android creates the manifest's content providers at process start; Robolectric only on first use. */
    fun installProviders() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            app.contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
    }
}
