/*
 * Waits 100 ms, then publishes the given value through the outer view model's loaded event.
 */
package com.lorledor.message.ui.viewmodel

import kotlinx.coroutines.delay

internal class LoadDataOnSuccess(
        private val outer: ConversationViewModel.LoadData, private val value: Boolean
) {
    suspend fun invoke() {
        delay(100)
        outer.viewModel.loaded.emit(value)
    }
}
