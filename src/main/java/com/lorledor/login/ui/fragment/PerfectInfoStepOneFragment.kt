/*
 * Lets the user pick a head photo by camera or gallery, and checks whether that photo contains a
 * face. Tapping iv_head opens a two-entry sheet that starts PhotoPicker. The result comes back
 * through onActivityResult, which stores the picked path in the view model's filePath. Later, each
 * callback emitted by the view model's loading is answered by decoding the image at filePath and
 * running android.media.FaceDetector on it. initView copies a LoginToken from the arguments, or
 * from the activity's extras, into the view model. onBackPressed uses the shared lastBackPressTime
 * to make a quick second press exit the app.
 */
package com.lorledor.login.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.FaceDetector
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.decor.RefreshItem
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.login.R
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.login.databinding.PerfectInfoStepOneFragmentBinding
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.ui.viewmodel.PerfectInfoStepOneViewModel
import com.garvenix.feature.utils.Compat
import com.blankj.utilcode.util.KeyboardUtils
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import app.base.common.util.lastBackPressTime
import java.io.FileInputStream
import com.blankj.utilcode.util.AppUtils as AppManager

class PerfectInfoStepOneFragment : PsnBindingFragment<PerfectInfoStepOneFragmentBinding, PerfectInfoStepOneViewModel>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PhotoPicker.onPickResult(this, requestCode, resultCode, data) {
            // Once a photo has been picked, groupPlace is hidden, and filePath then holds the
            // picked path.
            Compat.run { binding.groupPlace.visible(false) }
            requireViewModel<PerfectInfoStepOneViewModel>().filePath.set(it)
        }
    }

    override fun initEvents() {
        // The emitted value is a callback taking a Boolean, so the view model gets its answer
        // asynchronously from the fragment.
        requireViewModel<PerfectInfoStepOneViewModel>().loading.observe(this) {
            val path = requireViewModel<PerfectInfoStepOneViewModel>().filePath.get()
            val options = BitmapFactory.Options()
            // FaceDetector.findFaces works on RGB_565 bitmaps, so the decode is asked for that
            // config instead of the default ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565
            // Only the schemes "http" and "https" go through the image cache. Any other URI is
            // decoded from its path.
            val uri = Uri.parse(path)
            // remote images are read from Fresco's disk cache
            val bitmap = if (uri?.scheme == "http" || uri?.scheme == "https") {
                // The cached file is looked up by the request's cache key. A null lookup yields
                // no bitmap.
                var cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequestBuilder.newBuilderWithSource(uri).build(), null)
                // Besides a cache miss, the as? cast also turns a resource that is not a
                // FileBinaryResource into null.
                var fileRef = ImagePipelineFactory.getInstance().diskCachesStoreSupplier.get().mainFileCache.getResource(cacheKey) as? FileBinaryResource
                // The detector below is built for at most one face, so findFaces returns 0 or 1. A
                // null bitmap is counted as 0, which makes the callback receive false.
                fileRef?.let { BitmapFactory.decodeStream(FileInputStream(it.file), null, options) }
            } else
                BitmapFactory.decodeFile(uri.path, options)
            // the callback gets whether exactly one face was found
            it((if (bitmap != null) FaceDetector(bitmap.width, bitmap.height, 1).findFaces(bitmap, arrayOfNulls(1)) else 0) == 1)
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        var vm = requireViewModel<PerfectInfoStepOneViewModel>()
        // The fragment's own arguments win. The activity's intent extras are used only when the
        // fragment has no arguments.
        var mBundle = arguments ?: requireActivity().intent.extras
        var token = mBundle?.getParcelable<LoginToken>("login_token")
        // Without a "login_token" entry, vm.token is left unchanged and the soft keyboard is not
        // hidden.
        if (token != null) {
            vm.token = token
            activity?.window?.let { KeyboardUtils.hideSoftInput(it) }
        }
    }

    override fun getBarConfig(): (RefreshItem.() -> Unit)?
        {
            return {
                visible = false

            }
        }

    override fun onBackPressed() {
        // a second press within two seconds exits the app
        val currentTimeMillis = System.currentTimeMillis()
        // For example, presses at 10000 ms and then 11500 ms differ by 1500, which is under 2000,
        // so exitApp is called. A gap of 2500 only shows the toast again.
        if (currentTimeMillis - lastBackPressTime < 2000) {
            AppManager.exitApp()
        }
        Compat.toast("再按一次退出")
        // The press time is stored after every press, so each press starts a new two-second
        // window.
        lastBackPressTime = currentTimeMillis
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): PerfectInfoStepOneFragmentBinding {
        return PerfectInfoStepOneFragmentBinding.inflate(inflater, container, false)
    }

    override fun viewClick(view: View) {
        super.viewClick(view)
        when (view.id) {
            R.id.iv_head -> {
                // Position 0 calls takePhoto and any other position calls pickPhoto.
                // PickPhotoHeader is passed so that the sheet view can be decorated.
                MenuSheetDialog.showTexts(
                    requireContext(),
                    listOf("拍照", "相册"),
                    PickPhotoHeader,
                    { pos, _ -> if (pos == 0) PhotoPicker.takePhoto(this, false, true) else PhotoPicker.pickPhoto(this, true) }
                )
            }
        }
    }

    companion object {
        const val EMPTY_INDEX = 0
    }
}
