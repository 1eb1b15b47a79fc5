/*
 * Packs a complaint as a suspend function taking a CoroutineScope, for a caller that launches it;
 * reason goes straight to complain.
 */
package com.lorledor.mine.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Files the report of the viewed user for the reason at [reason] (signal/complain).
 */
internal class ComplainLaunch(
    private val viewModel: UserHomeViewModel,
    private val reason: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.complain(reason)
    }
}
