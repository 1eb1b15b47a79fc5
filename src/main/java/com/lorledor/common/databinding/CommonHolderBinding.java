/*
 * Declares the binding type for the common_holder layout, which holds one PsnViewModel variable.
 * The inflate overloads inflate the layout, and the bind overloads wrap an existing view. Each
 * passes DataBindingUtil.getDefaultComponent() when no component is given. setViewModel is left to
 * the subclass, while getViewModel reads the shared viewModel field.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.viewmodel.PsnViewModel;

import com.lorledor.common.R;

public abstract class CommonHolderBinding extends ViewDataBinding {
  public CommonHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHolderBinding>inflateInternal(inflater, R.layout.common_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonHolderBinding>inflateInternal(inflater, R.layout.common_holder, null, false, component);
  }

  public static CommonHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by the common module mapper, which builds CommonHolderBindingImpl only when the
    // root tag is layout/common_holder_0 and throws otherwise.
    return (CommonHolderBinding)bind(component, view, R.layout.common_holder);
  }

  public abstract void setViewModel(@Nullable PsnViewModel viewModel);

  @Nullable
  public PsnViewModel getViewModel() {
    return viewModel;
  }

  @Bindable
  public PsnViewModel viewModel;
}
