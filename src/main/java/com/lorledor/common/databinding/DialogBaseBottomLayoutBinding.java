/*
 * Typed handle for the dialog_base_bottom_layout layout, exposing its close icon, spacer and title
 * text views plus a bindable title string. A subclass supplies setTitle. The static inflate and
 * bind methods create or attach an instance; the overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take one.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogBaseBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Space placeSpace;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the value that getTitle() returns. Assigning this field directly schedules no rebind.
   */
  @Bindable
  public String title;

  public DialogBaseBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, Space placeSpace, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.placeSpace = placeSpace;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static DialogBaseBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view stays detached for the caller to
    // add.
    return ViewDataBinding.<DialogBaseBottomLayoutBinding>inflateInternal(inflater, R.layout.dialog_base_bottom_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogBaseBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogBaseBottomLayoutBinding>inflateInternal(inflater, R.layout.dialog_base_bottom_layout, root, attachToRoot, component);
  }

  public static DialogBaseBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes that view came from
    // dialog_base_bottom_layout.
    return (DialogBaseBottomLayoutBinding)bind(component, view, R.layout.dialog_base_bottom_layout);
  }
}
