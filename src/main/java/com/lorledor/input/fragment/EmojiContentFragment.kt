/*
 * Edits the parent InputDialogFragment's text field. A tapped emoji index from the view model
 * becomes an emoji span at the cursor. The send and backspace actions, bound through ui, act on
 * the same edit text.
 */
package com.lorledor.input.fragment

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import app.im.core.EmojiCategory
import app.ui.decor.RefreshItem as BarConfig
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.input.databinding.InputFragmentEmojiContentBinding
import com.lorledor.input.viewmodel.EmojiContentViewModel

/**
 * The emoji panel of the comment input dialog (its parent fragment): a tap inserts the emoji at
 * the cursor, backspace deletes the character before it, send sends the text like the keyboard's
 * send action.
 */
class EmojiContentFragment : PsnBindingFragment<InputFragmentEmojiContentBinding, EmojiContentViewModel>() {

    /**
     * Resolved on each use; it throws if there is no parent or the parent is not an
     * InputDialogFragment.
     */
    private val dialog get() = requireParentFragment() as InputDialogFragment

    /**
     * Goes through the dialog's own editor-action listener, so a send here follows the same path
     * as the keyboard's send key.
     */
    val sendAction: () -> Unit = {
        dialog.viewModel.onEditAction.onEditorAction(dialog.binding.editText, EditorInfo.IME_ACTION_SEND, null)
    }

    val backspaceAction: () -> Unit = {
        dialog.binding.editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
    }

    override fun initView(view: View) {
        super.initView(view)
        // one row holds eight emojis (EmojiItemBinder sizes each to an eighth of the screen)
        binding.emojiList.layoutManager = GridLayoutManager(view.context, 8)
        binding.ui = this
    }

    override fun initEvents() {
        viewModel.selected.observe(this) { index ->
            val editText = dialog.binding.editText
            // Character.toChars gives one or two chars, so emojis beyond the basic plane stay
            // whole.
            val emoji = String(Character.toChars(EmojiCategory.emojis[index].code))
            // selectionStart is -1 when the field has no selection, and the emoji then goes at
            // position 0. The span is sized to the field's text size.
            editText.text.insert(editText.selectionStart.coerceAtLeast(0), EmojiCategory.emojiSpan(emoji, editText.textSize))
        }
    }

    override fun getBarConfig(): (BarConfig.() -> Unit) = { visible = false }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): InputFragmentEmojiContentBinding =
        InputFragmentEmojiContentBinding.inflate(inflater, parent, false)
}
