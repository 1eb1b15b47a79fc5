/*
 * Base TextWatcher with empty afterTextChanged and beforeTextChanged, so subclasses only implement
 * onTextChanged.
 */
package app.login.ui.captcha;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable str) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
