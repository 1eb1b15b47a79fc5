/*
 * Abstract base of the activity_welcome binding. It holds the SimpleDraweeView found in the layout
 * and a bindable EmptyViewModel, and leaves setViewModel to the generated implementation. All of
 * its static inflate and bind overloads load or attach R.layout.activity_welcome. The short forms
 * pass DataBindingUtil's default component to the deprecated forms, which take one explicitly.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvenix.feature.viewmodel.EmptyViewModel;

import com.lorledor.login.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  public EmptyViewModel mViewModel;

  public final SimpleDraweeView ivWelcome;

  public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWelcome = ivWelcome;
  }

  public abstract void setViewModel(EmptyViewModel viewModel);

  public EmptyViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated root view is returned unattached.
    return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null, false, bindingComponent);
  }

  public static ActivityWelcomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(View view,
      Object bindingComponent) {
    // Binds an already inflated view. The login mapper throws if the view's tag is missing or is
    // not layout/activity_welcome_0.
    return (ActivityWelcomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_welcome);
  }
}
