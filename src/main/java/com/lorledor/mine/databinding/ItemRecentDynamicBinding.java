/*
 * Abstract binding for the item_recent_dynamic layout that holds the photo view and the bindable
 * corner value and offers factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that take one, which hand the
 * layout id to ViewDataBinding. Rebinding happens in the concrete subclass that implements
 * setCorner.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemRecentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView photo;

  /**
   * Change this through setCorner; writing the field directly sets no dirty bit, so the views are
   * not refreshed.
   */
  @Bindable
  public Integer corner;

  public ItemRecentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  public abstract void setCorner(@Nullable Integer corner);

  @Nullable
  public Integer getCorner() {
    // Returns the stored value as is, which is null if setCorner was never called.
    return corner;
  }

  @NonNull
  public static ItemRecentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemRecentDynamicBinding>inflateInternal(inflater, R.layout.item_recent_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<ItemRecentDynamicBinding>inflateInternal(inflater, R.layout.item_recent_dynamic, null, false, component);
  }

  public static ItemRecentDynamicBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_recent_dynamic instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return bind(component, view, R.layout.item_recent_dynamic);
  }
}
