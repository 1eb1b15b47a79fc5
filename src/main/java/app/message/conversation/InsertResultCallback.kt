/*
 * Passes a message that the IM client has inserted to the conversation view model, so it shows up
 * in the list.
 */
package app.message.conversation

import com.lorledor.message.ui.viewmodel.ConversationViewModelInsertError1
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class InsertResultCallback(private val model: ConversationViewModelInsertError1) : RongIMClient.ResultCallback<Any?>() {

    override fun onSuccess(o: Any?) {
        // A null result is skipped; errors in onError are ignored, so a failed insert adds
        // nothing.
        val message = o as Message?
        with(model.viewModel) {
            message?.let {
                addMessage(it)
            }
        }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
    }

}
