/*
 * Declares the abstract binding for the dialog_pay layout. It holds two payment rows, their check
 * icons and their labels as final view fields, plus an ObservableBoolean isAlipay variable.
 * setIsAlipay is left to a subclass. The static inflate and bind overloads all target
 * R.layout.dialog_pay, and the default-component versions delegate to the deprecated ones.
 */
package com.lorledor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lorledor.pay.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat payAlipayRow;

  @NonNull
  public final LinearLayoutCompat payWechatRow;

  @NonNull
  public final ImageView alipayCheck;

  @NonNull
  public final ImageView wechatCheck;

  @NonNull
  public final TextView alipayLabel;

  @NonNull
  public final TextView wechatLabel;

  /**
   * Being an ObservableBoolean, its value can change in place through the same instance.
   * setIsAlipay instead replaces the instance, and the getter returns whichever instance is
   * current.
   */
  @Bindable
  public ObservableBoolean mIsAlipay;

  /**
   * The six views are assigned once here and never replaced, since the fields are final.
   */
  public DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat payAlipayRow, LinearLayoutCompat payWechatRow, ImageView alipayCheck,
      ImageView wechatCheck, TextView alipayLabel, TextView wechatLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payAlipayRow = payAlipayRow;
    this.payWechatRow = payWechatRow;
    this.alipayCheck = alipayCheck;
    this.wechatCheck = wechatCheck;
    this.alipayLabel = alipayLabel;
    this.wechatLabel = wechatLabel;
  }

  public abstract void setIsAlipay(@Nullable ObservableBoolean isAlipay);

  @Nullable
  public ObservableBoolean getIsAlipay() {
    return mIsAlipay;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated unattached.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the registered mappers. DataBinderMapperImpl.getDataBinder
    // throws unless the root tag is layout/dialog_pay_0.
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
