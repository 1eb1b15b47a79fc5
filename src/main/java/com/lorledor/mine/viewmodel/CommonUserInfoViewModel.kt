/*
 * Base for screens that show a user profile: on creation it records whether loading is allowed,
 * then asks the subclass to fetch the profile and posts the result into userInfo.
 */
package com.lorledor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorledor.common.entity.UserInfoEntity
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel

abstract class CommonUserInfoViewModel : PsnViewModel<MineModel>() {

    var userInfo = MutableLiveData<UserInfoEntity?>()
    var loaded = false

    override fun onCreate() {
        super.onCreate()
        loaded = isLoadable()
        fetchUserInfo {
            userInfo.postValue(it)
        }
    }

    abstract fun isLoadable(): Boolean

    abstract fun fetchUserInfo(callback: (UserInfoEntity) -> Unit)
}
