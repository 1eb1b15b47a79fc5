/*
 * Abstract binding for item_visit_time that holds the time text view and the bindable CharSequence
 * and provides factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one, which give the layout id to
 * ViewDataBinding. The concrete subclass implements setBean and pushes the value into timeText.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemVisitTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  /**
   * Assign through setBean; a direct write sets no dirty bit, so timeText keeps its old text.
   */
  @Bindable
  public CharSequence mBean;

  public ItemVisitTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  public abstract void setBean(@Nullable CharSequence bean);

  @Nullable
  public CharSequence getBean() {
    // Returns the last stored value, or null if none was set.
    return mBean;
  }

  @NonNull
  public static ItemVisitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVisitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the new view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemVisitTimeBinding>inflateInternal(inflater, R.layout.item_visit_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVisitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the view itself.
    return ViewDataBinding.<ItemVisitTimeBinding>inflateInternal(inflater, R.layout.item_visit_time, null, false, component);
  }

  public static ItemVisitTimeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_visit_time instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitTimeBinding)bind(component, view, R.layout.item_visit_time);
  }
}
