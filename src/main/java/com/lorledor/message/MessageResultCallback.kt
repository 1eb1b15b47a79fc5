package com.lorledor.message

import app.im.RongImClient as IMClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MessageResultCallback : RongIMClient.ResultCallback<Message>() {

    /**
     * A null message from the SDK is passed on to IMClient.dispatchReceivedMessage unchanged; errors are
     * dropped.
     */
    override fun onSuccess(p0: Message?) {
        IMClient.dispatchReceivedMessage(p0)
    }

    override fun onError(p0: RongIMClient.ErrorCode?) {

    }
}
