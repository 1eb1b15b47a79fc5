/*
 * Declares the binding for the base_viewpager_with_refresh layout, exposing its ViewPager2 and
 * refresh layout together with a BaseListViewModel set through the abstract setViewModel. The
 * inflate overloads end in inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Those that take no binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvenix.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvenix.feature.R;
import com.garvenix.feature.viewmodel.BaseListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseViewpagerWithRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getViewModel; the abstract setViewModel is where a subclass stores it.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * The baseViewPager argument becomes the viewPager field; _localFieldCount tells the base class
   * how many observable slots the subclass uses.
   */
  public BaseViewpagerWithRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 baseViewPager, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = baseViewPager;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseViewpagerWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseViewpagerWithRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseViewpagerWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast holds only if the layout is bound to a subclass of this type.
    return (BaseViewpagerWithRefreshBinding)inflateInternal(inflater, R.layout.base_viewpager_with_refresh, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BaseViewpagerWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent; the caller attaches the returned root.
    return (BaseViewpagerWithRefreshBinding)inflateInternal(inflater, R.layout.base_viewpager_with_refresh, null, false, _bindingComponent);
  }

  public static BaseViewpagerWithRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewpagerWithRefreshBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an existing view, which must come from base_viewpager_with_refresh for the cast to
    // hold.
    return (BaseViewpagerWithRefreshBinding)bind(_bindingComponent, view, R.layout.base_viewpager_with_refresh);
  }
}
