/*
 * Coroutine scope on the main dispatcher under a job that must be assigned before coroutineContext
 * is read.
 */
package app.ui.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class JobCoroutineScope : CoroutineScope {
    lateinit var job: Job
    override val coroutineContext: CoroutineContext
        get() = this.job + Dispatchers.Main
}
