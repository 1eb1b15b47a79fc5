/*
 * Sends complaints and uploads local files through the shared API service. upload passes through
 * entries whose value already starts with http. It sends the rest as image parts in one multipart
 * call and merges the returned name-to-URL map into the result. If any file fails, the whole call
 * fails with an error, even when other files were uploaded.
 */
package com.lorledor.common.model

import app.network.ApiService as CommonApi
import app.network2.getService
import com.lorledor.common.entity.UploadResult
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.network.ServicesException
import com.garvenix.feature.utils.Compat
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

open class PsnModel : BaseModel() {

    /**
     * Built on first use, so getService runs only when an API call is first made.
     */
    val commonApi by lazy { CommonApi::class.java.getService() }

    suspend fun complain(userId: String, reason: Int) {
        commonApi.complain(userId, reason)
        Compat.toast("举报成功")
    }

    suspend fun upload(type: String, list: List<Pair<String, String>>): HashMap<String, String> {
        val result = HashMap<String, String>()
        // Entries are removed from this copy, not from the list being iterated.
        val copy = ArrayList(list)

        // already uploaded entries are passed through unchanged
        list.forEach {
            if (it.second.startsWith("http")) {
                result[it.first] = it.second
                copy.remove(it)
            }
        }
        // Skips the network call when every entry is already a URL.
        if (copy.isEmpty()) {
            return result
        }

        val part = copy.map {
            createPart(File(it.second), it.first)
        }

        val uploadResult: UploadResult = commonApi.uploadFiles(type, part)
        // A single failed file discards every success returned by this call.
        if (uploadResult.failed.isNotEmpty()) {
            with(Compat) { ("图片上传失败:" + uploadResult.failed.toJson()).logError() }
            throw ServicesException(100, "图片上传失败, 请稍后重试")
        }
        result.putAll(uploadResult.success)
        return result
    }

}

/**
 * One file as a multipart form part named name (its file name is name as well).
 */
fun createPart(file: File, name: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(name, name, file.asRequestBody("image/*".toMediaTypeOrNull()))
