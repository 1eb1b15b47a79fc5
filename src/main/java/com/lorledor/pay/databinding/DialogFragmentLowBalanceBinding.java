/*
 * Declares the abstract binding for dialog_fragment_low_balance. It holds five view references
 * fixed at construction and four @Bindable variables: a LowBalanceBinder for the menu list, the
 * RechargeMenuDialogFragment as ui, and the still and balance strings. The setters are abstract so
 * the subclass can raise its dirty bits and rebind; the getters just return the fields. All
 * inflate and bind overloads target the same layout, and those without a component delegate to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.lorledor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.pay.R;
import com.lorledor.pay.ui.binder.LowBalanceBinder;
import com.lorledor.pay.ui.fragment.RechargeMenuDialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogFragmentLowBalanceBinding extends ViewDataBinding {
  /**
   * These view fields are final and non-null. The constructor receives them from the subclass,
   * which takes them from its mapped view array.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's executeBindings reads the four fields below. Assigning them directly skips the
   * dirty bits, so use the setters.
   */
  @Bindable
  public LowBalanceBinder mItemBinder;

  @Bindable
  public RechargeMenuDialogFragment mUi;

  @Bindable
  public String mStill;

  @Bindable
  public String mBalance;

  public DialogFragmentLowBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvMenu, TextView tvTip, TextView tvButton, TextView tvTitle) {
    // The subclass passes 0 for _localFieldCount, since none of its variables are watched as
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvMenu = rvMenu;
    this.tvTip = tvTip;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemBinder(@Nullable LowBalanceBinder itemBinder);

  public abstract void setUi(@Nullable RechargeMenuDialogFragment ui);

  public abstract void setStill(@Nullable String still);

  public abstract void setBalance(@Nullable String balance);

  @Nullable
  public LowBalanceBinder getItemBinder() {
    return mItemBinder;
  }

  @Nullable
  public RechargeMenuDialogFragment getUi() {
    return mUi;
  }

  @Nullable
  public String getStill() {
    return mStill;
  }

  @Nullable
  public String getBalance() {
    return mBalance;
  }

  @NonNull
  public static DialogFragmentLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentLowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentLowBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<DialogFragmentLowBalanceBinding>inflateInternal(inflater, R.layout.dialog_fragment_low_balance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLowBalanceBinding>inflateInternal(inflater, R.layout.dialog_fragment_low_balance, null, false, component);
  }

  @Deprecated
  public static DialogFragmentLowBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper's getDataBinder throws here unless the root tag is
    // layout/dialog_fragment_low_balance_0.
    return (DialogFragmentLowBalanceBinding)bind(component, view, R.layout.dialog_fragment_low_balance);
  }
}
