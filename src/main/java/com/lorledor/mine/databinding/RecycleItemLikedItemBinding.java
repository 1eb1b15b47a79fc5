/*
 * Declares the typed binding for the liked-item layout: it holds the photo, head, description and
 * nickname views plus two bindable variables, a LikedListItem bean and a Boolean visible flag, and
 * leaves their setters to the implementation. Every inflate overload ends in inflateInternal with
 * R.layout.recycle_item_liked_item, and bind casts the binding made for an existing view. The
 * shorter overloads only fill in DataBindingUtil's default component.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.mine.entity.LikedListItem;

import com.lorledor.mine.R;

public abstract class RecycleItemLikedItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final View head;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView nickName;

  /**
   * Written by setBean in the implementing class; reading it through getBean does not schedule any
   * view update.
   */
  @Bindable
  public LikedListItem mBean;

  /**
   * Stays null until setVisible runs, and the implementation treats null as false when binding.
   */
  @Bindable
  public Boolean visible;

  public RecycleItemLikedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView photo, View head, TextView desc, TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.head = head;
    this.desc = desc;
    this.nickName = nickName;
  }

  public abstract void setBean(@Nullable LikedListItem bean);

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public LikedListItem getBean() {
    return mBean;
  }

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RecycleItemLikedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload so that every inflate path shares a single call into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecycleItemLikedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleItemLikedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleItemLikedItemBinding>inflateInternal(inflater, R.layout.recycle_item_liked_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecycleItemLikedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecycleItemLikedItemBinding>inflateInternal(inflater, R.layout.recycle_item_liked_item, null, false, component);
  }

  public static RecycleItemLikedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleItemLikedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecycleItemLikedItemBinding)bind(component, view, R.layout.recycle_item_liked_item);
  }
}
