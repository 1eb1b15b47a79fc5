/*
 * Abstract binding for the fragment_user_self_home layout: it holds the recycler view and the view
 * model variable, and its static inflate and bind helpers resolve to that layout. A subclass
 * supplies setViewModel.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorledor.mine.viewmodel.UserSelfHomeViewModel;

import com.lorledor.mine.R;

public abstract class FragmentUserSelfHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  // variables
  @Bindable
  public UserSelfHomeViewModel mViewModel;

  /**
   * Passes the observable slot count up to ViewDataBinding; of the three views it receives, only
   * recyclerView is kept as a field.
   */
  public FragmentUserSelfHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout stubDynamic, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations are expected to store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable UserSelfHomeViewModel viewModel);

  /**
   * Returns the last model stored, or null before any has been set.
   */
  @Nullable
  public UserSelfHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component and delegate to the
   * component-taking versions below.
   */
  @NonNull
  public static FragmentUserSelfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserSelfHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserSelfHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSelfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentUserSelfHomeBinding>inflateInternal(inflater, R.layout.fragment_user_self_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserSelfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters from the XML are not applied by the
    // LayoutInflater.
    return ViewDataBinding.<FragmentUserSelfHomeBinding>inflateInternal(inflater, R.layout.fragment_user_self_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserSelfHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, otherwise the cast or the bind fails.
    return (FragmentUserSelfHomeBinding)bind(component, view, R.layout.fragment_user_self_home);
  }
}
