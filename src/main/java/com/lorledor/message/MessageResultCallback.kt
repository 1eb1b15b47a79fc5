package com.lorledor.message

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MessageResultCallback : RongIMClient.ResultCallback<Message>() {

    /**
     * A null message from the SDK is passed on to IMClient.onMessageResult unchanged; errors are
     * dropped.
     */
    override fun onSuccess(p0: Message?) {
        IMClient.onMessageResult(p0)
    }

    override fun onError(p0: RongIMClient.ErrorCode?) {

    }
}
