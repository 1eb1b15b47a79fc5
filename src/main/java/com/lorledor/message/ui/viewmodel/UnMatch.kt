/*
 * Unmatches the conversation target in order: calls likeOpt with 0, removes the local
 * conversation, then refreshes the view model.
 */
package com.lorledor.message.ui.viewmodel

import io.rong.imlib.RongIMClient

internal class UnMatch(private val viewModel: ConversationViewModel) {
    suspend operator fun invoke() {
        val api = viewModel.model.commonApi
        // A null targetId throws here, before any remote or local call is made.
        val targetId = viewModel.targetId!!

        api.likeOpt(targetId, 0)

        // A null callback means the result of the removal is not observed.
        RongIMClient.getInstance()
                .removeConversation(
                        viewModel.conversationType,
                        viewModel.targetId!!,
                        null
                )

        viewModel.refresh()
    }
}
