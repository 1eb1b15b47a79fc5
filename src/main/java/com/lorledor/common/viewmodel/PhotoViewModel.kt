/*
 * Holds the pager's photo list and its one binder, so every page is bound by PhotoViewItemBinder.
 */
package com.lorledor.common.viewmodel

import androidx.databinding.ObservableArrayList
import com.lorledor.common.entity.PrePhoto
import com.lorledor.common.model.PsnModel
import com.lorledor.common.ui.binder.PhotoViewItemBinder

/**
 * The photos of the viewer's pager (fragment_photo_view binds items and itemBinders), one page each.
 */
class PhotoViewModel : PsnViewModel<PsnModel>() {

    @JvmField
    val items = ObservableArrayList<PrePhoto>()

    @JvmField
    val itemBinders = arrayListOf(PhotoViewItemBinder())
}
