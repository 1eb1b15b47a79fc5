/*
 * Declares the binding type for a daily sign item layout, holding one bindable SignList bean and a
 * final reference to the sign icon view. Its static inflate and bind methods resolve
 * include_daily_sign_item through ViewDataBinding. setBean is abstract, so a subclass applies the
 * bean to the icon.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;
import com.lorledor.mine.entity.SignList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IncludeDailySignItemBinding extends ViewDataBinding {
  /**
   * Assigning this public field directly, instead of calling setBean, does nothing in this class
   * to redraw the icon.
   */
  @Bindable
  public SignList mBean;

  @NonNull
  public final ImageView signIcon;

  /**
   * The icon view arrives already found in the inflated layout; the local field count sets how
   * many observable fields the base class may register.
   */
  public IncludeDailySignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView signIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signIcon = signIcon;
  }

  public abstract void setBean(@Nullable SignList Bean);

  @Nullable
  public SignList getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the inflated item is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static IncludeDailySignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDailySignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDailySignItemBinding>inflateInternal(inflater, R.layout.include_daily_sign_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static IncludeDailySignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDailySignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeDailySignItemBinding>inflateInternal(inflater, R.layout.include_daily_sign_item, null, false, component);
  }

  /**
   * Expects a view inflated from include_daily_sign_item; the cast in the overload below fails for
   * any other layout.
   */
  public static IncludeDailySignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDailySignItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeDailySignItemBinding)bind(component, view, R.layout.include_daily_sign_item);
  }
}
