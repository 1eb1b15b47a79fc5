/*
 * Typed handle for the dialog_low_balance layout, holding five child views and three bindable
 * values: a balance string, a nullable Boolean fromMessage and a still string. The getters return
 * the stored fields, while the setters are abstract and left to a subclass. The static inflate and
 * bind methods follow the other dialog bindings and default to DataBindingUtil's default
 * component.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lorledor.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogLowBalanceBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView backgroundText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tipText;

  @Bindable
  public String balance;

  /**
   * Declared as Boolean rather than boolean, so null is possible and getFromMessage() may return
   * it.
   */
  @Bindable
  public Boolean fromMessage;

  @Bindable
  public String still;

  /**
   * The parameter order differs from the field order: the icon and three text views come first,
   * with backgroundText fourth, so callers must pass the views in this order.
   */
  public DialogLowBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView primaryText, TextView secondaryText, BLTextView backgroundText,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundText = backgroundText;
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tipText = tipText;
  }

  /**
   * Abstract, so the value reaches the balance field only through a subclass.
   */
  public abstract void setBalance(@Nullable String balance);

  @Nullable
  public String getBalance() {
    return balance;
  }

  public abstract void setFromMessage(@Nullable Boolean fromMessage);

  @Nullable
  public Boolean getFromMessage() {
    return fromMessage;
  }

  public abstract void setStill(@Nullable String still);

  @Nullable
  public String getStill() {
    return still;
  }

  @NonNull
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for the caller to add.
    return ViewDataBinding.<DialogLowBalanceBinding>inflateInternal(inflater, R.layout.dialog_low_balance, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLowBalanceBinding>inflateInternal(inflater, R.layout.dialog_low_balance, root, attachToRoot, component);
  }

  public static DialogLowBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLowBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_low_balance.
    return (DialogLowBalanceBinding)bind(component, view, R.layout.dialog_low_balance);
  }
}
