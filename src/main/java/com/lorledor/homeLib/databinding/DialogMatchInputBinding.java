/*
 * Declares the binding type for the dialog_match_input layout: it holds the edit field and the
 * confirm view, carries a bindable ui value of type MatchSuccessDialog, and offers static inflate
 * and bind factories. Overloads without a component pass DataBindingUtil's default one, so each
 * factory ends in inflateInternal or bind with R.layout.dialog_match_input.
 */
package com.lorledor.homeLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.home.dialog.MatchSuccessDialog;

import com.lorledor.homeLib.R;

public abstract class DialogMatchInputBinding extends ViewDataBinding {
  public final AppCompatEditText input;

  public final TextView confirmView;

  @Bindable
  public MatchSuccessDialog ui;

  /**
   * The subclass supplies both views from its mapped view array; _localFieldCount is the number of
   * observable slots it tracks.
   */
  public DialogMatchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText input, TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.confirmView = confirmView;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views
   * follow only after that pass.
   */
  public abstract void setUi(@Nullable MatchSuccessDialog ui);

  @Nullable
  public MatchSuccessDialog getUi() {
    return ui;
  }

  @NonNull
  public static DialogMatchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchInputBinding>inflateInternal(inflater, R.layout.dialog_match_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMatchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is attached nowhere and the caller must add
    // it.
    return ViewDataBinding.<DialogMatchInputBinding>inflateInternal(inflater, R.layout.dialog_match_input, null, false, component);
  }

  public static DialogMatchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // When the homeLib mapper handles the call it builds a DialogMatchInputBindingImpl for the tag
    // "layout/dialog_match_input_0" and throws IllegalArgumentException for other tags, so the
    // cast holds whenever a binding comes back.
    return (DialogMatchInputBinding)bind(component, view, R.layout.dialog_match_input);
  }
}
