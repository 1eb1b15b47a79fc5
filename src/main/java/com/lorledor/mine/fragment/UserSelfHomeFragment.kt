/*
 * Edits a grid of up to nine user photos and hosts a child fragment for the rest of the user info.
 * User info from the activity-scoped share view model fills the view model's photos, records a
 * hash of them as a baseline and pads the grid with empty placeholders. loadingEvent and
 * photoEvent both first copy the grid's drag order into photos; loadingEvent then opens the
 * picker, and photoEvent offers a replace or delete menu for the photo it carries. pendingPhoto
 * carries the photo being replaced from the menu to onActivityResult, and back presses compare the
 * current photos against the baseline hash.
 */
package com.lorledor.mine.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.lorledor.mine.R.id as IdRes
import app.profile.listener.SaveClickListener
import app.ui.decor.RefreshItem
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.common.dialog.MenuSheetDialog
import com.lorledor.common.entity.Photo
import com.lorledor.mine.databinding.FragmentUserSelfHomeBinding
import com.lorledor.mine.viewmodel.UserInfoShareViewModel
import com.lorledor.mine.viewmodel.UserSelfHomeViewModel
import com.garvenix.feature.utils.Compat
import kotlin.math.max

class UserSelfHomeFragment : PsnBindingFragment<FragmentUserSelfHomeBinding, UserSelfHomeViewModel>() {

    private val shareViewModel by activityViewModels<UserInfoShareViewModel>()

    /**
     * Null means a picked image fills the first empty slot; non-null means the picked image
     * replaces this photo.
     */
    private var pendingPhoto: Photo? = null

    private fun UserSelfHomeViewModel.load() {
        shareViewModel.userInfo.observe(this@UserSelfHomeFragment, Observer {
            // Null emissions are ignored, so the grid keeps its last contents.
            it ?: return@Observer
            userInfo.value = it
            photos.clear()
            photos.addAll(it.photo)
            // The baseline hash is taken before placeholders are appended, so it covers only the
            // photos that came with the user info.
            selectedCount = Compat.run { photos.toJson() }.hashCode()
            // The error text is kept only while hasNonZeroStatus() is true; otherwise it is set to
            // null.
            photoErrorText.set(it.mark?.photo_error_text.takeIf { hasNonZeroStatus() })

            // fill the remaining slots of the nine-photo grid with empty placeholders
            val count = photos.size
            (0 until max(0, 9 - count)).forEach {
                photos.add(createPhoto(null))
            }
        })
    }

    override fun initEvents() {
        viewModel.run {
            load()

            loadingEvent.observe(this@UserSelfHomeFragment, Observer {
                followGrid()
                // pendingPhoto stays null here, so the picked image goes into the first empty
                // slot.
                pickPhoto()
            })

            photoEvent.observe(this@UserSelfHomeFragment, Observer {
                followGrid()
                val ctx = requireContext()
                val options: MutableList<MenuSheetDialog.Option> = mutableListOf()
                options.add(MenuSheetDialog.Option("替换", id = 0))

                // Delete is offered only when there are two photos or more (a full grid has no empty
                // slot) and the tapped photo is not the first one.
                val canDelete = photos
                    .count { m -> m.img_url != "" } > 1 && photos.indexOf(it) != 0
                if (canDelete) {
                    options.add(MenuSheetDialog.Option("删除", id = 1))
                }

                MenuSheetDialog.show(ctx, options) { _, v ->
                    when (v.id) {
                        0 -> {
                            // Remembering the tapped photo makes onActivityResult overwrite it in
                            // place instead of filling an empty slot.
                            pendingPhoto = it
                            pickPhoto()
                        }

                        1 -> {
                            if (it != null) {
                                // Removing and then appending a placeholder keeps the slot count:
                                // with nine slots, removing one leaves eight, and the placeholder
                                // brings it back to nine at the end.
                                photos.remove(it)
                                photos.add(createPhoto(null))
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * A drag reorders only the grid's copy of the photos: the photos take its order before they
     * are edited, or the edit would rebind the grid in the order before the drag.
     */
    private fun UserSelfHomeViewModel.followGrid() {
        if (photos != photoStore.data) {
            photos.clear()
            photos.addAll(photoStore.data.map { it as Photo })
        }
    }

    private fun pickPhoto() {
        PhotoPicker.pickPhoto(this)
    }

    override fun initView(view: View) {
        super.initView(view)
        // The child info fragment is attached after a 300 ms delay; isAdded skips it if this
        // fragment was detached in the meantime.
        view.postDelayed({
            if (isAdded) {
                childFragmentManager
                    .beginTransaction()
                    .replace(IdRes.fragment_user_info, UserHomeInfoFragment())
                    .commit()
            }
        }, 300)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            applyDelegate()
        }
        // Child fragments are not told of their parent's hidden changes by the framework, so the
        // change is forwarded to each of them.
        if (isAdded) {
            childFragmentManager.fragments.forEach {
                it.onHiddenChanged(hidden)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PhotoPicker.onPickResult(this, requestCode, resultCode, data) {
            if (pendingPhoto == null) {
                viewModel.apply {
                    it.run {
                        val index = photos.indexOfFirst { check -> check.img_url == "" }
                        photos[index] = createPhoto(it)
                    }
                }
            } else {
                viewModel.apply {
                    it.run {
                        // Photos are found by equality, so this is the slot the menu was opened
                        // on, provided the grid was not rebuilt meanwhile.
                        val pendingIndex = photos.indexOf(pendingPhoto!!)
                        photos[pendingIndex] = createPhoto(this)
                        if (!hasNonZeroStatus()) {
                            // The error text is cleared after a replacement only when no non-zero
                            // status remains.
                            photoErrorText.set(null)
                        }
                    }
                }
            }
            // Reset after both paths, so the next pick fills an empty slot again.
            pendingPhoto = null
        }

        // A cancelled pick also clears pendingPhoto, so a later pick is not aimed at the old
        // photo.
        if (resultCode == Activity.RESULT_CANCELED) {
            pendingPhoto = null
        }
    }

    override fun createViewModel(modelClass: Class<UserSelfHomeViewModel>): UserSelfHomeViewModel =
        super.createViewModel(modelClass).also {
            // The view model gets the same activity-scoped share view model as this fragment, so
            // both see one user info.
            it.infoShareViewModel = shareViewModel
        }


    // ask before discarding unsaved photo changes
    override fun onBackPressed() {
        // Any difference between the baseline hash and the hash of the current non-empty photos
        // asks before leaving; equal hashes leave at once.
        if (viewModel.selectedCount !=
            Compat.run { viewModel.getNonEmptyPhotos().toJson() }.hashCode()
        ) {
            viewModel.showDialog {
                title = "确定要放弃此次编辑？"
                setConfirmButton {
                    super.onBackPressed()
                    false
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentUserSelfHomeBinding = FragmentUserSelfHomeBinding.inflate(inflater, parent, false)

    override fun getBarConfig(): RefreshItem.() -> Unit = {
        addMenu {
            text = "保存"
            // The save menu item hands this fragment to SaveClickListener.
            setOnClickListener(SaveClickListener(this@UserSelfHomeFragment))
        }
    }


}
