/*
 * Holds the two text views of the dialog_upgrade layout and the Version they show, and provides
 * the inflate and bind entry points for that layout. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_upgrade, and the overloads without a component use
 * DataBindingUtil's default. bind does the same for a view that is already inflated. setBean is
 * left to the subclass, and getBean returns the last stored value or null.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.R;
import com.lorledor.common.entity.Version;

/**
 * Binding for dialog_upgrade: the release (bean) shows its version and its notes (remark).
 */
public abstract class DialogUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVersion;

  /**
   * Change this only through setBean, which also marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected Version mBean;

  /**
   * The subclass passes 0 for _localFieldCount because the Version is not observed.
   */
  public DialogUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRemark, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemark = tvRemark;
    this.tvVersion = tvVersion;
  }

  public abstract void setBean(@Nullable Version bean);

  @Nullable
  public Version getBean() {
    return mBean;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeBinding>inflateInternal(inflater, R.layout.dialog_upgrade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeBinding>inflateInternal(inflater, R.layout.dialog_upgrade, null, false, component);
  }

  /**
   * Uses the same default component as the inflate overloads that take no component.
   */
  public static DialogUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpgradeBinding)bind(component, view, R.layout.dialog_upgrade);
  }
}
