/*
 * Gives the review reward in two steps. markStart opens the app market and records the time. A
 * later runIfExpired call, made more than five seconds after that, submits the evaluation, marks
 * first_evaluate and runs the callback.
 */
package com.lorledor.mine.dialog

import android.content.Context
import com.garvenix.feature.viewmodel.BaseViewModel
import remote.Services
import user.UserApi
import user.UserManager

//评价
class EvaluateViewModel {

    private var turnMillis = 0L

    fun runIfExpired(vm: BaseViewModel<*>, block: () -> Unit) {
        val currentTimeMillis = System.currentTimeMillis()
        // For example, a start at 1000 and a check at 7000 gives 6000 > 5000, so it submits. A
        // check at 5500 does nothing and keeps the start time.
        if (turnMillis > 0 && ((currentTimeMillis - turnMillis) > 5 * 1000L)) {
            vm.launch({
                Services.create(UserApi::class.java).submitEvaluate()
                UserManager.instance.initInfo
                        ?.first_evaluate = 1
                block()
            })
            // Clearing the start time stops repeat calls from submitting again until markStart
            // runs again.
            turnMillis = 0
        }
    }

    fun markStart(context: Context) {
        market.AppMarket.open(context)
        turnMillis = System.currentTimeMillis()
    }

}
