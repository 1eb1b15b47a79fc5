/*
 * Hides the soft keyboard when a text field's IME search action fires and returns true so that
 * action counts as handled; any other action returns false and is left alone.
 */
package com.lorledor.mine.viewmodel

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils

object DoneActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(
        view: TextView, actionId: Int, event: KeyEvent?
    ): Boolean {
        val isDone = actionId == EditorInfo.IME_ACTION_SEARCH
        if (isDone) {
            KeyboardUtils.hideSoftInput(view)
        }
        return isDone
    }
}
