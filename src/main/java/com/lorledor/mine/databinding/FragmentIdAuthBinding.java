/*
 * Defines the typed binding for the fragment_id_auth layout, holding only the bound
 * IdAuthViewModel. Its static factories inflate the layout or attach to an existing view, and each
 * one ends in the base class with R.layout.fragment_id_auth.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.viewmodel.IdAuthViewModel;

import com.lorledor.mine.R;

public abstract class FragmentIdAuthBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * assigned.
   */
  @Bindable
  public IdAuthViewModel mViewModel;

  public FragmentIdAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(IdAuthViewModel viewModel);

  public IdAuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component and hands off to the deprecated overload that performs
   * the inflation.
   */
  public static FragmentIdAuthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and does not attach the result.
   */
  public static FragmentIdAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdAuthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentIdAuthBinding>inflateInternal(inflater, R.layout.fragment_id_auth, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentIdAuthBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentIdAuthBinding>inflateInternal(inflater, R.layout.fragment_id_auth, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_id_auth, using the default component.
   */
  public static FragmentIdAuthBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdAuthBinding bind(View view, Object component) {
    return (FragmentIdAuthBinding)bind(component, view, R.layout.fragment_id_auth);
  }
}
