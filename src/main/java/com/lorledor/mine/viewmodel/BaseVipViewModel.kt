/*
 * Loads the base VIP page once on creation and exposes it for observing; an upgrade edits the
 * cached bean, republishes it and reports grade 1 to the mine service.
 */
package com.lorledor.mine.viewmodel

import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.entity.BaseVipBean
import com.lorledor.mine.model.MineModel
import com.lorledor.mine_service.MineApi
import livedata.LiveData2

class BaseVipViewModel : PsnViewModel<MineModel>() {

  private val pageData = LiveData2<BaseVipBean>()

  override fun onCreate() {
    super.onCreate()
    launch {
      pageData.update(getModel().getApi().getBaseVip())
    }
  }

  fun getPageData(): LiveData2<BaseVipBean> {
    return pageData
  }

  fun upgradeGrade() {
    // Before the page has loaded this value is null, yet the update and the service call still
    // run.
    val bean = pageData.value
    bean?.setGrade(1)
    pageData.update(bean)
    MineApi.get().updateGrade(1)
  }
}
