/*
 * Declares the abstract binding for the fragment_my_wallet layout. It keeps final references to a
 * fragment container, a guideline, the toolbar and three text views, plus a bindable ui variable
 * typed as MyWalletFragment. Every static inflate and bind overload passes the fragment_my_wallet
 * layout id to ViewDataBinding, falling back to DataBindingUtil's default component when none is
 * given. setUi is abstract, so storing the fragment and any rebind it triggers are up to the
 * subclass.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorledor.mine.R;
import com.lorledor.mine.fragment.MyWalletFragment;
import com.garvenix.feature.ui.toolbar.PsnToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PsnToolbar toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Holds the fragment given to setUi; getUi returns it, and it is null until one is set.
   */
  @Bindable
  public MyWalletFragment mUi;

  /**
   * Views are received in this order from the subclass; _localFieldCount sizes the observable
   * slots.
   */
  public FragmentMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, Guideline guideline, PsnToolbar toolbar,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.guideline = guideline;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setUi(@Nullable MyWalletFragment ui);

  @Nullable
  public MyWalletFragment getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<FragmentMyWalletBinding>inflateInternal(inflater, R.layout.fragment_my_wallet, null, false, component);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the hierarchy is added to root during inflation.
    return ViewDataBinding.<FragmentMyWalletBinding>inflateInternal(inflater, R.layout.fragment_my_wallet, root, attachToRoot, component);
  }

  public static FragmentMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_my_wallet hierarchy rather than inflating a new one.
    return (FragmentMyWalletBinding)bind(component, view, R.layout.fragment_my_wallet);
  }
}
