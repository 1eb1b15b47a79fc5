/*
 * Gives empty bodies to the attach, cancel, error and progress events of a media send, so
 * subclasses implement only what the interface still requires.
 */
package app.im

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

abstract class MediaSendCallback : IRongCallback.ISendMediaMessageCallback {

    override fun onAttached(message: Message?) {

    }

    override fun onCanceled(message: Message?) {

    }

    override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {

    }

    override fun onProgress(message: Message?, progress: Int) {

    }
}
