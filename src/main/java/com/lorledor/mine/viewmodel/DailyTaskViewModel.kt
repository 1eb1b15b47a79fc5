/*
 * Lists daily tasks through the shared refresh base, ignoring the page number, and posts reward
 * claims to a URL taken from the mine service.
 */
package com.lorledor.mine.viewmodel

import com.lorledor.common.viewmodel.PsnRefreshViewModel
import com.lorledor.mine.entity.DailyTask
import com.lorledor.mine.model.MineModel
import com.lorledor.mine_service.MineApi

class DailyTaskViewModel : PsnRefreshViewModel<DailyTask, MineModel>() {

  // the page loads its tasks as it opens
  init {
    autoRefresh = true
  }

  override suspend fun loadPage(page: Int): List<DailyTask> {
    return model.api.getDailyTasks()
  }

  /**
   * The callback runs only after the reward request has returned inside the launched coroutine.
   */
  fun uploadReward(call: () -> Unit) {
    launch {
      model.api.request(MineApi.get().getRewardUrl())
      call()
    }
  }

}
