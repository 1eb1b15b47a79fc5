/*
 * Declares the binding for item_home_binder, whose root is exposed as the homeParent view and
 * which has no bindable variables. The static inflate overloads and bind all resolve to that one
 * layout; those without a component argument pass DataBindingUtil's default component, and the
 * variant without a parent inflates detached, so the caller must attach the root.
 */
package com.lorledor.homeLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.home.view.HomeParent;
import com.lorledor.homeLib.R;

public abstract class ItemHomeBinderBinding extends ViewDataBinding {
  @NonNull
  public final HomeParent homeParent;

  public ItemHomeBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeParent homeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set only here, so the reference stays fixed for the binding's
    // lifetime.
    this.homeParent = homeParent;
  }

  @NonNull
  public static ItemHomeBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinderBinding>inflateInternal(inflater, R.layout.item_home_binder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinderBinding>inflateInternal(inflater, R.layout.item_home_binder, null, false, component);
  }

  public static ItemHomeBinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_binder; a root from another layout
    // yields a different binding type.
    return (ItemHomeBinderBinding)bind(component, view, R.layout.item_home_binder);
  }
}
