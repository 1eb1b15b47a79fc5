// Stand-in for the background library's com.noober.background.view.BLTextView (com.noober.background:core, not
// served by Maven Central): a AppCompatTextView whose bl_* attributes set its background (see BLAttrs).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BLTextView(Context context) {
        this(context, null);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BLAttrs.apply(this, attrs);
    }

    public BLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BLAttrs.apply(this, attrs);
    }
}
