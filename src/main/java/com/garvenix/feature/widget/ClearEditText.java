/*
 * EditText that shows a clear icon in its right compound drawable slot and empties the text when a
 * touch is released on that icon. Focus changes show the icon only when the field has focus and
 * holds text, and a ClearIconTextWatcher is attached for text changes. onTouchEvent hit-tests the
 * icon area, clears the text, then notifies an optional OnClearClickListener.
 */
package com.garvenix.feature.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvenix.feature.R;
import app.ui.refresh2.ClearIconTextWatcher;

import com.blankj.utilcode.util.SizeUtils;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    public Drawable clearIcon;
    public OnClearClickListener clickListener;
    public int iconMargin;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // Fall back to the default clear icon when no right drawable is set
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getContext().getDrawable(R.drawable.base_ic_edit_text_clear);
        }

        // setCompoundDrawables draws with the drawable's existing bounds, so they are set once
        // here to the intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(new ClearIconTextWatcher(this));
        // 10 dp in pixels, widening the tap zone to the left of the icon.
        iconMargin = SizeUtils.dp2px(10.0F);
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

    }

    public boolean onTouchEvent(MotionEvent event) {
        // The right slot holds the icon only while it is visible, so a hidden icon cannot be
        // tapped.
        if (this.getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Release inside the clear icon area at the right edge
                boolean touchable = event.getX() > (float) (this.getWidth() - iconMargin - this.getPaddingRight() - this.clearIcon.getIntrinsicWidth()) && event.getX() < (float) this.getWidth();
                if (touchable) {
                    this.setText("");
                }

                // The listener fires only on a release inside the icon area, after the text is
                // cleared.
                if (touchable && clickListener != null) {
                    clickListener.onClear();
                }
            }
        }

        // The event always reaches the superclass, including after a clear, so normal touch
        // handling still runs.
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? this.clearIcon : null;
        Drawable[] drawables = this.getCompoundDrawables();
        // Only the right drawable is swapped; left, top and bottom are kept as they are.
        this.setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    public void setOnClearClickListener(OnClearClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClearClickListener {
        void onClear();
    }
}
