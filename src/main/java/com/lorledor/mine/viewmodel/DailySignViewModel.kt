/*
 * Fetches the daily sign-in state on creation; signing in calls the server, then patches the
 * cached state locally rather than refetching it, marking today's entry and bumping the streak.
 */
package com.lorledor.mine.viewmodel

import com.garvenix.feature.utils.Compat
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.entity.DailySign
import com.lorledor.mine.model.MineModel
import track.Tracker
import app.ui.ObserverWrappingLiveData

class DailySignViewModel : PsnViewModel<MineModel>() {

  private val dataLiveData = ObserverWrappingLiveData<DailySign>()

  override fun onCreate() {
    super.onCreate()
    launch({
      dataLiveData.value = model.api.getDailySign()
    })
  }

  fun getDataLiveData(): ObserverWrappingLiveData<DailySign> {
    return dataLiveData
  }

  fun sign() {
    launch({
      model.api.signIn()
      Compat.toast("签到成功，奖励已存入钱包")

      dataLiveData.value?.let { sign ->
        val list = sign.list
        // An empty list gives -1 here, so todayIndex becomes -1 and getOrNull marks nothing.
        val maxIndex = sign.list.size - 1
        // today's entry is the streak before signing, clamped to the last entry
        val todayIndex = if (sign.continuous_day > maxIndex) maxIndex
        else sign.continuous_day
        // For example, with 7 entries and a streak of 9, index 6 is marked and the streak becomes
        // 10, the value the tracker event reports.
        sign.continuous_day++
        val item = list.getOrNull(todayIndex)
        item?.today_signin = 1
        sign.signin_today = 0

        dataLiveData.value = sign

        Tracker.getInstance().onEvent("Sign", mapOf("sign_type" to sign.continuous_day))

      }

      // This runs whether or not the sign-in state had loaded.
      setLoading(false)
    })
  }
}
