/*
 * Home-module API looked up through ApiUtils; the base showMatchedDialog only shows a toast unless
 * a subclass overrides it.
 */
package com.lorledor.home_service

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.entity.Info
import com.garvenix.feature.utils.Compat

abstract class IHomeExport : ApiUtils.BaseApi() {
    open fun showMatchedDialog(
        fragmentManager: FragmentManager,
        user: Info,
        flag: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        Compat.instance.toast("showMatchedDialog")
    }

    companion object {
        /**
         * Resolved once when the companion initialises; the !! throws if ApiUtils returns no
         * implementation.
         */
        @JvmField
        val exportHolder = ApiUtils.getApi(IHomeExport::class.java)!!
    }
}
