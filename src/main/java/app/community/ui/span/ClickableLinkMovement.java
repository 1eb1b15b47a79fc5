/*
 * Link movement for TextViews that hands unhandled touches to the parent: when the base
 * LinkMovementMethod does not consume an event, the TextView's parent ViewGroup receives
 * performClick.
 */
package app.community.ui.span;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class ClickableLinkMovement extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean flag = super.onTouchEvent(widget, buffer, event);
        // Only the release of a touch the base class left unhandled clicks the parent; other
        // actions return the base result unchanged.
        if (!flag && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                return ((ViewGroup) parent).performClick();
            }
        }
        return flag;
    }

    public static ClickableLinkMovement instance;
}
