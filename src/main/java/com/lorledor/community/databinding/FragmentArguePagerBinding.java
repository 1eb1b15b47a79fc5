/*
 * Declares the pager layout's included refresh-pager binding, its title view and a bindable
 * BaseListViewModel. It also provides static helpers that inflate fragment_argue_pager or bind an
 * existing view through ViewDataBinding. Overloads without a component use DataBindingUtil's
 * default component. setViewModel is left to the subclass, while getViewModel returns whatever the
 * field holds.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.community.R;
import com.garvenix.feature.databinding.BaseViewpagerWithRefreshBinding;
import com.garvenix.feature.viewmodel.BaseListViewModel;

public abstract class FragmentArguePagerBinding extends ViewDataBinding {
  /**
   * The binding of an included layout rather than a plain view; the subclass passes the view model
   * into it.
   */
  @NonNull
  public final BaseViewpagerWithRefreshBinding includePager;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public BaseListViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass will register
   * by slot.
   */
  public FragmentArguePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseViewpagerWithRefreshBinding includePager, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePager = includePager;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentArguePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArguePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because fragment_argue_pager maps to this binding type.
    return ViewDataBinding.<FragmentArguePagerBinding>inflateInternal(inflater, com.lorledor.community.R.layout.fragment_argue_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArguePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArguePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentArguePagerBinding>inflateInternal(inflater, com.lorledor.community.R.layout.fragment_argue_pager, null, false, component);
  }

  public static FragmentArguePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArguePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // fragment_argue_pager.
    return (FragmentArguePagerBinding)bind(component, view, com.lorledor.community.R.layout.fragment_argue_pager);
  }
}
