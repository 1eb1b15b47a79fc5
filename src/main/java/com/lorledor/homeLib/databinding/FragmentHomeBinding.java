/*
 * Gives the home screen layout a typed handle, made of three views and three bindable slots (ui,
 * userAvatar, viewModel) that the getters read back directly. The constructor only stores the
 * views, and the slots stay null until a setter runs. The abstract setters are implemented in
 * FragmentHomeBindingImpl, which marks dirty bits and asks for a rebind. Every static inflate and
 * bind overload ends in the library's inflation or bind call for R.layout.fragment_home, so the
 * layout id is fixed for this type.
 */
package com.lorledor.homeLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.home.view.SignalRippleView;

import com.lorledor.homeLib.R;

/**
 * Base binding for R.layout.fragment_home. It holds the three views that have ids and three bindable
 * variables. The Impl subclass supplies the setters and decides which of them trigger a rebind.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnCount;

  @NonNull
  public final SignalRippleView rippleView;

  /**
   * Holds whatever setUi last received; the Impl setter writes it before raising its dirty bit, so
   * getUi sees the new value as soon as the setter returns.
   */
  @Bindable
  public com.lorledor.home.fragment.HomeFragment mUi;

  @Bindable
  public java.lang.String mUserAvatar;

  @Bindable
  public com.lorledor.home.viewmodel.HomeViewModel mViewModel;

  /**
   * The views arrive already cast by the Impl from its bindings array; the bindable fields are not
   * touched here and start null.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView btnCount, SignalRippleView rippleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.btnCount = btnCount;
    this.rippleView = rippleView;
  }

  public abstract void setUi(
      @Nullable com.lorledor.home.fragment.HomeFragment ui);

  @Nullable
  public com.lorledor.home.fragment.HomeFragment getUi() {
    return mUi;
  }

  public abstract void setUserAvatar(
      @Nullable java.lang.String userAvatar);

  @Nullable
  public java.lang.String getUserAvatar() {
    return mUserAvatar;
  }

  public abstract void setViewModel(
      @Nullable com.lorledor.home.viewmodel.HomeViewModel viewModel);

  @Nullable
  public com.lorledor.home.viewmodel.HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload; the result is added
   * to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument form, which inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout id, so this type cannot be inflated from a
    // different layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of inflating a new one; the view must come
   * from R.layout.fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library's bind call returns a binding for this layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
