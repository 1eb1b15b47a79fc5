/*
 * Sets a View's background and top padding; padding uses Math.round, unlike the library, which
 * keeps small nonzero padding at 1 or -1.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in for databinding-adapters' ViewBindingAdapter: the View setters the generated bindings call. */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPaddingTop(View view, float paddingFloat) {
        int padding = Math.round(paddingFloat);
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }
}
