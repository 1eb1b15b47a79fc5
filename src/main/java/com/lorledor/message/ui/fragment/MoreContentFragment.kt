/*
 * Presents a panel of two extra input actions, picking a photo or taking one, and hands the picked
 * result to an InputComponentViewModel shared with the parent fragment. initView must run before
 * any click or activity result, because it is what sets inputViewModel. A click goes through
 * MoreItemBinder, which refuses with a toast while the shared view model is not enabled and
 * otherwise starts PhotoPicker. The outcome returns through onActivityResult.
 */
package com.lorledor.message.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.lorledor.common.clip.PhotoPicker
import app.im.MessageDrawableRes
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.model.PsnModel
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.message.databinding.FragmentMoreContentBinding
import com.lorledor.message.entity.MoreItem
import com.lorledor.message.ui.binders.MoreItemBinder
import com.lorledor.message.ui.viewmodel.InputComponentViewModel
import com.garvenix.feature.utils.Compat
import app.ui.decor.RefreshItem

class MoreContentFragment: PsnBindingFragment<FragmentMoreContentBinding, MoreContentFragment.EmptyViewModel>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PhotoPicker.onPickResult(
            this,
            requestCode,
            resultCode,
            data,
            result = { msg ->
                inputViewModel.errorEvents.value = "file://$msg"
            }
        )
    }

    /**
     * The ids here select the branch in the binder's when below, so id 0 opens the gallery and id
     * 1 the camera; any other id would do nothing.
     */
    val moreItems = arrayListOf(
        MoreItem(
            id = 0,
            icId = MessageDrawableRes.message_ic_image,
            text = "照片"
        ),
        MoreItem(
            id = 1,
            icId = MessageDrawableRes.message_ic_camera,
            text = "拍照"
        )
    )

    val moreItemBinders = arrayListOf(
        MoreItemBinder { more ->
            if (!inputViewModel.enabled) {
                Compat.instance.toast("对方回复后才能发送图片哦~")
                return@MoreItemBinder
            }
            when (more.id) {
                0 -> PhotoPicker.pickPhoto(this@MoreContentFragment)
                1 -> PhotoPicker.takePhoto(this@MoreContentFragment)
            }
        }
    )

    lateinit var inputViewModel: InputComponentViewModel

    override fun getBarConfig(): (RefreshItem.() -> Unit) = {
        visible = false
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMoreContentBinding {
        return FragmentMoreContentBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        super.initView(view)
        // Resolves the view model scoped to the parent fragment, so both fragments share one
        // instance; requireParentFragment throws if this fragment has no parent.
        inputViewModel = requireParentFragment().viewModels<InputComponentViewModel>().value
        // Hands the fragment itself to the layout's ui variable, so binding expressions can read
        // its public fields.
        binding<FragmentMoreContentBinding>().ui = this
    }

    class EmptyViewModel: PsnViewModel<PsnModel>()
}
