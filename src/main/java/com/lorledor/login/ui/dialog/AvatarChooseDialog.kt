/*
 * Opens the photo picker's option sheet for the fragment with cropping on, adds an inflated header
 * to the sheet's list when the options are shown, and sends the choose-photo option to
 * PhotoPicker.pickPhoto.
 */
package com.lorledor.login.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.login.R
import com.garvenix.feature.binding.configAdapter

object AvatarChooseDialog {

    fun show(
        fragment: Fragment,
        title: String? = null
    ) {
        PhotoPicker.showOptions(fragment, crop = true, onShowOptions = {
            val rv = findViewById<RecyclerView>(R.id.sheet_recyclerView)
            rv.configAdapter {
                // Optional title shown above the photo options
                val header = View.inflate(rv.context, R.layout.header_dialog_pick_photo, null).apply {
                    // With a null title, the header keeps whatever text its layout gives tv_title.
                    title?.let {
                        findViewById<TextView>(R.id.tv_title).text = it
                    }
                }
                it.addHeaderView(header)
            }
        }, onChoosePhoto = {
            PhotoPicker.pickPhoto(fragment, true)
        })
    }
}
