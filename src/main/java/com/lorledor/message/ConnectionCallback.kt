/*
 * Handles the result of a RongCloud connection attempt: success tells IMessageExport that the
 * connection is up and logs the returned string, while an error is only logged with its code.
 */
package com.lorledor.message

import com.lorledor.message_service.IMessageExport
import com.garvenix.feature.utils.Compat
import io.rong.imlib.RongIMClient

class ConnectionCallback : RongIMClient.ConnectCallback() {
    override fun onSuccess(p0: String?) {
        IMessageExport.instance.onConnected()
        Compat.log("rongCloud connect success token=$p0")
    }

    override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
        Compat.log("rongCloud connect error errorCode=$errorCode")
        if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
            // an incorrect token gets no extra handling here
        }
    }

    /**
     * The database open status is ignored.
     */
    override fun onDatabaseOpened(p0: RongIMClient.DatabaseOpenStatus?) {}
}
