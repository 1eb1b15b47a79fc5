package com.lorledor.community.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.core.common.result.ActivityResults
import app.feature.ui.widget.bar.RefreshItem
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.community.databinding.FragmentDynamicPublishBinding
import com.lorledor.community.ui.viewmodel.DynamicPublishViewModel
import g.e.a.d.j

class DynamicPublishFragment : PsnBindingFragment() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ActivityResults.onActivityResult(this, requestCode, data) {
            requireViewModel<DynamicPublishViewModel>().addImages(it)
        }
    }

    override fun initEvents() {
        requireViewModel<DynamicPublishViewModel>().pickPhotoEvent.observe(this, Observer {
            j.d(requireActivity().window)
            PhotoPicker.showOptions(this, false, false)
        })
        requireViewModel<DynamicPublishViewModel>().publishEvent.observe(this, RefreshObserver)
    }

    override fun initView(view: View) {
        super.initView(view)
        if (!j.e(requireActivity())) {
            j.h()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getBarConfig(): RefreshItem.() -> Unit = {
        showBar = false
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        FragmentDynamicPublishBinding.inflate(inflater, container, false)

}
