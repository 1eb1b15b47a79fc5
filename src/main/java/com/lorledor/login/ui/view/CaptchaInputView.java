/*
 * Draws a row of rounded boxes for a numeric code and shows one typed digit in each box, while the
 * EditText underneath keeps the real text invisible and handles input. The constructor sets up the
 * paints, the input type and a text watcher. The watcher stores each new text in the shared text
 * field, moves currentIndex to the last digit, redraws, and reports a full code to the listener.
 * onMeasure sizes the height from boxHeight, and onDraw spreads captchaLength boxes across the
 * measured width, highlighting the box at currentIndex.
 */
package com.lorledor.login.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.login.ui.captcha.CaptchaFocusListener;
import app.login.ui.captcha.CaptchaLongClickBlocker;
import app.login.ui.captcha.EmptyTextWatcher;

public class CaptchaInputView extends AppCompatEditText {

    public static final int UNSET = 0;
    /**
     * Number of boxes drawn and the digit count that completes input. The length filter set in the
     * constructor reads it once, so a later assignment changes the drawing and the completion
     * check but not the filter's cap.
     */
    public int captchaLength = 4;
    public float boxWidth;
    public float boxHeight;
    public RectF boxRect = new RectF();
    public int borderWidth;
    public int boxBoxBorderColorPlaceholder;
    public int borderSelectColor;
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner radius in pixels, used by onDraw except in edit mode, where 20 is used instead.
     */
    public float boxRadius = 40;
    /**
     * -1 is opaque white as an ARGB int. onDraw fills a box only when this is non-zero, so 0 turns
     * the fill off.
     */
    public int boxBgColor = -1;
    /**
     * Index of the box drawn with borderSelectColor; it starts at 0, so the first box is
     * highlighted before any input.
     */
    public int currentIndex;
    public Rect textBounds = new Rect();
    public CharSequence text;
    public OnCaptchaCompleteListener inputCompleteListener;

