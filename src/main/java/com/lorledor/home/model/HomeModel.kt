package com.lorledor.home.model

import com.lorledor.common.model.PsnModel
import app.main.common.net.ApiFactory
import home.api.RecommendApi

class HomeModel : PsnModel() {

    /**
     * The Retrofit-style service is created once per model, when the model is constructed.
     */
    val homeApi = ApiFactory.create(RecommendApi::class.java)

}
