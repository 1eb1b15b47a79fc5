/*
 * Declares the binding type for the dialog_perfect_info layout: three title, content and button
 * TextViews plus a bindable list of strings. A concrete subclass writes the list through setList.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind, using
 * R.layout.dialog_perfect_info. They fall back to DataBindingUtil's default component when the
 * caller gives none.
 */
package com.lorledor.homeLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.homeLib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class DialogPerfectInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setList. getList returns it unchanged.
   */
  @Bindable
  public List<String> list;

  /**
   * _localFieldCount is passed through to the base class, which sizes its observed-field storage
   * from it.
   */
  public DialogPerfectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtn, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setList(@Nullable List<String> list);

  @Nullable
  public List<String> getList() {
    return list;
  }

  @NonNull
  public static DialogPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<DialogPerfectInfoBinding>inflateInternal(inflater, R.layout.dialog_perfect_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<DialogPerfectInfoBinding>inflateInternal(inflater, R.layout.dialog_perfect_info, null, false, component);
  }

  public static DialogPerfectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPerfectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (DialogPerfectInfoBinding)bind(component, view, R.layout.dialog_perfect_info);
  }
}
