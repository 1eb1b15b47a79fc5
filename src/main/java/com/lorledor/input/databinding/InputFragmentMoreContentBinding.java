/*
 * Declares the binding for the more-content panel layout. It exposes no view fields, only a
 * bindable MoreContentFragment variable named ui. Each inflate and bind factory passes
 * R.layout.input_fragment_more_content to the base library, and a subclass provides setUi.
 */
package com.lorledor.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.input.R;

public abstract class InputFragmentMoreContentBinding extends ViewDataBinding {

  /**
   * Holds whatever setUi last stored; it is null before the first call.
   */
  @Bindable
  public com.lorledor.input.fragment.MoreContentFragment mUi;

  public InputFragmentMoreContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are captured as fields, so callers reach the layout only through the root view.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUi(@Nullable com.lorledor.input.fragment.MoreContentFragment ui);

  @Nullable
  public com.lorledor.input.fragment.MoreContentFragment getUi() {
    return mUi;
  }

  @NonNull
  public static InputFragmentMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputFragmentMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InputFragmentMoreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputFragmentMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is returned without being added to the given parent.
    return ViewDataBinding.<InputFragmentMoreContentBinding>inflateInternal(inflater, R.layout.input_fragment_more_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputFragmentMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout params to the root.
    return ViewDataBinding.<InputFragmentMoreContentBinding>inflateInternal(inflater, R.layout.input_fragment_more_content, null, false, component);
  }

  @Deprecated
  public static InputFragmentMoreContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against input_fragment_more_content, so the view passed should come from that layout.
    return (InputFragmentMoreContentBinding)bind(component, view, R.layout.input_fragment_more_content);
  }
}
