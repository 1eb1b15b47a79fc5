/*
 * Requests a ticket through the model's API inside launch, puts the caller's user id on it, then
 * passes it with the context and result callback to initFaceSdk.
 */
package com.lorledor.facelive

import android.content.Context
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.facelive.entity.Ticket
import permission.Permission

class FaceLiveViewModel : PsnViewModel<FaceLiveModel>() {

    /**
     * The callback runs only after getTicket returns, and never runs if getTicket throws.
     */
    private fun getFaceId(callback: (gTicket: Ticket) -> Unit) {
        launch({
            val ticket = model.api.getTicket()
            callback(ticket)
        })
    }

    /**
     * 腾讯云人脸认证
     *
     * 打开人脸认证服务
     * @param context Context
     * @param result (faceId: String?) -> Unit
     */
    @Permission(permissions = ["CAMERA"])
    fun openCloudFaceService(
        context: Context,
        userId: String,
        result: (faceId: String?) -> Unit
    ) {
        getFaceId {
            // Set before initFaceSdk, which receives this same ticket object.
            it.userId = userId
            initFaceSdk(context, it, result)
        }
    }

}
