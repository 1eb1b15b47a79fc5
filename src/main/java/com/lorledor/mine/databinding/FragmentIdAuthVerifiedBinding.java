/*
 * Declares the view handles and the ui and bean variables for the fragment_id_auth_verified
 * layout, plus the static inflate and bind entry points. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls the
 * ViewDataBinding helper with R.layout.fragment_id_auth_verified. The object returned implements
 * setUi and setBean, which fill mUi and mBean. getUi and getBean return whatever was last set,
 * possibly null.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.common.view.FlipperView;
import com.lorledor.mine.R;
import com.lorledor.mine.entity.IdAuthVerifiedBean;
import com.lorledor.mine.fragment.AuthIdVerifiedFragment;

public abstract class FragmentIdAuthVerifiedBinding extends ViewDataBinding {

  /**
   * Supplies the click actions, item binders and auth items in the binding pass; when it is null,
   * those bindings receive null.
   */
  @Bindable
  public AuthIdVerifiedFragment mUi;

  @NonNull
  public final FlipperView flipper;

  /**
   * 用户头像
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView nameText;

  /**
   * 用户认证使用
   */
  @NonNull
  public final TextView authUseText;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView nickText;

  /**
   * 隐私提示
   */
  @NonNull
  public final TextView privacyTipText;

  /**
   * app name
   */
  @NonNull
  public final TextView appNameText;

  /**
   * view bg
   */
  @NonNull
  public final View viewBg;

  /**
   * Supplies the avatar URL, the name and nickname texts, and the button text, color and status in
   * the binding pass.
   */
  @Bindable
  public IdAuthVerifiedBean mBean;

  /**
   * Views arrive in a fixed order that must match the arguments the binding passes from its view
   * array. Reordering the parameters here alone would hand the wrong views to these fields.
   */
  public FragmentIdAuthVerifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlipperView flipper, SimpleDraweeView avatar, TextView nameText,
      TextView authUseText, TextView btnText, TextView nickText, TextView privacyTipText,
      TextView appNameText, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipper = flipper;
    this.avatar = avatar;
    this.nameText = nameText;
    this.authUseText = authUseText;
    this.btnText = btnText;
    this.nickText = nickText;
    this.privacyTipText = privacyTipText;
    this.appNameText = appNameText;
    this.viewBg = viewBg;
  }

  public abstract void setUi(@Nullable AuthIdVerifiedFragment ui);

  public abstract void setBean(@Nullable IdAuthVerifiedBean bean);

  @Nullable
  public AuthIdVerifiedFragment getUi() {
    return mUi;
  }

  @Nullable
  public IdAuthVerifiedBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentIdAuthVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdAuthVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentIdAuthVerifiedBinding>inflateInternal(inflater, R.layout.fragment_id_auth_verified, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdAuthVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdAuthVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentIdAuthVerifiedBinding>inflateInternal(inflater, R.layout.fragment_id_auth_verified, null, false, component);
  }

  public static FragmentIdAuthVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdAuthVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIdAuthVerifiedBinding)bind(component, view, R.layout.fragment_id_auth_verified);
  }
}
