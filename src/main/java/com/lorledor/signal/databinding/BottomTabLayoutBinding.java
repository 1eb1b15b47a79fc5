/*
 * Declares the abstract binding type for the bottom_tab_layout layout, holding one bindable
 * ObservableInt for the selected item. The static bind and inflate overloads all funnel into the
 * base class's bind or inflateInternal with R.layout.bottom_tab_layout, and cast the result to
 * this type. When no component is given they use DataBindingUtil's default component. The setter
 * is left to the subclass, which also registers for the value's changes.
 */
package com.lorledor.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lorledor.signal.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BottomTabLayoutBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings reads this field and treats null as item 0.
   */
  @Bindable
  protected ObservableInt mSelectedItemId;

  public BottomTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BottomTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomTabLayoutBinding)bind(component, view, R.layout.bottom_tab_layout);
  }

  @NonNull
  public static BottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller decides whether the inflated view is added to root; the last overload passes null
    // and false instead.
    return (BottomTabLayoutBinding)inflateInternal(inflater, R.layout.bottom_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomTabLayoutBinding)inflateInternal(inflater, R.layout.bottom_tab_layout, null, false, component);
  }

  /**
   * The implementation registers the new value as an observed field and queues a rebind, besides
   * storing it.
   */
  public abstract void setSelectedItemId(@Nullable ObservableInt selectedItemId);

  @Nullable
  public ObservableInt getSelectedItemId() {
    // Returns the stored reference itself, so calls to set on it are seen by the binding through
    // its change registration.
    return this.mSelectedItemId;
  }
}
