/*
 * Focus listener for a CaptchaInputView: on gaining focus it sets the view's currentIndex from the
 * length of its text and redraws it; losing focus changes nothing.
 */
package app.login.ui.captcha;

import android.view.View;

import com.lorledor.login.ui.view.CaptchaInputView;

import java.util.Objects;

public final class CaptchaFocusListener
  implements View.OnFocusChangeListener
{
  public final CaptchaInputView captchaView;
  
  public CaptchaFocusListener(CaptchaInputView paramCaptchaInputView)
  {
    this.captchaView = paramCaptchaInputView;
  }
  
  @Override
  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    CaptchaInputView localCaptchaInputView = this.captchaView;
    Objects.requireNonNull(localCaptchaInputView);
    if (paramBoolean) {
      // Null text gives index 0; otherwise length minus one, so "123" gives 2 and empty text gives
      // -1.
      CharSequence text = localCaptchaInputView.text;
      // move the cursor to the last entered character
      localCaptchaInputView.currentIndex = text == null ? 0 : text.length() - 1;
      localCaptchaInputView.invalidate();
    }
  }
}
