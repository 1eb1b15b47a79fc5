/*
 * After a publish, tells listeners on the dynamic_refresh bus channel to reload, then opens the
 * community module; the Boolean it receives is ignored.
 */
package com.lorledor.community.ui.fragment

import androidx.lifecycle.Observer
import home.badge.AppServiceHolder
import com.lorledor.common.constant.Module
import com.garvenix.feature.bus.LiveDataBus

object RefreshObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        LiveDataBus.instance.obtain<Boolean>("dynamic_refresh")
            .postValue(true)
        AppServiceHolder.appService
            .openModule(Module.COMMUNITY, null)
    }
}
