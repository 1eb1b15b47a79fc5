/*
 * Backs the feedback page by holding the typed text and the image list, uploading images through a
 * lazily created PhotoUploader, and sending the text with the upload result as JSON before closing
 * the page. The uploader's cache is cleared on destroy.
 */
package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.ui.ObserverWrappingLiveData
import app.ui.refresh2.SpacingItemDecoration
import com.lorledor.common.viewmodel.PhotoUploader
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.binders.FeedbackItemBinder
import com.lorledor.mine.model.MineModel
import com.garvenix.feature.utils.Compat
import kotlinx.coroutines.Job as d1

class FeedbackViewModel : PsnViewModel<MineModel>() {
    var job: d1? = null
    val submitResult = ObserverWrappingLiveData<Boolean>()
    var feedContent = ObservableField<String>()
    val images = ObservableArrayList<String>()
    val uploader by lazy { PhotoUploader(this) }

    override fun onDestroy() {
        super.onDestroy()
        uploader.clearCache()
    }

    val itemBinders = mutableListOf(
        FeedbackItemBinder(this)
    )
    val httpConfig = SpacingItemDecoration(SpacingItemDecoration.SpacingBuilder().apply {
        spacing = Compat.dpToPxInt(6)
    })

    init {
        images.add("")
    }

    /**
     * The launched job replaces any earlier one in job. The images are published before the
     * feedback call, and each is keyed by its index in images. The toast and page close follow
     * only after the API call returns.
     */
    fun save() {
        job = launch({
            val map = uploader.publish("FEEDBACK") {
                images.indexOf(it)
            }
            val json = with(Compat) { map.toJson() }
            // The !! throws if no text was ever set.
            val content = feedContent.get()!!
            model.commonApi.feedback(content, json)
            Compat.toast("提交成功")
            finishPage()
        })
    }
}
