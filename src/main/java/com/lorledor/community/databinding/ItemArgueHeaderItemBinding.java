/*
 * Binds an Argue bean to the item_argue_header_item layout. The abstract type keeps the bean in a
 * bindable field and offers static factories that either inflate the layout or attach to an
 * existing view. Both routes pass this layout's id to ViewDataBinding, which returns the concrete
 * subclass. That subclass's setBean stores the bean and schedules the view writes.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.community.R;
import com.lorledor.community.entity.Argue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemArgueHeaderItemBinding extends ViewDataBinding {
  /**
   * Read by getBean and written by the subclass's setBean, which also marks the binding dirty;
   * assigning this public field directly schedules no rebind.
   */
  @Bindable
  public Argue mBean;

  public ItemArgueHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable Argue bean);

  @Nullable
  public Argue getBean() {
    return mBean;
  }

  @NonNull
  public static ItemArgueHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so the two-argument and four-argument paths
    // behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArgueHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArgueHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the root view gets no
    // layout params from a container.
    return ViewDataBinding.<ItemArgueHeaderItemBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_argue_header_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemArgueHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArgueHeaderItemBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_argue_header_item, root, attachToRoot, component);
  }

  public static ItemArgueHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArgueHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast expects
    // that binding to be this type.
    return (ItemArgueHeaderItemBinding)bind(component, view, com.lorledor.community.R.layout.item_argue_header_item);
  }
}
