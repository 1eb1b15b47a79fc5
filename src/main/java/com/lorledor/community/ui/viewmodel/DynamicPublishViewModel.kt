/*
 * Backs the publish screen: it collects text, an anonymous flag and up to nine images, and uploads
 * each image as soon as it is added. images ends with an empty slot until the ninth image takes
 * its place. publish waits for the uploads, sends the text and photos to createDynamic, then
 * raises publishEvent.
 */
package com.lorledor.community.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.ObserverWrappingLiveData
import app.ui.refresh2.SpacingItemDecoration
import com.lorledor.common.viewmodel.PhotoUploader
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.community.ui.binders.PublishItemBinder
import com.lorledor.community.ui.model.CommunityModel
import com.garvenix.feature.utils.Compat
import kotlinx.coroutines.Job

class DynamicPublishViewModel : PsnViewModel<CommunityModel>() {

    @JvmField val images: ObservableArrayList<String> = ObservableArrayList()
    @JvmField val itemBinders = arrayListOf(
        PublishItemBinder(this)
    )
    @JvmField val config = SpacingItemDecoration(SpacingItemDecoration.SpacingBuilder().apply {
        spacing = Compat.dpToPxInt(6)
        bottomSpacing = Compat.dpToPxInt(6)
    })

    @JvmField val content = ObservableField<String>()

    val pickPhotoEvent = ObserverWrappingLiveData<Boolean>()
    val publishEvent = ObserverWrappingLiveData<Boolean>()

    @JvmField val anonymous = ObservableBoolean()

    init {
        // the empty entry is the trailing slot in front of which new images are inserted
        images.add("")
    }

    /**
     * When there is unsaved text or images, asks before leaving; only the cancel button finishes
     * the page.
     */
    val close: () -> Unit = {
        if (hasEdits()) {
            showDialog {
                title = "是否放弃本次编辑？"
                setCancelButton("放弃") {
                    finishPage()
                    false
                }
                setConfirmButton("继续编辑")
            }
        } else {
            finishPage()
        }
    }

    fun hasEdits(): Boolean {
        // An images list holding only the empty slot has size 1, so a size above 1 means a real
        // image was added.
        return !content.get().isNullOrEmpty() || images.size > 1
    }

    val uploadModel: PhotoUploader by lazy { PhotoUploader(this) }

    override fun onDestroy() {
        super.onDestroy()
        uploadModel.clearCache()
    }

    fun publish() {
        publishJob = launch({
            uploadModel.publish("PHOTO") {
                // The lambda gives uploadModel each image's position in images, and the returned
                // result goes to createDynamic as JSON.
                images.indexOf(it)
            }.also {
                model.communityApi.createDynamic(
                    content.get() ?: "",
                    Compat.run { it.toJson() },
                    if (anonymous.get()) 1 else 0
                )
                Compat.toast("发布成功")
                publishEvent.postValue(true)
            }
        })
    }

    fun addImages(image: String) {
        // A full list drops the empty slot to make room. For example, eight images plus the slot
        // becomes eight entries, and the new image makes nine. When nine real images are already
        // present, nothing is added.
        if (images.size == 9) {
            images.remove("")
        }

        if (images.size < 9) {
            if (images.last() == "") {
                images.add(images.size - 1, image)
            } else {
                images.add(image)
            }

            uploadModel.uploadWhenAdded(image)
        }
    }

    @JvmField var publishJob: Job?= null

    fun canPublish() = hasEdits()

    @JvmField val onAddImageClick: () -> Unit = { pickPhotoEvent.value = true }
}
