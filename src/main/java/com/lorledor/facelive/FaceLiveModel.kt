/*
 * Holds the FaceLiveApi service, created on first use through getService.
 */
package com.lorledor.facelive

import app.network2.getService
import com.garvenix.feature.model.BaseModel
import faceapi.FaceLiveApi

/**
 * FaceLiveViewModel's model: the face ticket calls.
 */
class FaceLiveModel : BaseModel() {
    val api by lazy { FaceLiveApi::class.java.getService() }
}
