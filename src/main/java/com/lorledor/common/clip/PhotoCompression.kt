/*
 * Shrinks an image file off the main thread and hands back the path of either the original file or
 * a new cached copy. compressAsync checks the file, runs compressFile on the IO dispatcher and
 * delivers the path on Main. compressFile decodes the image, re-encodes it by quality and writes
 * the bytes into a new file from newImageFile, inside a folder from getCacheFolder.
 */
package com.lorledor.common.clip

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils as FileHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

object PhotoCompression {

  fun File.isNonEmpty(): Boolean {
    return this.exists() && this.length() > 0
  }

  /**
   * Returns null, and never calls result, when url is null or the file is missing or empty. The
   * default maxSize is 1,024,000 bytes.
   */
  fun compressAsync(scope: CoroutineScope, url: String?, maxSize: Long = 1024 * 1000L, result: (String) -> Unit) : Job? {
    val file = File(url ?: "")
    if (!file.isNonEmpty()) {
      return null
    }
    return scope.launch(Dispatchers.IO) {
      val compress = compressFile(file, maxSize)
      withContext(Dispatchers.Main) {
        result(compress.absolutePath)
      }
    }
  }

  private fun compressFile(
    file: File,
    maxSize: Long = 1024 * 1000L
  ): File {
    // A file of 1 to maxSize bytes comes back unchanged. For example, a 500,000-byte file skips
    // compression under the default limit, while a 2,000,000-byte file is decoded within 2048 by
    // 2048 and re-encoded toward maxSize.
    if (file.length() !in 1..maxSize) {
      val bitmap = ImageUtils.getBitmap(file, 2048, 2048)
      val bytes = ImageUtils.compressByQuality(bitmap, maxSize, true)
      val newFile = newImageFile("compress")
      writeBytes(bytes, newFile)
      return newFile
    }
    return file
  }

  private fun newImageFile(folderName: String): File {
    val imageFolder = getCacheFolder(folderName)
    val name = System.currentTimeMillis().toString() + ".png"
    return File(imageFolder, name)
  }

  /**
   * Errors are printed and then dropped, so compressFile still returns the new file even if
   * writing failed.
   */
  private fun writeBytes(bytes: ByteArray, file: File) {
    try {
      val outputStream: FileOutputStream = FileOutputStream(file)
      outputStream.write(bytes, 0, bytes.size)
      outputStream.flush()
      outputStream.close()
    } catch (e: FileNotFoundException) {
      e.printStackTrace()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * The result of creating the folder is ignored, and the File is returned either way.
   */
  fun getCacheFolder(fold: String): File {
    val file = File(Utils.getApp().cacheDir, "/" + fold)
    FileHelper.createOrExistsDir(file)
    return file
  }
}
