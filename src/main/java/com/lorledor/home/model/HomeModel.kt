/*
 * Exposes the services that getService returns for RecommendApi (as homeApi) and HomeApi (as api),
 * on top of PsnModel.
 */
package com.lorledor.home.model

import com.lorledor.common.model.PsnModel
import app.network2.getService
import com.lorledor.home.api.HomeApi
import home.api.RecommendApi

class HomeModel : PsnModel() {

    val homeApi = RecommendApi::class.java.getService()

    /** The filter calls (FilterViewModel). */
    val api = HomeApi::class.java.getService()

}
