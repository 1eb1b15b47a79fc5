/*
 * Typed binding for the item_hot_argue layout: it holds a bindable list of Argue entries and the
 * two text views the layout exposes. Its static inflate and bind entry points all resolve to
 * ViewDataBinding with that layout id. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which do the work.
 * Subclasses implement setBean so that assigning the list also schedules a rebind.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.community.R;
import com.lorledor.community.entity.Argue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class ItemHotArgueBinding extends ViewDataBinding {
  /**
   * Read by getBean and by the subclass's binding pass; writing this field directly skips setBean,
   * so no rebind is marked or scheduled.
   */
  @Bindable
  public List<Argue> mBean;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two views arrive already located by the subclass from the inflated layout and are stored
   * as-is.
   */
  public ItemHotArgueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable List<Argue> bean);

  @Nullable
  public List<Argue> getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHotArgueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotArgueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotArgueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHotArgueBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_hot_argue, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemHotArgueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and its XML
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ItemHotArgueBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_hot_argue, null, false, bindingComponent);
  }

  public static ItemHotArgueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotArgueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemHotArgueBinding)bind(bindingComponent, view, com.lorledor.community.R.layout.item_hot_argue);
  }
}
