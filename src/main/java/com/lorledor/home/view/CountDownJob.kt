/*
 * Runs a countdown on a global coroutine and calls finish on the main thread at the end; one job
 * is held, so a restart or cancelCountDown stops it.
 */
package com.lorledor.home.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountDownJob {

    private var countDownJob: Job? = null

    // Ticks once per second for time + 3 ticks and calls finish on the last one.
    fun startCountDown(time: Int, finish: () -> Unit){
        // Stops any earlier countdown so that only one runs per instance.
        countDownJob?.cancel()
        countDownJob =  GlobalScope.launch {
            for (i in 0..time + 2){
                withContext(Dispatchers.Main) {
                    // With time = 3, finish runs at i = 5, about 5 seconds after the start.
                    if (i == time + 2){
                        countDownJob?.cancel()
                        finish.invoke()
                    }
                }
                delay(1000)
            }
        }
    }

    fun cancelCountDown(){
        countDownJob?.cancel()
    }
}
