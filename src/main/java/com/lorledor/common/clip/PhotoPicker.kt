/*
 * Lets a fragment get an image file path from the gallery or the camera, optionally passing it
 * through a crop screen and compression before a callback receives it, and counts faces in a local
 * or Fresco-cached image. pickPhoto and takePhoto, also reached through showOptions, store the
 * clip flag and the camera output uri in this object's shared state before launching an activity
 * for result. The host fragment must forward its activity results to onPickResult, which resolves
 * the path, starts cropping or delivers the result, and clears the stored uri. A second flow
 * started before the first returns overwrites that state.
 */
package com.lorledor.common.clip

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.FaceDetector
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.lorledor.common.dialog.MenuSheetDialog
import app.permission.PermissionRequester
import com.blankj.utilcode.util.UriUtils
import java.io.File

object PhotoPicker {

    /**
     * onPickResult branches on these codes, so they must not clash with other request codes the
     * host fragment handles.
     */
    const val PICK_REQUEST_CODE = 1001
    const val TAKE_REQUEST_CODE = 1002
    const val CROP_REQUEST_CODE = 1003

    /**
     * Set only by takePhoto, to the camera's output uri. It is cleared when a flow starts and
     * after a pick or take result, so getImagePath prefers it over intent data.
     */
    private var uri: Uri? = null
    /**
     * When true, pick and take results go to the crop screen instead of straight to the callback.
     */
    private var isClip: Boolean = false

    private fun countFaces(bitmap: Bitmap?): Int {
        if (bitmap == null) {
            return 0
        }
        // With a limit of one face, the result here is 0 or 1. FaceDetector needs an RGB_565
        // bitmap, which is why countFacesAt decodes with that config.
        val count = 1
        val faceDetector = FaceDetector(bitmap.width, bitmap.height, count)
        val faceArray = arrayOfNulls<FaceDetector.Face>(count)
        return faceDetector.findFaces(bitmap, faceArray)
    }

    fun countFacesAt(url: String?): Int {
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        val uri = Uri.parse(url)

        // network images are read from Fresco's disk cache
        val bitmap: Bitmap? = if (uri?.scheme == "http" || uri?.scheme == "https") {
            // The key is derived the same way Fresco keys a request for this uri, so only an image
            // Fresco already stored on disk is found; a miss leaves resource null.
            val encodedCacheKey =
                DefaultCacheKeyFactory.getInstance()
                    .getEncodedCacheKey(
                        ImageRequestBuilder.newBuilderWithSource(uri)
                            .build(), null
                    )
            val resource =
                ImagePipelineFactory.getInstance().diskCachesStoreSupplier.get().mainFileCache.getResource(encodedCacheKey)
            BitmapFactory.decodeStream(resource?.openStream(), null, options)
        } else {
            // Any other scheme, including a bare path with no scheme, is decoded from the uri's
            // path.
            BitmapFactory.decodeFile(uri.path, options)
        }
        return countFaces(bitmap)
    }

    /**
     * After takePhoto, the stored FileProvider uri is used even when the camera returns no data.
     */
    fun getImagePath(data: Intent?): String? {
        // a pending camera output uri takes precedence over the returned data
        val u = uri ?: data?.data
        if (u != null) {
            val file = UriUtils.uri2File(u)
            return file.path
        }
        return null
    }

    fun onPickResult(
        fragment: Fragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        compress: Boolean = false,
        result: (String) -> Unit
    ) {
        // Only cancellation is filtered; any other result code proceeds.
        if (resultCode == Activity.RESULT_CANCELED) return
        val filePath: String? = getImagePath(data)
        // A null path is checked as File(""), so handling stops unless PhotoCompression reports a
        // non-empty file.
        if (!PhotoCompression.run { File(filePath ?: "").isNonEmpty() }) return
        when (requestCode) {
            PICK_REQUEST_CODE, TAKE_REQUEST_CODE -> {
                if (isClip) {
                    val uri = filePath!!.toUri()
                    // The callback fires only later, when the crop result returns here under
                    // CROP_REQUEST_CODE.
                    NewCropActivity.startCrop(fragment, uri, CROP_REQUEST_CODE)
                } else {
                    if (compress) {
                        PhotoCompression.compressAsync(fragment.lifecycleScope, filePath) {
                            result(it)
                        }
                    } else {
                        result(filePath!!)
                    }
                }
                // Clearing uri lets the later crop result resolve its own returned data rather
                // than the old camera file.
                uri = null
            }

            CROP_REQUEST_CODE -> {
                if (compress) {
                    PhotoCompression.compressAsync(fragment.lifecycleScope, filePath) {
                        result(it)
                    }
                } else {
                    result(filePath!!)
                }
            }

            else -> {
            }
        }
    }

    fun pickPhoto(fragment: Fragment, clip: Boolean = false) {
        // Resetting uri makes getImagePath use the gallery's returned data. A denied permission
        // does nothing.
        uri = null
        isClip = clip
        PermissionRequester()
            .request(arrayOf("STORAGE"),
                onAllow = {
                    Intent(Intent.ACTION_PICK, null).apply {
                        setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                        fragment.startActivityForResult(this, PICK_REQUEST_CODE)
                    }
                },
                onDenied = {})
    }

    fun showOptions(
        fragment: Fragment,
        maxSelect: Int = 1,
        isFront: Boolean = false,
        clip: Boolean = false,
        viewAction: (View.() -> Unit)? = null,
        call: ((result: Int) -> Unit)? = null
    ) {
        val ctx = fragment.requireContext()
        val list = listOf("拍照", "相册")
        MenuSheetDialog.showTexts(ctx, list, viewAction) { pos, _ ->
            when (pos) {
                // Position 0 opens the camera and position 1 the gallery, matching the order of
                // the list.
                0 -> takePhoto(fragment, isFront, clip)
                1 -> pickPhoto(fragment, clip)
            }
        }
    }


    @Suppress("DEPRECATION")
    fun takePhoto(
        fragment: Fragment,
        isFront: Boolean = false,
        clip: Boolean = false
    ) {
        uri = null
        isClip = clip
        // The photo is written to a temp file in the "head" cache folder, exposed through this
        // app's FileProvider authority.
        PermissionRequester().request(arrayOf("CAMERA"), onAllow = {
            val ctx = fragment.requireContext()
            val authority = ctx.packageName + ".utilcode.fileprovider"
            val cacheFile = File.createTempFile("head", ".png", PhotoCompression.getCacheFolder("head"))
            val saveUri = FileProvider.getUriForFile(ctx, authority, cacheFile)
            uri = saveUri
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                when {
                    // Branch order matters, since bare isFront would match every SDK level. For
                    // example, SDK 24 gets CAMERA_FACING 0, SDK 30 gets both extras, and SDK 21
                    // gets CAMERA_FACING 1.
                    isFront && Build.VERSION.SDK_INT in 22..25 -> {
                        putExtra("android.intent.extras.CAMERA_FACING", 0)
                    }

                    isFront && Build.VERSION.SDK_INT >= 26 -> {
                        putExtra("android.intent.extras.CAMERA_FACING", 0)
                        putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                    }

                    isFront -> {
                        putExtra("android.intent.extras.CAMERA_FACING", 1)
                    }
                }
                putExtra(MediaStore.EXTRA_OUTPUT, saveUri)
                // If no activity handles the capture intent, nothing launches and uri stays
                // pointing at the temp file.
                if (resolveActivity(ctx.packageManager) != null) {
                    fragment.startActivityForResult(this, TAKE_REQUEST_CODE)
                }
            }
        }, onDenied = {})
    }
}
