package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Stand-in for databinding-adapters' Converters: a color int where a Drawable is expected. */
public class Converters {

    /**
     * The library also converts a color to a ColorStateList.
     */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
