/*
 * Hosts the screen for writing a new dynamic and ties the view model's events to platform actions.
 * A tap on the add-image slot raises pickPhotoEvent, which hides the keyboard and opens the photo
 * picker. The picked result comes back through onActivityResult into the view model's image list.
 * A finished publish raises publishEvent, which RefreshObserver handles.
 */
package com.lorledor.community.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.decor.RefreshItem
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.community.databinding.FragmentDynamicPublishBinding
import com.lorledor.community.ui.viewmodel.DynamicPublishViewModel
import com.blankj.utilcode.util.KeyboardUtils

class DynamicPublishFragment : PsnBindingFragment<FragmentDynamicPublishBinding, DynamicPublishViewModel>() {

    /**
     * PhotoPicker.onPickResult hands each picked image to addImages, which places it in the list
     * and starts uploading it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PhotoPicker.onPickResult(this, requestCode, resultCode, data) {
            requireViewModel<DynamicPublishViewModel>().addImages(it)
        }
    }

    override fun initEvents() {
        requireViewModel<DynamicPublishViewModel>().pickPhotoEvent.observe(this, Observer {
            KeyboardUtils.hideSoftInput(requireActivity().window)
            PhotoPicker.showOptions(this, isFront = false, clip = false)
        })
        requireViewModel<DynamicPublishViewModel>().publishEvent.observe(this, RefreshObserver)
    }

    override fun initView(view: View) {
        super.initView(view)
        // Opens the keyboard on entry so typing can begin at once; the call is skipped when the
        // keyboard is already shown.
        if (!KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.showSoftInput()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getBarConfig(): RefreshItem.() -> Unit = {
        visible = false
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentDynamicPublishBinding =
        FragmentDynamicPublishBinding.inflate(inflater, container, false)

}
