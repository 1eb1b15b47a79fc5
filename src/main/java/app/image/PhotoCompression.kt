/*
 * Checks a photo path and launches compressPhoto on the IO dispatcher in the caller's scope, but
 * only for an existing, non-empty file.
 */
package app.image

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

object PhotoCompression {


    fun compress(
        scope: CoroutineScope,
        path: String?,
        maxSize: Long = 1024000L,
        result: (path: String) -> Unit
    ): Job? {
        val file = File(path ?: "")

        // A null return means nothing was started; otherwise the returned Job lets callers cancel
        // the compression.
        return if (!file.available()) {
            null
        } else {
            scope.launch(Dispatchers.IO) {
                compressPhoto(file, maxSize, result)
            }

        }

    }

    fun File.available(): Boolean {
        return this.exists() && this.length() > 0
    }
}
