/*
 * Long-click listener that consumes every long press by returning true; INSTANCE is a single
 * shared, stateless copy.
 */
package app.login.ui.captcha;

import android.view.View;

import com.lorledor.login.ui.view.CaptchaInputView;

public final class CaptchaLongClickBlocker
  implements View.OnLongClickListener
{
  public static final CaptchaLongClickBlocker INSTANCE = new CaptchaLongClickBlocker();
  
  @Override
  public final boolean onLongClick(View paramView)
  {
    int i = CaptchaInputView.UNSET;
    return true;
  }
}
