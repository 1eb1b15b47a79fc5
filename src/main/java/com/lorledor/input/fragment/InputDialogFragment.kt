package com.lorledor.input.fragment

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorledor.input.databinding.InputComponentBinding
import com.garvenix.feature.utils.Compat
import za.click2

fun InputComponentBinding.attachViewToInput(view: View) {
    (root as ViewGroup).addView(view, inputLayout.layoutParams)
    // The constraint below needs a real id, so it is assigned before the id is read.
    if (view.id == View.NO_ID) view.id = View.generateViewId()
    Compat.removeFromParent(inputLayout)
    // 输入框约束到新加入的view
    val params = editInput.layoutParams as ConstraintLayout.LayoutParams
    params.p = view.id
    editInput.layoutParams = params
}

fun InputComponentBinding.bindInputActions(addToStart: View? = null, showDialog: () -> Boolean) {
    // Without a bound view model, nothing is attached and no clicks are wired.
    val viewModel = viewModel ?: return
    addToStart?.let { attachViewToInput(it) }
    // Not focusable on touch, so a tap opens the dialog instead of the keyboard.
    editInput.isFocusableInTouchMode = false
    editInput.click2 { showDialog() }
    val emoji = ivEmoji
    emoji.click2 {
        // The flag is set only when showDialog reports that the dialog opened.
        if (showDialog()) {
            viewModel.emojiSelected.set(true)
        }
    }
    val photo = ivPhoto
    photo.click2 {
        if (showDialog()) {
            viewModel.moreSelected.set(true)
        }
    }
}
