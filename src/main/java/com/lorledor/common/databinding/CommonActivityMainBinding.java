/*
 * Declares the binding type for the common_activity_main layout and the static entry points that
 * create it. The inflate overloads inflate that layout and wrap it, and the bind overloads wrap a
 * view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garvenix.feature.ui.toolbar.PsnToolbar;

import com.lorledor.common.R;

public abstract class CommonActivityMainBinding extends ViewDataBinding {
  /**
   * The container and toolBar views are received from the subclass but not kept in fields. Only
   * the component, root and field count reach ViewDataBinding.
   */
  public CommonActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, PsnToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityMainBinding>inflateInternal(inflater, R.layout.common_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonActivityMainBinding>inflateInternal(inflater, R.layout.common_activity_main, null, false, component);
  }

  public static CommonActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout id. The common module mapper then
    // requires the root tag layout/common_activity_main_0, or it throws.
    return (CommonActivityMainBinding)bind(component, view, R.layout.common_activity_main);
  }
}
