/*
 * Same frame pattern as the bottom sheet, for a centred Dialog: the subclass fills the frame root
 * in inflateBody, then the frame is set as the content.
 */
package com.lorledor.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorledor.common.R
import com.lorledor.common.databinding.DialogBaseLayoutBinding

/**
 * Centred dialog on the common frame (dialog_base_layout: background card and close icon); a
 * subclass inflates its body into the frame.
 */
abstract class AbstractDialog(context: Context) : Dialog(context, R.style.custom_dialog2) {

    val binding: DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        inflateBody(binding.root as ViewGroup)
        // cancel rather than dismiss, so an OnCancelListener also hears the close icon.
        binding.closeIcon.setOnClickListener { cancel() }
        setContentView(binding.root)
    }

    abstract fun inflateBody(parent: ViewGroup)
}
