/*
 * Feedback screen with a text box and up to four images, held in the view model's images list. An
 * empty string in that list marks the add slot at its end. Each picked photo goes in ahead of that
 * marker and is passed to the uploader right away. The bar's submit menu hands off to
 * FeedbackSubmitListener. The keyboard is shown when the view opens and hidden on a submit result
 * and when the view is destroyed.
 */
package com.lorledor.mine.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.profile.listener.FeedbackSubmitListener
import app.ui.decor.RefreshItem
import com.blankj.utilcode.util.KeyboardUtils
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.mine.databinding.FragmentFeedbackBinding
import com.lorledor.mine.viewmodel.FeedbackViewModel

class FeedbackFragment : PsnBindingFragment<FragmentFeedbackBinding, FeedbackViewModel>() {

    companion object {
        const val initialIndex = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PhotoPicker.onPickResult(this, requestCode, resultCode, data) {
            viewModel.run {
                // A full list drops its empty marker first so that a fourth real image can take
                // its place: ["a","b","c",""] becomes ["a","b","c"], and then "d" is appended.
                if (images.size == 4) {
                    images.remove("")
                }
                if (images.size < 4) {
                    if (images.last() == "") {
                        images.add(images.size - 1, it)
                    } else {
                        images.add(it)
                    }
                    uploader.uploadWhenAdded(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        KeyboardUtils.hideSoftInput(requireActivity().window)
        super.onDestroyView()
    }

    override fun initEvents() {
        viewModel.submitResult.observe(this) {
            KeyboardUtils.hideSoftInput(requireActivity().window)
            PhotoPicker.showOptions(this, isFront = false, clip = false)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        KeyboardUtils.showSoftInput(binding.feedContent)
    }

    override fun getBarConfig(): (RefreshItem) -> Unit = {
        it.addMenu {
            text = "提交"
            setOnClickListener(FeedbackSubmitListener(this@FeedbackFragment))
        }
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentFeedbackBinding =
        FragmentFeedbackBinding.inflate(inflater, group, false)
}
