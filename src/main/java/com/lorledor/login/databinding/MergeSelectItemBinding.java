/*
 * Abstract binding for the merge_select_item layout. It holds the layout's EditText and label
 * TextView plus four @Bindable values: label, hint, value and contentCanEdit. Their setters are
 * abstract, so a subclass decides how each change reaches the views. The static inflate and bind
 * overloads all end in the library's inflateInternal or bind with the merge_select_item layout id,
 * and they pass the default component when none is given. The getters only return the stored
 * field, so a value reaches the views only after a subclass setter runs and the pending bindings
 * execute.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.LoginResources;

import annotation.NonNull;
import annotation.Nullable;

public abstract class MergeSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView labelText;

  @Bindable
  public String label;

  @Bindable
  public String hint;

  @Bindable
  public String value;

  @Bindable
  public Boolean contentCanEdit;

  /**
   * Receives the views already located by the subclass; _localFieldCount is the number of
   * observable slots the subclass tracks, and it goes straight to the library base.
   */
  public MergeSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.labelText = labelText;
  }

  /**
   * Abstract so the implementing class can mark this value dirty and schedule a rebind; assigning
   * the public field directly updates no view.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return hint;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return value;
  }

  public abstract void setContentCanEdit(@Nullable Boolean contentCanEdit);

  @Nullable
  public Boolean getContentCanEdit() {
    return contentCanEdit;
  }

  @NonNull
  public static MergeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MergeSelectItemBinding>inflateInternal(inflater, LoginResources.layout.merge_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static MergeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MergeSelectItemBinding>inflateInternal(inflater, LoginResources.layout.merge_select_item, null, false, component);
  }

  public static MergeSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MergeSelectItemBinding)bind(component, view, LoginResources.layout.merge_select_item);
  }
}
