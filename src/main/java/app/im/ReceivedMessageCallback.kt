/*
 * Passes a message from a successful IM lookup to RongImClient.dispatchReceivedMessage, which
 * skips nulls; errors are dropped.
 */
package app.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class ReceivedMessageCallback : RongIMClient.ResultCallback<Message>() {

    override fun onSuccess(message: Message?) {
        RongImClient.dispatchReceivedMessage(message)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {

    }
}
