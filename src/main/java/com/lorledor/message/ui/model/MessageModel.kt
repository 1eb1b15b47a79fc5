package com.lorledor.message.ui.model

import com.lorledor.common.model.PsnModel
import com.lorledor.common.net.ApiServices
import app.im.api.ImApi

class MessageModel : PsnModel() {
    /**
     * One ImApi client is created per model instance.
     */
    val messageApi: ImApi = ApiServices.create(ImApi::class.java)
}
