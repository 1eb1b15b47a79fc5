/*
 * Holds one PayApi service, which is created on the first use of api and reused after that.
 */
package com.lorledor.pay

import app.network2.getService
import com.garvenix.feature.model.BaseModel

/**
 * The pay module's model: the wallet and order calls of PayApi.
 */
class PayModel : BaseModel() {
    val api by lazy { PayApi::class.java.getService() }
}
