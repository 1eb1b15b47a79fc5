// Stand-in for the background library's com.noober.background.view.BLImageView (com.noober.background:core, not
// served by Maven Central): a AppCompatImageView whose bl_* attributes set its background (see BLAttrs).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLImageView extends androidx.appcompat.widget.AppCompatImageView {
    public BLImageView(Context context) {
        this(context, null);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BLAttrs.apply(this, attrs);
    }

    public BLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BLAttrs.apply(this, attrs);
    }
}
