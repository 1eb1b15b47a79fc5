/*
 * Builds a bottom sheet on a shared frame: the frame binding is inflated, the subclass adds its
 * content to the frame root, the close icon dismisses, and the frame becomes the sheet's content.
 */
package com.lorledor.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorledor.common.R
import com.lorledor.common.databinding.DialogBaseBottomLayoutBinding

/**
 * Bottom sheet on the common frame (dialog_base_bottom_layout: title, close icon); a subclass
 * inflates its content into the frame.
 */
abstract class AbstractBottomDialog(val hostContext: Context) :
    BottomSheetDialog(hostContext, R.style.bottomDialog) {

    val binding: DialogBaseBottomLayoutBinding =
        DialogBaseBottomLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        // Called from the base init, before any subclass property is initialized, so
        // inflateContent must not read the subclass's own properties.
        inflateContent(binding.root as ViewGroup)
        binding.closeIcon.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }

    abstract fun inflateContent(parent: ViewGroup)
}
