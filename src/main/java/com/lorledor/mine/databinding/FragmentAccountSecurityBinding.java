/*
 * Declares the view binding for the account-security layout. It exposes the hide-info switch and
 * the phone-number text view, holds the bindable view model, and provides static factories. The
 * overloads that take no component fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those overloads either inflate R.layout.fragment_account_security or bind
 * a view that already holds that layout. Applying the view model to the views is left to the
 * concrete subclass's setViewModel, and getViewModel only reads the field.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.viewmodel.AccountSecurityViewModel;

import com.lorledor.mine.R;

public abstract class FragmentAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchHideInfo;

  @NonNull
  public final TextView tvPhoneNum;

  @Bindable
  public AccountSecurityViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size the slots for the
   * observables that the subclass registers.
   */
  public FragmentAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchHideInfo, TextView tvHideInfo, TextView tvPhone, TextView tvPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchHideInfo = switchHideInfo;
    this.tvPhoneNum = tvPhoneNum;
  }

  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    // Returns null until a view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and when root is null no
    // parent layout params are applied.
    return ViewDataBinding.<FragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, null, false, component);
  }

  public static FragmentAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root view of this layout, since the lookup is keyed by
    // R.layout.fragment_account_security.
    return (FragmentAccountSecurityBinding)bind(component, view, R.layout.fragment_account_security);
  }
}
