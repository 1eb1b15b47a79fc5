/*
 * Spacing is in ems, as TextView.letterSpacing takes it, so 0.05 adds a twentieth of the text
 * size.
 */
package text

import android.widget.TextView

/** The text binding adapter of the layouts: the text with its letter spacing (0 = the view's own). */
object TextBindingAdapter {
    @JvmStatic
    fun setTextWithSpacing(view: TextView, text: CharSequence?, spacing: Float) {
        view.text = text
        if (spacing != 0f) view.letterSpacing = spacing
    }
}
