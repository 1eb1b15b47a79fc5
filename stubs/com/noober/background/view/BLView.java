// Stand-in for the background library's com.noober.background.view.BLView (com.noober.background:core, not
// served by Maven Central): a View whose bl_* attributes set its background (see BLAttrs).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLView extends android.view.View {
    public BLView(Context context) {
        this(context, null);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BLAttrs.apply(this, attrs);
    }

    public BLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BLAttrs.apply(this, attrs);
    }
}
