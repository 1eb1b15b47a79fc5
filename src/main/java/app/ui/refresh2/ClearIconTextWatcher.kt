package app.ui.refresh2

import android.text.Editable
import android.text.TextWatcher
import com.garvenix.feature.widget.ClearEditText

/**
 * Shows the clear icon of a ClearEditText while it has focus and text, hides it otherwise.
 */
class ClearIconTextWatcher(private val view: ClearEditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        view.setClearIconVisible(view.hasFocus() && !s.isNullOrEmpty())
    }

    override fun afterTextChanged(s: Editable?) {}
}
