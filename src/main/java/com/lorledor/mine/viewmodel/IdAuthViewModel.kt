/*
 * Drives real-name ID auth. doAuth starts a face liveness check on the top activity, using the
 * current user id and the entered name and ID number. Non-null face bytes go to submitFace, which
 * uploads them, submits the returned URL, marks the cached user home as ID-authed and closes the
 * page. doArtificialAuth instead opens the manual-auth route and passes the two entered values
 * along.
 */
package com.lorledor.mine.viewmodel

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import app.network2.getService
import com.blankj.utilcode.util.ActivityUtils
import com.lorledor.facelive.FaceLiveSdk
import com.lorledor.mine_service.MineApi
import faceapi.FaceLiveApi
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel

class IdAuthViewModel : PsnViewModel<MineModel>() {

    val authName = ObservableField<String>()

    val authId = ObservableField<String>()

    /**
     * The face check of this name and ID number (FaceLiveSdk); a passed check uploads the face
     * image and submits it, which completes the real-name auth.
     */
    val doAuth: () -> Unit = {
        ActivityUtils.getTopActivity()?.let { activity ->
            with(FaceLiveSdk) {
                // Null values are passed as empty strings; a null face result does nothing.
                openIdLiveService(activity, MineApi.get().currentUserId().orEmpty(), authName.get().orEmpty(), authId.get().orEmpty()) { face ->
                    if (face != null) submitFace(face)
                }
            }
        }
    }

    private fun submitFace(face: ByteArray) = launch({
        // The form field is "files[]" with file name "face"; the upload result is read back under
        // the key "face".
        val part = MultipartBody.Part.createFormData("files[]", "face", face.toRequestBody())
        // With no "face" entry in the result, the coroutine ends here: nothing is submitted and
        // the page stays open.
        val url = model.commonApi.uploadFiles("HEAD", listOf(part)).success["face"] ?: return@launch
        FaceLiveApi::class.java.getService().submit(url)
        // Updates only the cached home data, and only when it is present.
        MineApi.get().userHome.value?.auth?.id = 1
        finishPage()
    })

    /**
     * Passes the entered values as they are, so either may be null in the bundle.
     */
    val doArtificialAuth: () -> Unit = {
        navigate(
            "http://mine/artificial_auth", bundleOf(
                "auth_id" to authId.get(),
                "auth_name" to authName.get()
            ), null, null
        )
    }

}
