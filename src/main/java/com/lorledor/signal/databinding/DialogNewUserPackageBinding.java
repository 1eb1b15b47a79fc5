/*
 * Declares the abstract binding for dialog_new_user_package, with a BLTextView btn and two
 * bindable strings, coin and value. Its bind and inflate overloads all delegate to the base class
 * with R.layout.dialog_new_user_package and cast the result. When the caller supplies no
 * component, they fill in DataBindingUtil's default one. The abstract setters let the subclass
 * mark dirty bits and request rebinds.
 */
package com.lorledor.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lorledor.signal.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogNewUserPackageBinding extends ViewDataBinding {
  /**
   * Writing this field directly bypasses setCoin, so the displayed text stays stale until another
   * rebind.
   */
  @Bindable
  public String coin;
  /**
   * The subclass shows this value wrapped in fixed text, not as it is.
   */
  @Bindable
  public String value;
  @NonNull
  public final BLTextView btn;

  /**
   * btn comes from binding slot 3, the view with id tv_btn.
   */
  public DialogNewUserPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      BLTextView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  public static DialogNewUserPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewUserPackageBinding)bind(component, view, R.layout.dialog_new_user_package);
  }

  @NonNull
  public static DialogNewUserPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNewUserPackageBinding)inflateInternal(inflater, R.layout.dialog_new_user_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return (DialogNewUserPackageBinding)inflateInternal(inflater, R.layout.dialog_new_user_package, null, false, component);
  }

  /**
   * Implementations also set a dirty bit and queue a rebind, besides storing the value.
   */
  public abstract void setCoin(@Nullable String coin);

  @Nullable
  public String getCoin() {
    return this.coin;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return this.value;
  }
}
