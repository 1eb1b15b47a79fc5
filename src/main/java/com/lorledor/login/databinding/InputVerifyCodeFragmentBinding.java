/*
 * Abstract base of the input_verify_code_fragment binding. It exposes the captcha input, phone
 * hint, submit and error views, plus two bindable variables: a String in mTo and an
 * InputVerifyCodeViewModel. Setters for both variables are left to the generated subclass, while
 * the getters read the public fields directly. All static inflate and bind overloads target
 * R.layout.input_verify_code_fragment, and the short forms pass DataBindingUtil's default
 * component to the deprecated forms that accept one.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.ui.view.CaptchaInputView;
import com.lorledor.login.ui.viewmodel.InputVerifyCodeViewModel;

import com.lorledor.login.R;

public abstract class InputVerifyCodeFragmentBinding extends ViewDataBinding {
  @Bindable
  public String mTo;

  @Bindable
  public InputVerifyCodeViewModel mViewModel;

  public final CaptchaInputView captchaInput;

  public final TextView tvPhoneHint;

  public final TextView tvSubmit;

  public final TextView tvError;

  /**
   * The four views are stored in the order given; all are final, so they stay fixed for the
   * binding's life.
   */
  public InputVerifyCodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CaptchaInputView captchaInput, TextView tvPhoneHint,
      TextView tvSubmit, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaInput = captchaInput;
    this.tvPhoneHint = tvPhoneHint;
    this.tvSubmit = tvSubmit;
    this.tvError = tvError;
  }

  /**
   * Abstract. getTo only reads mTo, so getTo returns whatever the subclass stores there.
   */
  public abstract void setTo(String to);

  public String getTo() {
    return mTo;
  }

  public abstract void setViewModel(InputVerifyCodeViewModel viewModel);

  public InputVerifyCodeViewModel getViewModel() {
    return mViewModel;
  }

  public static InputVerifyCodeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputVerifyCodeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The login mapper builds InputVerifyCodeFragmentBindingImpl only when the root tag is
    // layout/input_verify_code_fragment_0, and throws on any other tag.
    return (InputVerifyCodeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.input_verify_code_fragment, root, attachToRoot, bindingComponent);
  }

  public static InputVerifyCodeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputVerifyCodeFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the root is returned unattached.
    return (InputVerifyCodeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.input_verify_code_fragment, null, false, bindingComponent);
  }

  public static InputVerifyCodeFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputVerifyCodeFragmentBinding bind(View view,
      Object bindingComponent) {
    // Fails with the mapper's exceptions when the view has no tag or a different one.
    return (InputVerifyCodeFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.input_verify_code_fragment);
  }
}
