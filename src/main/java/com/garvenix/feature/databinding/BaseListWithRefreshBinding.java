/*
 * Declares the binding for the base_list_with_refresh layout: it holds that layout's recycler view
 * and refresh layout, plus the BaseListViewModel that a subclass supplies through setViewModel.
 * The inflate overloads all end in inflateInternal with that layout id, and the bind overloads end
 * in ViewDataBinding.bind. Whichever overload omits a binding component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvenix.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvenix.feature.R;
import com.garvenix.feature.viewmodel.BaseListViewModel;
import com.garvenix.feature.widget.InterceptRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseListWithRefreshBinding extends ViewDataBinding {
  @NonNull
  public final InterceptRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read back by getViewModel; BaseListWithRefreshBindingImpl assigns it in setViewModel before
   * requesting a rebind.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, 4 in
   * BaseListWithRefreshBindingImpl; baseRecyclerView becomes the recyclerView field.
   */
  public BaseListWithRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptRecyclerView baseRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = baseRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseListWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListWithRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseListWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast holds only if the layout is bound to a subclass of this type.
    return (BaseListWithRefreshBinding)inflateInternal(inflater, R.layout.base_list_with_refresh, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BaseListWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with attachToRoot false returns a detached hierarchy that the caller must add to
    // a parent.
    return (BaseListWithRefreshBinding)inflateInternal(inflater, R.layout.base_list_with_refresh, null, false, _bindingComponent);
  }

  public static BaseListWithRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListWithRefreshBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view; it must come from base_list_with_refresh for the cast to
    // hold.
    return (BaseListWithRefreshBinding)bind(_bindingComponent, view, R.layout.base_list_with_refresh);
  }
}
