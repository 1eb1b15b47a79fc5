/*
 * Wraps the insertion of an information notice as a plain function value bound to a
 * ConversationViewModel, and passes its result to an InsertResultCallback that receives this
 * action.
 */
package com.lorledor.message.ui.viewmodel

import app.im.RongImClient
import app.message.conversation.InsertResultCallback
import io.rong.message.InformationNotificationMessage

// Inserts the given text into the conversation as an information notice.
internal class InsertErrorAction(
        private val viewModel: ConversationViewModel
) : (String) -> Unit {
    override fun invoke(
            text: String
    ) {
        // targetId must already be set, otherwise the !! throws before anything is inserted.
        RongImClient.insertIncomingMessage(viewModel.targetId!!,
                message = InformationNotificationMessage.obtain(text), callback = InsertResultCallback(this)
        )
    }
}
