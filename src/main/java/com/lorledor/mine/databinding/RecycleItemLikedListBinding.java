/*
 * Declares the typed binding for a liked-list section: a RecyclerView, an "all" text view and a
 * date text view. It also holds three bindable variables, the LikedList bean, the list of item
 * binders and the spacing decoration, whose setters the implementation supplies. The static
 * inflate overloads all reach inflateInternal with R.layout.recycle_item_liked_list, and bind
 * casts the binding for an existing view of that layout.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.mine.entity.LikedList;
import com.lorledor.mine.entity.LikedListItem;
import com.garvenix.feature.refresh.BaseRecyclerItemBinder;

import com.lorledor.mine.R;
import app.ui.refresh2.SpacingItemDecoration;

import java.util.List;

public abstract class RecycleItemLikedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView dateText;

  /**
   * Stored in a field named itemBinders but set and read through setItemBinder and getItemBinder;
   * the implementation replaces a null list with an empty one when binding.
   */
  @Bindable
  public List<BaseRecyclerItemBinder<LikedListItem>> itemBinders;

  /**
   * Handed to the decoration binding adapter as it is, null included.
   */
  @Bindable
  public SpacingItemDecoration itemDecoration;

  @Bindable
  public LikedList mBean;

  public RecycleItemLikedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView allText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.allText = allText;
    this.dateText = dateText;
  }

  public abstract void setBean(@Nullable LikedList bean);

  public abstract void setItemBinder(@Nullable List<BaseRecyclerItemBinder<LikedListItem>> itemBinder);

  public abstract void setItemDecoration(@Nullable SpacingItemDecoration itemDecoration);

  @Nullable
  public LikedList getBean() {
    return mBean;
  }

  @Nullable
  public List<BaseRecyclerItemBinder<LikedListItem>> getItemBinder() {
    return itemBinders;
  }

  @Nullable
  public SpacingItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static RecycleItemLikedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecycleItemLikedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleItemLikedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleItemLikedListBinding>inflateInternal(inflater, R.layout.recycle_item_liked_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecycleItemLikedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleItemLikedListBinding>inflateInternal(inflater, R.layout.recycle_item_liked_list, null, false, component);
  }

  public static RecycleItemLikedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleItemLikedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecycleItemLikedListBinding)bind(component, view, R.layout.recycle_item_liked_list);
  }
}
