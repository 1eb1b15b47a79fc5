/*
 * Declares the binding type for the common_layout_dialog layout. It exposes the title, message,
 * confirm and cancel text views and the button group as final fields, and holds one DialogState
 * variable. Instances come from the inflate overloads, which inflate the layout, or from the bind
 * overloads, which wrap an inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.R;
import app.dialog.DialogState;

public abstract class CommonLayoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  /**
   * holder and layoutDivider are accepted but not assigned, so only five of the seven views are
   * reachable through fields.
   */
  public CommonLayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, View holder, View layoutDivider, Group buttonGroup,
      TextView confirmText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonGroup = buttonGroup;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static CommonLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id. The resulting root must carry
    // the tag layout/common_layout_dialog_0 for the common module mapper to accept it.
    return ViewDataBinding.<CommonLayoutDialogBinding>inflateInternal(inflater, R.layout.common_layout_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutDialogBinding>inflateInternal(inflater, R.layout.common_layout_dialog, null, false, component);
  }

  public static CommonLayoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonLayoutDialogBinding)bind(component, view, R.layout.common_layout_dialog);
  }

  /**
   * Implemented by the generated subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable DialogState viewModel);

  @Nullable
  public DialogState getViewModel() {
    return mViewModel;
  }

  /**
   * Protected, so callers read it through getViewModel. It is null until setViewModel runs.
   */
  @Bindable
  protected DialogState mViewModel;
}
