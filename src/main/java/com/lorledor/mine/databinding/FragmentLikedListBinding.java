/*
 * Declares the abstract binding for the fragment_liked_list layout. It holds the recycler view,
 * the SmartRefreshLayout, the included loading view wrapped as a LoadingBinding, and a bindable
 * BaseLikeViewModel. Every static inflate and bind overload passes the fragment_liked_list layout
 * id to ViewDataBinding, using DataBindingUtil's default component when none is given.
 * setViewModel is abstract, so marking state dirty and scheduling a rebind are left to the
 * subclass.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;
import com.lorledor.mine.view.VipScrollerAbleRecyclerView;
import com.lorledor.mine.viewmodel.BaseLikeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lockview.LoadingBinding;

public abstract class FragmentLikedListBinding extends ViewDataBinding {
  @NonNull
  public final VipScrollerAbleRecyclerView recyclerView;

  @NonNull
  public final LoadingBinding loadingBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass reads this field on every rebind. Set it through setViewModel so that the dirty
   * bit and the change notification follow.
   */
  @Bindable
  public BaseLikeViewModel mViewModel;

  /**
   * The views arrive in this order from the subclass's bindings array; _localFieldCount sets the
   * number of observable slots.
   */
  public FragmentLikedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VipScrollerAbleRecyclerView recyclerView, LoadingBinding loadingBinding,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.loadingBinding = loadingBinding;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseLikeViewModel viewModel);

  @Nullable
  public BaseLikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLikedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be added by
    // the caller.
    return ViewDataBinding.<FragmentLikedListBinding>inflateInternal(inflater, R.layout.fragment_liked_list, null, false, component);
  }

  @NonNull
  public static FragmentLikedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLikedListBinding>inflateInternal(inflater, R.layout.fragment_liked_list, root, attachToRoot, component);
  }

  public static FragmentLikedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_liked_list hierarchy instead of creating one.
    return (FragmentLikedListBinding)bind(component, view, R.layout.fragment_liked_list);
  }
}
