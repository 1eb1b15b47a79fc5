/*
 * For each non-null incoming message, the withUserInfo block stores the given user through
 * DbHelper and then has IMClient raise a notification with the offline flag and remaining count.
 */
package com.lorledor.message

import app.im.RongImClient as IMClient
import com.lorledor.message.database.DbHelper
import ext.withUserInfo
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class ReceiveMessageListener : RongIMClient.OnReceiveMessageWrapperListener() {
    override fun onReceived(msg: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        msg?.withUserInfo {
            DbHelper.saveUser(it)
            IMClient.sendNotification(msg, offline, left)
        }
        return false
    }
}
