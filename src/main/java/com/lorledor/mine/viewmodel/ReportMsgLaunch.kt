/*
 * Packs the greeting report as a suspend function for a launcher, sending the viewed user's id and
 * sourceCode through the api.
 */
package com.lorledor.mine.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Reports the greeting sent to the viewed user (dynamic/msg), then hands on to [onDone].
 */
internal class ReportMsgLaunch(
    private val viewModel: UserHomeViewModel,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.model.api.getDynamicMsg(viewModel.targetId!!, viewModel.sourceCode)
        // onDone runs only if the api call returns without throwing.
        onDone()
    }
}
