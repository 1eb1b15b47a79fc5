/*
 * Drives the user's own home page and photo gallery editing. New local photos become Photo entries
 * with a file URI. Saving uploads those files, swaps in the returned addresses and sends the whole
 * list in order. It then reloads the user's info into the shared UserInfoShareViewModel, which
 * must be assigned first.
 */
package com.lorledor.mine.viewmodel

import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.photo.adapter.PhotoGridAdapter
import app.ui.ObserverWrappingLiveData
import app.ui.refresh2.SpacingItemDecoration
import com.lorledor.common.entity.Photo
import com.lorledor.common.entity.UserInfoEntity
import com.lorledor.mine.binders.UserHomePhotoItem
import com.garvenix.feature.utils.Compat

class UserSelfHomeViewModel : CommonUserInfoViewModel() {

    lateinit var infoShareViewModel: UserInfoShareViewModel


    val photos: ObservableArrayList<Photo> = ObservableArrayList()

    var selectedCount = 0

    override fun isLoadable(): Boolean = false

    val photoItems = mutableListOf(UserHomePhotoItem(this))

    val photoStore = PhotoGridAdapter()

    val config: SpacingItemDecoration = SpacingItemDecoration(SpacingItemDecoration.SpacingBuilder().apply {
        spacing = Compat.dpToPxInt(6)
    })

    val loadingEvent = ObserverWrappingLiveData<Boolean>()

    val photoEvent = ObserverWrappingLiveData<Photo>()

    val photoErrorText = ObservableField<String?>()

    /**
     * Reads the photo adapter's current data and drops entries with an empty img_url, such as
     * placeholders made by createPhoto from a null or empty path.
     */
    fun getNonEmptyPhotos(): List<Photo> {
        return (photoStore.data as List<Photo>).filter { it.img_url.isNotEmpty() }
    }

    /**
     * Returns true as soon as one photo in photos has status 0, and false for an empty list.
     */
    fun hasNonZeroStatus(): Boolean = photos.any { it.status == 0 }

    /**
     * Publishes the fetched info to infoShareViewModel.userInfo and does not invoke callback, so
     * observers of the shared value see the refresh.
     */
    override fun fetchUserInfo(callback: (UserInfoEntity) -> Unit) {
        launch {
            val info = model.api.getSelfUserInfo()
            infoShareViewModel.userInfo.value = info
        }
    }

    fun createPhoto(path: String?): Photo = Photo(
        when {
            path.isNullOrEmpty() -> ""
            else -> "file://$path"
        },
        -1
    )

    fun saveGallery(photos: List<Photo>) {
        launch {
            // Only local file URIs are uploaded, each as a pair of its last path segment and its
            // path ("a.jpg" to "/sdcard/a.jpg"). If none are local, uploadPhotos stays null.
            val uploadPhotos = photos.filter { it.img_url.startsWith("file://") }.takeIf {
                it.isNotEmpty()
            }?.let { paths ->
                model.upload(
                    "PHOTO", paths.map {
                        val uri = Uri.parse(it.img_url)
                        uri.lastPathSegment!! to uri.path!!
                    }
                )
            }
            // Keeps the input order: local entries are replaced by the upload result looked up by
            // file name, and remote URLs pass through unchanged.
            val images = mutableListOf<String>().apply {
                photos.forEach {
                    when {
                        it.img_url.startsWith("file://") -> {
                            val name = Uri.parse(it.img_url).lastPathSegment!!
                            add(uploadPhotos?.get(name)!!)
                        }
                        else -> add(it.img_url)
                    }
                }
            }

            // The full list is sent as JSON, and then the user info is fetched again to reflect
            // the change.
            model.api.setUserPhotos(Compat.run { images.toJson() })
            fetchUserInfo {}
        }
    }

}
