/*
 * Declares the binding for the base_refresh_list_layout layout: a ConstraintLayout container, the
 * nested BaseListWithRefreshBinding of its included list, and a BaseListViewModel set through the
 * abstract setViewModel. The inflate overloads end in inflateInternal with that layout id, and the
 * bind overloads end in ViewDataBinding.bind. Overloads without a binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvenix.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvenix.feature.R;
import com.garvenix.feature.viewmodel.BaseListViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseRefreshListLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included list layout; BaseRefreshListLayoutBindingImpl forwards the view model
   * to it and runs its bindings from its own pass.
   */
  @NonNull
  public final BaseListWithRefreshBinding includeRecycler;

  @NonNull
  public final ConstraintLayout refreshContainer;

  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * _localFieldCount is 1 in BaseRefreshListLayoutBindingImpl, the one slot that tracks
   * includeRecycler.
   */
  public BaseRefreshListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseListWithRefreshBinding includeRecycler,
      ConstraintLayout refreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecycler = includeRecycler;
    this.refreshContainer = refreshContainer;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast holds only if the layout is bound to a subclass of this type.
    return (BaseRefreshListLayoutBinding)inflateInternal(inflater, R.layout.base_refresh_list_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BaseRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached: the caller adds the returned root to a parent.
    return (BaseRefreshListLayoutBinding)inflateInternal(inflater, R.layout.base_refresh_list_layout, null, false, _bindingComponent);
  }

  public static BaseRefreshListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRefreshListLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must belong to base_refresh_list_layout for the cast to hold.
    return (BaseRefreshListLayoutBinding)bind(_bindingComponent, view, R.layout.base_refresh_list_layout);
  }
}
