/*
 * Holds the ImApi service for the message view model.
 */
package com.lorledor.message.ui.model

import com.lorledor.common.model.PsnModel
import app.network2.getService
import app.im.api.ImApi

class MessageModel : PsnModel() {
    val messageApi: ImApi = ImApi::class.java.getService()
}
