/*
 * Declares the binding type for the dialog_match_success layout: five views held as final fields,
 * two bindable values, an Info bean and a MatchSuccessDialog ui, and static inflate and bind
 * factories. Each factory without a component uses DataBindingUtil's default one and ends in
 * inflateInternal or bind with R.layout.dialog_match_success.
 */
package com.lorledor.homeLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.entity.Info;
import com.lorledor.home.dialog.MatchSuccessDialog;

import com.lorledor.homeLib.R;

public abstract class DialogMatchSuccessBinding extends ViewDataBinding {
  public final TextView inputView;

  public final ImageView closeButton;

  public final ImageView topIcon;

  public final TextView actionButton;

  public final TextView titleView;

  @Bindable
  public Info mBean;

  @Bindable
  public MatchSuccessDialog ui;

  /**
   * The subclass passes these views from its mapped array; _localFieldCount is its number of
   * observable slots.
   */
  public DialogMatchSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inputView, ImageView closeButton, ImageView topIcon, TextView actionButton,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.closeButton = closeButton;
    this.topIcon = topIcon;
    this.actionButton = actionButton;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the bean and sets its own dirty bit, so only the avatar and info
   * text are rebound.
   */
  public abstract void setBean(@Nullable Info bean);

  @Nullable
  public Info getBean() {
    return mBean;
  }

  /**
   * Setting ui marks only the input-related views dirty in the implementation.
   */
  public abstract void setUi(@Nullable MatchSuccessDialog ui);

  @Nullable
  public MatchSuccessDialog getUi() {
    return ui;
  }

  @NonNull
  public static DialogMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchSuccessBinding>inflateInternal(inflater, R.layout.dialog_match_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is attached nowhere and the caller adds it.
    return ViewDataBinding.<DialogMatchSuccessBinding>inflateInternal(inflater, R.layout.dialog_match_success, null, false, component);
  }

  public static DialogMatchSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The homeLib mapper returns a DialogMatchSuccessBindingImpl for this layout when the root tag
    // is "layout/dialog_match_success_0" and throws IllegalArgumentException otherwise, so the
    // cast holds whenever a binding comes back.
    return (DialogMatchSuccessBinding)bind(component, view, R.layout.dialog_match_success);
  }
}
