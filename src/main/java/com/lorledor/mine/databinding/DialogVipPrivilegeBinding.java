/*
 * Declares the binding for the VIP privilege dialog layout, holding final references to its
 * indicator, product list, buy button, title and pager. It also has two bindable variables: the
 * VipInfo data and the VipPrivilegeDialog, which supplies binders, items and click handling. The
 * static inflate and bind helpers pass the default component to deprecated overloads that inflate
 * or bind R.layout.dialog_vip_privilege. Both setters are abstract and implemented by the
 * generated class.
 */
package com.lorledor.mine.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLTextView;
import com.lorledor.mine.R;
import com.lorledor.mine.dialog.VipPrivilegeDialog;
import com.lorledor.mine.entity.VipInfo;
import com.zhpan.indicator.IndicatorView;

public abstract class DialogVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView buyButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the last VipInfo passed to setBean, possibly null, and getBean returns it as is.
   */
  @Bindable
  public VipInfo mBean;

  /**
   * The implementation reads this dialog's binders, items and span clicks, and makes it the target
   * of the back click.
   */
  @Bindable
  public VipPrivilegeDialog mUi;

  public DialogVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicator, RecyclerView recyclerView, BLTextView buyButton, TextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.buyButton = buyButton;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setBean(@Nullable VipInfo bean);

  /**
   * The implementation stores the dialog and requests a rebind of the views that depend on it.
   */
  public abstract void setUi(@Nullable VipPrivilegeDialog ui);

  @Nullable
  public VipInfo getBean() {
    return mBean;
  }

  @Nullable
  public VipPrivilegeDialog getUi() {
    return mUi;
  }

  @NonNull
  public static DialogVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates dialog_vip_privilege. root and attachToRoot follow LayoutInflater rules, and
    // component is handed to the library.
    return ViewDataBinding.<DialogVipPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_vip_privilege, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_vip_privilege, null, false, component);
  }

  @Deprecated
  public static DialogVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic binding result to this type.
    return (DialogVipPrivilegeBinding)bind(component, view, R.layout.dialog_vip_privilege);
  }
}
