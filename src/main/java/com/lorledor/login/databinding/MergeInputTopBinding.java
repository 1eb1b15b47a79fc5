/*
 * Gives typed access to the merge_input_top layout's title and progress TextViews, plus a bindable
 * step number. All inflate and bind overloads resolve to R.layout.merge_input_top. The concrete
 * subclass implements setStep and turns the step into the progress text.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract public class MergeInputTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView progressView;

  /**
   * Set by the subclass's setStep, which also notifies BR.step. A null value is allowed and is
   * returned as-is by getStep.
   */
  @Bindable
  public Integer mStep;

  /**
   * The shown subclasses pass 0 for _localFieldCount because they observe no fields.
   */
  public MergeInputTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.progressView = progressView;
  }

  /**
   * Implementations store the value and mark the binding dirty. The text changes only on the next
   * binding pass.
   */
  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  @NonNull
  public static MergeInputTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeInputTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated views have no parent.
    return ViewDataBinding.<MergeInputTopBinding>inflateInternal(inflater, R.layout.merge_input_top, null, false, component);
  }

  @NonNull
  public static MergeInputTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeInputTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated children are added to root.
    return ViewDataBinding.<MergeInputTopBinding>inflateInternal(inflater, R.layout.merge_input_top, root, attachToRoot, component);
  }

  public static MergeInputTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeInputTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to views already inflated from merge_input_top instead of inflating new ones.
    return (MergeInputTopBinding)bind(component, view, R.layout.merge_input_top);
  }
}
