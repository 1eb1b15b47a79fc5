/*
 * Tracks photo uploads by resource path: each added photo is compressed, its compressed path is
 * recorded, and it is then uploaded, with the server's name replacing the path. uploadJobs holds
 * the current job per resource, first the compression job and then the upload job. publish waits
 * for all of these jobs, orders the names with sortBy and sends them through the model.
 * cancelUpload drops a single photo, and clearCache resets both maps and removes the compress
 * directory.
 */
package com.lorledor.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.lorledor.common.model.PsnModel
import com.garvenix.feature.utils.Compat
import kotlinx.coroutines.Job
import com.blankj.utilcode.util.FileUtils as FileHelper
import com.blankj.utilcode.util.Utils
import com.lorledor.common.clip.PhotoCompression
import com.lorledor.common.model.createPart
import java.io.File

class PhotoUploader(val viewMode: PsnViewModel<out PsnModel>) {

    val uploadNames = mutableMapOf<String, String>()
    val uploadJobs = mutableMapOf<String, Job?>()

    fun clearCache() {
        uploadNames.clear()
        uploadJobs.clear()
        val dir = Utils.getApp().cacheDir
        val compressDir = File(dir, "/" + "compress")
        FileHelper.createOrExistsDir(compressDir)
        // A directory is removed by the helper; a plain file with the same name is deleted
        // directly.
        if (compressDir.isDirectory) {
            FileHelper.delete(compressDir)
        } else if (compressDir.exists() && compressDir.isFile) {
            compressDir.delete()
        }
    }

    suspend fun publish(path: String, sortBy: (String) -> Int): List<String> {
        // wait for the uploads that are still running
        do {
            val pending = uploadJobs.values.filterNotNull().filter { it.isActive }
            pending.forEach { it.join() }
        } while (pending.isNotEmpty())
        uploadJobs.clear()

        val keys = uploadNames.keys.sortedBy(sortBy)
        val fileNames = keys.mapNotNull { key -> uploadNames.get(key) }
        if (fileNames.isEmpty()) return emptyList()

        // Names are keyed by their sorted position. For example, two photos ordered a then b
        // become "0.jpg" and "1.jpg".
        val files = fileNames.mapIndexed { index, fileName -> "$index.jpg" to fileName }
        val map = viewMode.model.upload(path, files)
        // Fewer results than files sent counts as a failure, and no names are returned.
        if (map.size < fileNames.size) {
            Compat.toast("图片上传失败，请稍后重试")
            return emptyList()
        }
        // The result keeps the sorted order and skips keys missing from the response.
        return files.mapNotNull { (key, _) -> map[key] }
    }

    fun cancelUpload(item: String) {
        uploadJobs[item]?.cancel()
        uploadJobs.remove(item)
        // and its name, so publish does not send a removed photo
        uploadNames.remove(item)
    }

    fun uploadWhenAdded(resource: String) {
        // compress first, then upload in the background
        uploadJobs[resource] = PhotoCompression.compressAsync(viewMode.viewModelScope, resource) {
            // The compressed path is stored first and is replaced only when the response contains
            // "uploadName".
            uploadNames[resource] = it
            uploadJobs[resource] = viewMode.launch({
                val name = createPart(File(it), "uploadName")
                val result = viewMode.model.commonApi.uploadFiles("PHOTO", arrayListOf(name))
                result.success["uploadName"]?.let { uploadNames[resource] = it }
            }, showLoading = false, dismissTip = false)
        }
    }

}
