package com.lorledor.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.lorledor.common.model.PsnModel
import com.garvenix.feature.utils.Compat
import kotlinx.coroutines.Job
import lib.app.common.image.ImageCompressor
import lib.util.app.helper.AppContext
import lib.util.app.helper.FileHelper
import java.io.File

class PhotoUploader(val viewMode: PsnViewModel<out PsnModel>) {

    val uploadNames = mutableMapOf<String, String>()
    val uploadJobs = mutableMapOf<String, Job?>()

    fun clearCache() {
        uploadNames.clear()
        uploadJobs.clear()
        val dir = AppContext.getApp().cacheDir
        val compressDir = File(dir, "/" + "compress")
        FileHelper.ensureDir(compressDir)
        if (compressDir.isDirectory) {
            FileHelper.deleteDir(compressDir)
        } else if (compressDir.exists() && compressDir.isFile) {
            compressDir.delete()
        }
    }

    suspend fun publish(path: String, sortBy: (String) -> Int): List<String> {
        // wait for the uploads that are still running
        uploadJobs.forEach {
            it.value?.join()
        }
        uploadJobs.clear()

        // Order of the result follows sortBy over the local resource keys, not upload completion
        // order.
        val keys = uploadNames.keys.sortedBy(sortBy)
        val fileNames = keys.mapNotNull { key -> uploadNames.get(key) }
        if (fileNames.isEmpty()) return emptyList()

        // Parts are named by position after sorting, e.g. three photos become 0.jpg, 1.jpg, 2.jpg.
        val files = fileNames.mapIndexed { index, fileName -> "$index.jpg" to fileName }
        val map = viewMode.model.upload(path, files)
        // Fewer entries back than files sent is treated as a failed batch and nothing is returned.
        if (map.size < fileNames.size) {
            Compat.toast("图片上传失败，请稍后重试")
            return emptyList()
        }
        return map.keys.toList().mapNotNull { key -> map[key] }
    }

    fun cancelUpload(item: String) {
        uploadJobs[item]?.cancel()
        // Removing the job after cancel keeps publish from joining it.
        uploadJobs.remove(item)
    }

    fun uploadWhenAdded(resource: String) {
        // compress first, then upload in the background
        uploadJobs[resource] = ImageCompressor.compress(viewMode.viewModelScope, resource) {
            // The compressed result is stored first so publish still has a name if the upload job
            // is cancelled or fails.
            uploadNames[resource] = it
            uploadJobs[resource] = viewMode.launch({
                val name = AppContext.createFilePart(File(resource), "uploadName")
                val result = viewMode.model.getCommonApi().uploadFiles("PHOTO", arrayListOf(name))
                // On success the server name replaces the stored compressed value for this
                // resource.
                uploadNames[resource] = result.success["uploadName"]
            }, showLoading = false, showError = false)
        }
    }

}