    public CaptchaInputView(Context context, AttributeSet attrs
    ) {
        super(context, attrs);
        // Edit mode uses fixed pixel sizes; otherwise the width comes from dpToPx, so 64dp at
        // density 2.75 gives 176px.
        boxWidth = isInEditMode() ? 128 : dpToPx(64);
        // The stroke width is kept in borderWidth so onMeasure can add it to the height.
        borderPaint.setStrokeWidth(borderWidth = isInEditMode() ? 2 : dpToPx(1));
        borderPaint.setStyle(Paint.Style.STROKE);
        // Number input class; the watcher and onDraw treat each character as one box.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setBackgroundColor(Color.TRANSPARENT);
        setOnLongClickListener(CaptchaLongClickBlocker.INSTANCE);
        // The text paint takes the configured text color before the view's own color is set
        // transparent below, after which getCurrentTextColor would give transparent.
        textPaint.setColor(getCurrentTextColor());
        Typeface tf = getTypeface();
        textPaint.setFakeBoldText(true);
        if (tf.getStyle() == Typeface.BOLD) {
            textPaint.setFakeBoldText(true);
        } else {
            textPaint.setTypeface(tf);
        }
        // The digits are drawn box by box in onDraw, so the EditText's own text stays invisible.
        setTextColor(Color.TRANSPARENT);
        setCursorVisible(false);
        setOnFocusChangeListener(new CaptchaFocusListener(this));
        // The size is copied once, so a later setTextSize on the view does not reach textPaint.
        textPaint.setTextSize(getTextSize());
        addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s;
                // When the text becomes empty, currentIndex and the drawing are left as they were,
                // and no redraw is requested here.
                if (!TextUtils.isEmpty(s)) {
                    // currentIndex becomes the position of the newest character, e.g. "123" gives
                    // 2, so the box holding the last digit is highlighted.
                    currentIndex = text == null ? 0 : text.length() - 1;
                    invalidate();
                    // Fires each time the text reaches exactly captchaLength characters, which the
                    // length filter makes the maximum; nothing is reported while no listener is
                    // set.
                    if (s.length() == captchaLength && inputCompleteListener != null) {
                        inputCompleteListener.onComplete(s.toString());
                    }
                }
            }
        });
        // Caps input at captchaLength characters, so extra digits are dropped before they reach
        // the watcher.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(captchaLength)});
    }

    /**
     * Converts dp to pixels rounded to nearest: at density 2.75, 1dp gives 2.75 + 0.5 = 3.25, cast
     * to 3.
     */
    public final int dpToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns the text last seen by the watcher; null until the first text change.
     */
    public CharSequence getCaptcha() {
        return text;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float itemWidth = boxWidth * captchaLength;
        int padLeft = getPaddingLeft(), paddingTop = getPaddingTop();
        // Free horizontal space is shared equally among the captchaLength - 1 gaps. Example:
        // measured width 400, padding 20 on each side, boxWidth 64 and four boxes give itemWidth
        // 256, capSpace 400 - 40 - 256 = 104, and space about 34.67, so box 1 starts at 20 + 98.67
        // = 118.67. When the boxes need all the width or more, space stays 0 and the boxes touch.
        float capSpace = getMeasuredWidth() - padLeft - getPaddingRight() - itemWidth;
        float space = 0;
        if (capSpace > 0) {
            space = capSpace / (captchaLength - 1);
        }
        for (int i = 0; i < captchaLength; i++) {
            float left = padLeft + (space + boxWidth) * i;
            float top = paddingTop;
            float right = left + boxWidth;
            float bot = top + boxHeight;
            boxRect.set(left, top, right, bot);
            float rx = boxRadius, ry = boxRadius;
            if (isInEditMode()) {
                rx = ry = 20;
            }
            // The box at currentIndex gets the select color; every other box gets the normal
            // border color.
            int color = currentIndex == i ? borderSelectColor : boxBoxBorderColorPlaceholder;
            int back = boxBgColor;
            if (back != 0) {
                // The fill goes under the border, and the paint returns to STROKE for the border.
                borderPaint.setStyle(Paint.Style.FILL);
                borderPaint.setColor(back);
                canvas.drawRoundRect(boxRect, rx, ry, borderPaint);
                borderPaint.setStyle(Paint.Style.STROKE);
            }
            borderPaint.setColor(color);
            canvas.drawRoundRect(boxRect, rx, ry, borderPaint);
            // Boxes past the current text length are drawn empty.
            if (text != null && text.length() > 0 && i < text.length()) {
                String value = String.valueOf(text.charAt(i));
                textPaint.getTextBounds(value, 0, 1, textBounds);
                // Centers the glyph horizontally using bounds.right as its width. Vertically, with
                // boxHeight 100 and a bounds height of 40, the baseline lands at top + 70, so a
                // glyph sitting on the baseline spans top + 30 to top + 70.
                float textLeft = 1.0f * (boxWidth - textBounds.right) / 2 + left;
                float textTop = 1.0f * (boxHeight + (textBounds.bottom - textBounds.top)) / 2 + top;
                canvas.drawText(value, textLeft, textTop, textPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width, height;
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        // The height fits the box plus one stroke width and the vertical padding: boxHeight 100,
        // borderWidth 3 and padding 10 and 10 give 123, which resolveSize then limits by the
        // height spec. The width simply takes the spec's own size.
        height = (int) (boxHeight + borderWidth + getPaddingTop() + getPaddingBottom());

        width = resolveSize(wSize, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setBorderSelectColor(int color) {
        this.borderSelectColor = color;
    }

    public void setBoxBgColor(int color) {
        this.boxBgColor = color;
    }

    public void setBoxBorderColor(int color) {
        this.boxBoxBorderColorPlaceholder = color;
    }

    /**
     * This is the only setter that requests layout, since onMeasure reads boxHeight; the other
     * setters take effect on the next draw.
     */
    public void setBoxHeight(float height) {
        this.boxHeight = height;
        requestLayout();
    }

    public void setBoxRadius(float boxRadius) {
        this.boxRadius = boxRadius;
    }

    public void setBoxWith(float boxWidth) {
        this.boxWidth = boxWidth;
    }

    public interface OnCaptchaCompleteListener {
        void onComplete(String captcha);
    }

    public void setOnInputCompleteListener(OnCaptchaCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

}
