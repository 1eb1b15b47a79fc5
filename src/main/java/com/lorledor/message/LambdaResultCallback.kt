/*
 * Wraps a Kotlin lambda as the SDK's message ResultCallback, so success passes the message on and
 * any error arrives as null.
 */
package com.lorledor.message

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class LambdaResultCallback(private val callback: (Message?) -> Unit) : RongIMClient.ResultCallback<Message>() {

    override fun onSuccess(p0: Message?) {
        callback(p0)
    }

    override fun onError(p0: RongIMClient.ErrorCode?) {
        callback(null)
    }
}
