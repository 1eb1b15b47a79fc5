/*
 * Fetches the user's auth record once the view model is created and publishes it through userAuth;
 * calling loadUserAuth again refetches and replaces the value.
 */
package com.lorledor.mine.viewmodel

import app.ui.ObserverWrappingLiveData
import com.lorledor.common.entity.Auth
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel

class AuthCenterViewModel : PsnViewModel<MineModel>() {

    val userAuth: ObserverWrappingLiveData<Auth> = ObserverWrappingLiveData()

    override fun onCreate() {
        super.onCreate()
        loadUserAuth()
    }

    fun loadUserAuth() {
        launch({
            userAuth.value = model.api.getUserAuth()
        })
    }
}
