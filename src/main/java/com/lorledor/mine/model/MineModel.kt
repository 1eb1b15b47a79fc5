/*
 * Gives mine models an ApiService instance, created by getService the first time api is read.
 */
package com.lorledor.mine.model

import com.lorledor.common.model.PsnModel
import app.network2.getService
import app.common.media.ApiService

open class MineModel : PsnModel() {

    val api by lazy {
        ApiService::class.java.getService()
    }


}
