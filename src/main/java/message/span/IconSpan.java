/*
 * Draws an icon in place of a run of text, looking the icon up by key in a shared table on
 * BindingAdapters. The constructor loads the drawable once and gives it square bounds. getSize
 * reports those bounds as the span width and line height, and draw paints the drawable at the
 * given x, sitting on the line bottom. Both return early when no drawable was found.
 */
package message.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import app.im.BindingAdapters;

import app.base.util.display.AppContext;

import java.lang.ref.WeakReference;

public class IconSpan extends ReplacementSpan {

  public WeakReference<Drawable> drawableRef;
  public Drawable drawable;

  public IconSpan(int key, float size) {
    // With no icon table, or a null entry for the key, drawable stays null and the later draw and
    // measure calls leave the icon out.
    if (BindingAdapters.spanIcons == null) {
      return;
    }
    if (BindingAdapters.spanIcons.containsKey(key)) {
      SpanIcon spanIcon = BindingAdapters.spanIcons.get(key);
      if (spanIcon == null) {
        return;
      }
      drawable = BindingAdapters.context.getDrawable(spanIcon.resId);
      // Side length is size plus dp(4F); with size 40 and dp(4F) returning 8, the bounds are 48 by
      // 48.
      int usedSize = (int) (size + AppContext.dp(4F));
      drawable.setBounds(0, 0, usedSize, usedSize);
    }
  }

  /**
   * Checks the weak cache first, then falls back to the field and refreshes the cache; the field
   * stays set, so the result is the constructor's drawable or null.
   */
  public final Drawable getDrawable() {
    Drawable drawable = null;
    if (drawableRef != null) drawable = drawableRef.get();
    if (drawable == null) {
      drawable = this.drawable;
      drawableRef = new WeakReference<>(drawable);
    }
    return drawable;
  }

  @Override
  public void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint
  ) {

    Drawable b = getDrawable();
    if (b == null) {
      return;
    }

    canvas.save();
    // Sit the icon on the line bottom, raised by the shared offset
    int transY = (int) (bottom - b.getBounds().bottom - BindingAdapters.iconBaseline);
    canvas.translate(x, transY);

    b.draw(canvas);
    canvas.restore();
  }

  @Override
  public int getSize(
      Paint paint,
      CharSequence text,
      int start,
      int end,
      Paint.FontMetricsInt fm
  ) {

    Drawable d = getDrawable();
    if (d == null) {
      return 0;
    }
    Rect rect = d.getBounds();

    if (fm != null) {
      // Makes the line tall enough for the icon: the ascent covers the full icon height, and
      // nothing hangs below the baseline.
      fm.ascent = -rect.bottom;
      fm.descent = 0;

      fm.top = fm.ascent;
      fm.bottom = 0;
    }

    return rect.right;
  }
}
