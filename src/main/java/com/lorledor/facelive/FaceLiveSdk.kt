package com.lorledor.facelive

import android.content.Context
import com.garvenix.feature.ui.BaseActivity
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseViewModel
import common.UploadApi
import common.UserManager
import faceapi.FaceLiveApi
import network.ServiceCreator
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import permission.RequirePermission
import utils.EncodeUtils

object FaceLiveSdk {

    fun setDebug(debug: Boolean) {
        com.lorledor.facelive.setDebug(debug)
        Compat.log("face live sdk, isDebug=$debug")
    }

    // 人脸识别
    @RequirePermission(permissions = ["CAMERA"])
    fun openFaceLiveService(
        viewModel: BaseViewModel<*>,
        context: Context,
        userId: String,
        call: (() -> Unit)? = null
    ) {
        // Prefer the hosting activity's own view model when there is one
        val ctx = Compat.getActivity(context)
        // Falls back to the passed view model only when the context does not resolve to a
        // BaseActivity, so both network calls run in the activity's scope when one exists.
        val act = if (ctx is BaseActivity<*>) ctx.viewModel else viewModel
        act.launch({
            val service = ServiceCreator.create(FaceLiveApi::class.java)
            val ticket = service
                .getTicket()
                .apply {
                    this.userId = userId
                }

            // The unwrapped activity is preferred over the raw context; the plain context is used
            // only when Compat.getActivity returns null.
            initFaceSdk(ctx ?: context, ticket) { head ->
                if (!head.isNullOrEmpty()) {
                    // A second launch is needed because this callback runs outside the first
                    // coroutine; a null or empty head skips upload and the call is never invoked.
                    act.launch({
                        val uploadResult = ServiceCreator.create(UploadApi::class.java)
                            .upload(
                                "HEAD",
                                arrayListOf(
                                    MultipartBody.Part.createFormData(
                                        "files[]",
                                        "name",
                                        EncodeUtils.base64Decode(head).toRequestBody()
                                    )
                                )
                            )
                        // Without a "name" in the upload result, submit, the auth flag and the
                        // callback are all skipped.
                        val name = uploadResult.success["name"] ?: return@launch
                        service.submit(name)
                        UserManager.info
                            .value?.apply {
                                // Only the cached user info is updated, and only if it is already
                                // loaded.
                                auth_self = 1
                            }
                        call?.invoke()
                    })
                }
            }
        })
    }

    // id live sdk
    @RequirePermission(permissions = ["CAMERA"])
    fun BaseViewModel<*>.openIdLiveService(
        context: Context,
        userId: String,
        name: String,
        idNum: String,
        call: ((ByteArray?) -> Unit)? = null
    ) {
        launch({
            val service = ServiceCreator.create(FaceLiveApi::class.java)
            val ticket = service
                .getIdTicket(name, idNum)
                .apply {
                    this.userId = userId
                }
            initFaceSdk(context, ticket) {
                // A null head reaches the caller as null instead of being dropped.
                call?.invoke(it?.let { head -> EncodeUtils.base64Decode(head) })
            }
        })
    }
}
