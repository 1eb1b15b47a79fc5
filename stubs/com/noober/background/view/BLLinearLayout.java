// Stand-in for the background library's com.noober.background.view.BLLinearLayout (com.noober.background:core, not
// served by Maven Central): a LinearLayout whose bl_* attributes set its background (see BLAttrs).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLLinearLayout extends android.widget.LinearLayout {
    public BLLinearLayout(Context context) {
        this(context, null);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        BLAttrs.apply(this, attrs);
    }

    public BLLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BLAttrs.apply(this, attrs);
    }
}
