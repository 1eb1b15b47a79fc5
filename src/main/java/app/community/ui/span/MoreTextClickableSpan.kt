/*
 * Styles and handles the tappable part of a MoreTextView. It reads the action, colour and boldness
 * from its owner on every click or redraw, so later changes on the owner take effect.
 */
package app.community.ui.span

import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.lorledor.community.ui.view.MoreTextView

class MoreTextClickableSpan(val owner: MoreTextView) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        owner.moreClickAction?.invoke(widget)
    }

    /**
     * super is not called, so only the colour, typeface and underline colour set below are
     * applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color =
            if (owner.isInEditMode) 0xFFCCCCCC.toInt() else owner.collapseColor
        if (owner.collapseBold) {
            ds.typeface = Typeface.DEFAULT_BOLD
        } else {
            ds.typeface = Typeface.DEFAULT
        }
        if (Build.VERSION.SDK_INT >= 29) {
            ds.underlineColor = 0
        }
    }

}
