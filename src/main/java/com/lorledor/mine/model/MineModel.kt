package com.lorledor.mine.model

import com.lorledor.common.model.PsnModel
import com.lorledor.common.network.ServiceLocator
import app.common.media.ApiService

class MineModel : PsnModel() {

    /**
     * The service instance is created on first access to api, so constructing a MineModel makes no
     * network setup call.
     */
    val api by lazy {
        ServiceLocator.create(ApiService::class.java)
    }


}
