package com.lorledor.input.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.KeyboardUtils
import com.lorledor.input.R
import com.lorledor.input.viewmodel.BaseInputViewModel
import com.lorledor.input.databinding.InputComponentBinding
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.binding.onClick as click2

fun InputComponentBinding.attachViewToInput(view: View) {
    (root as ViewGroup).addView(view, spaceStart.layoutParams)
    // The constraint below needs a real id, so it is assigned before the id is read.
    if (view.id == View.NO_ID) view.id = View.generateViewId()
    Compat.run { spaceStart.removeFromParent() }
    // 输入框约束到新加入的view
    val params = editText.layoutParams as ConstraintLayout.LayoutParams
    params.startToEnd = view.id
    editText.layoutParams = params
}

fun InputComponentBinding.bindInputActions(addToStart: View? = null, showDialog: () -> Boolean) {
    // Without a bound view model, nothing is attached and no clicks are wired.
    val viewModel = viewModel ?: return
    addToStart?.let { attachViewToInput(it) }
    // Not focusable on touch, so a tap opens the dialog instead of the keyboard.
    editText.isFocusableInTouchMode = false
    editText.click2 { showDialog() }
    val emoji = emojiButton
    emoji.click2 {
        // The flag is set only when showDialog reports that the dialog opened.
        if (showDialog()) {
            viewModel.emojiSelected.set(true)
        }
    }
    val photo = moreButton
    photo.click2 {
        if (showDialog()) {
            viewModel.moreSelected.set(true)
        }
    }
}

/**
 * The comment input dialog: the input component at the bottom of the screen with its text field
 * focused; sending (the keyboard's send action) hands the text to the page through the view
 * model's sendLiveData and closes the dialog.
 */
class InputDialogFragment : DialogFragment() {
    lateinit var viewModel: BaseInputViewModel<*>
    lateinit var binding: InputComponentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recreated by its fragment manager (rotation), it has no page's view model: it closes
        if (!::viewModel.isInitialized) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = InputComponentBinding.inflate(LayoutInflater.from(requireContext()))
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.sendLiveData.observe(this) { dismiss() }
        // the emoji button toggles the emoji panel in the component's content frame
        binding.emojiButton.click2 { viewModel.emojiClick() }
        viewModel.showFragment.observe(this) { showPanel(it == BaseInputViewModel.FRAG_EMOJI) }
        viewModel.hideFragment.observe(this) { if (it) showPanel(false) }
        // opened by the emoji button (bindInputActions sets emojiSelected): the panel shows at once
        if (viewModel.emojiSelected.get()) viewModel.showEmojiPlugin()
        return Dialog(requireContext(), R.style.inputDialog).apply {
            setContentView(binding.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
            binding.editText.requestFocus()
            KeyboardUtils.showSoftInput(binding.editText)
        }
    }

    private fun showPanel(emoji: Boolean) {
        val panel = childFragmentManager.findFragmentById(R.id.content)
        if (emoji && panel == null) {
            childFragmentManager.beginTransaction().add(R.id.content, EmojiContentFragment()).commit()
        } else if (!emoji && panel != null) {
            childFragmentManager.beginTransaction().remove(panel).commit()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // the next opening starts without a panel unless the emoji button opens it
        viewModel.hidePlugins()
        super.onDismiss(dialog)
    }

    companion object {
        fun show(manager: FragmentManager, viewModel: BaseInputViewModel<*>) = InputDialogFragment().also {
            it.viewModel = viewModel
            it.show(manager, "input")
        }
    }
}
