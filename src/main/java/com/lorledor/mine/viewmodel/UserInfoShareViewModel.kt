/*
 * Holds a shared UserInfoEntity LiveData on a PsnViewModel over MineModel, with no logic of its
 * own.
 */
package com.lorledor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorledor.common.entity.UserInfoEntity
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel

class UserInfoShareViewModel : PsnViewModel<MineModel>() {

    // 一些UI状态
    var userInfo = MutableLiveData<UserInfoEntity>()

}
