/*
 * Declares the binding surface for the include_filter_item layout: four bindable variables (a
 * divider flag, a value string, a name string and a vip level) plus a direct reference to the name
 * TextView. The setters are abstract, so a subclass must store each value and schedule a rebind,
 * while the getters here just return the stored fields. The static inflate and bind helpers all
 * resolve to include_filter_item and differ only in whether a parent, attachment flag and binding
 * component are given. Overloads without a component use DataBindingUtil's default component.
 */
package com.lorledor.homeLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.homeLib.R;

public abstract class IncludeFilterItemBinding extends ViewDataBinding {
  @Bindable
  public Boolean mDividerGone;

  @Bindable
  public String mValue;

  @Bindable
  public String mName;

  @Bindable
  public Integer mVip;

  /**
   * Assigned once from the constructor argument; the subclass writes the name text into it during
   * each binding pass.
   */
  @NonNull
  public final TextView nameView;

  public IncludeFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setDividerGone(@Nullable Boolean dividerGone);

  @Nullable
  public Boolean getDividerGone() {
    return mDividerGone;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setVip(@Nullable Integer vip);

  @Nullable
  public Integer getVip() {
    return mVip;
  }

  @NonNull
  public static IncludeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFilterItemBinding>inflateInternal(inflater, R.layout.include_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, so the caller must add
    // it to a view hierarchy itself.
    return ViewDataBinding.<IncludeFilterItemBinding>inflateInternal(inflater, R.layout.include_filter_item, null, false, component);
  }

  public static IncludeFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from include_filter_item; a root from another layout
    // would not yield this type.
    return (IncludeFilterItemBinding)bind(component, view, R.layout.include_filter_item);
  }
}
