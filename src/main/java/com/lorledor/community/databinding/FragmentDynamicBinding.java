/*
 * Abstract binding for the fragment_dynamic layout. It has no bound views of its own, only a
 * DynamicListFragment variable named ui and a DynamicViewModel. Subclasses implement the setters,
 * and the getters return whatever was last stored, or null. The static factories inflate or bind
 * this layout id through ViewDataBinding, using the default binding component unless one is
 * passed.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.community.ui.fragment.DynamicListFragment;
import com.lorledor.community.ui.viewmodel.DynamicViewModel;


public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @Bindable
  public DynamicListFragment mUi;

  @Bindable
  public DynamicViewModel mViewModel;

  /**
   * Passes no views up, only the root and the number of observable slots.
   */
  public FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUi(@Nullable DynamicListFragment ui);

  @Nullable
  public DynamicListFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(@Nullable DynamicViewModel viewModel);

  @Nullable
  public DynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates and, when attachToRoot is true, adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDynamicBinding)ViewDataBinding.inflateInternal(inflater, com.lorledor.community.R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent, so the caller receives an unattached root view.
    return (FragmentDynamicBinding)ViewDataBinding.inflateInternal(inflater, com.lorledor.community.R.layout.fragment_dynamic, null, false, component);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_dynamic layout.
    return (FragmentDynamicBinding)bind(component, view, com.lorledor.community.R.layout.fragment_dynamic);
  }
}
