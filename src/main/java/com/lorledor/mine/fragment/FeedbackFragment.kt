package com.lorledor.mine.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.profile.listener.FeedbackSubmitListener
import app.ui.refresh.bar.RefreshItem
import app.util.ViewUtil
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.mine.databinding.FragmentFeedbackBinding
import com.lorledor.mine.viewmodel.FeedbackViewModel

class FeedbackFragment : PsnBindingFragment() {

    companion object {
        const val initialIndex = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PhotoPicker.onResult(this, requestCode, data) {
            (requireViewModel() as FeedbackViewModel).run {
                // With four entries one is presumably the empty "add" placeholder; removing it
                // frees a slot for the new photo.
                if (images.size == 4) {
                    images.remove("")
                }
                if (images.size <= 4) {
                    // Keeps the empty placeholder last: the new path is inserted before it, e.g.
                    // ["a",""] becomes ["a",new,""].
                    if (images.last() == "") {
                        images.add(images.size - 1, it)
                    } else {
                        images.add(it)
                    }
                    // Upload starts only for images actually added; a full list of four real paths
                    // skips both.
                    uploader.upload(it)
                }
            }
        }
    }

    override fun b0() {
        // Hides the keyboard before the base handling runs, so it is not left open.
        ViewUtil.hideSoftInput(requireActivity().window)
        super.b0()
    }

    override fun initObserver() {
        (requireViewModel() as FeedbackViewModel).submitResult.observe(this, Observer<Boolean> {
            ViewUtil.hideSoftInput(requireActivity().window)
            PhotoPicker.showOptions(this, false, false)
        })
    }

    override fun initView(view: View) {
        super.initView(view)
        // Opens the keyboard on the feedback text as soon as the view is built.
        ViewUtil.showSoftInput(binding<FragmentFeedbackBinding>().feedContent)
    }

    override fun getBarConfig(): RefreshItem.() -> Unit = {
        rightText {
            text = "提交"
            setOnClickListener(FeedbackSubmitListener(this@FeedbackFragment))
        }
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        FragmentFeedbackBinding.inflate(inflater, group, false)
}
