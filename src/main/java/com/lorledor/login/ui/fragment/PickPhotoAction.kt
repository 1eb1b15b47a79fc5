/*
 * A function object that clears ActivityResultHelper's pending target and marks a photo pick as in
 * progress. It then requests storage permission, sending a grant to PhotoPickGranted for the
 * fragment and a denial to PhotoPickDenied.
 */
package com.lorledor.login.ui.fragment

import app.main.common.image.ActivityResultHelper
import app.permission.PermissionResultListener
import com.blankj.utilcode.util.PermissionUtils
import com.lorledor.common.clip.PhotoPickDenied
import com.lorledor.common.clip.PhotoPickGranted

class PickPhotoAction(
    private val fragment: PerfectInfoStepOneFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        ActivityResultHelper.pendingTarget = null
        ActivityResultHelper.isPickingPhoto = true
        PermissionUtils.permission("STORAGE")
            .callback(PermissionResultListener(PhotoPickGranted(fragment), PhotoPickDenied))
            .request()
    }
}
