/*
 * Declares the binding for the include_argue_option layout. It holds two text views and three
 * bindable values: an option label, a percentage and a selected state. Callers get an instance
 * from inflate or bind and push values through the abstract setters, and a subclass turns those
 * values into view updates. Each getter returns the last value stored in its backing field, which
 * starts as null.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IncludeArgueOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView percentText;

  /**
   * Backing field read by getOption. The subclass's setOption writes it before it schedules a
   * rebind.
   */
  @Bindable
  public String mOption;

  @Bindable
  public Integer mPercent;

  @Bindable
  public Boolean mSelected;

  public IncludeArgueOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionText, TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionText = optionText;
    this.percentText = percentText;
  }

  public abstract void setOption(@Nullable String option);

  @Nullable
  public String getOption() {
    return mOption;
  }

  public abstract void setPercent(@Nullable Integer percent);

  @Nullable
  public Integer getPercent() {
    return mPercent;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Resolves the default binding component and passes it to the four-argument overload.
   */
  @NonNull
  public static IncludeArgueOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeArgueOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeArgueOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_argue_option and returns its binding. root and attachToRoot
    // keep their usual LayoutInflater meaning.
    return ViewDataBinding.<IncludeArgueOptionBinding>inflateInternal(inflater, com.lorledor.community.R.layout.include_argue_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeArgueOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root view is detached and gets no parent layout
    // params.
    return ViewDataBinding.<IncludeArgueOptionBinding>inflateInternal(inflater, com.lorledor.community.R.layout.include_argue_option, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The cast in the component overload assumes the
   * view is the root of an include_argue_option layout.
   */
  public static IncludeArgueOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeArgueOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeArgueOptionBinding)bind(component, view, com.lorledor.community.R.layout.include_argue_option);
  }
}
