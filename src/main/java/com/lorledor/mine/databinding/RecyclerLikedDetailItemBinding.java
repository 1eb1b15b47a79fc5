/*
 * Declares the typed binding for a liked-detail row: it exposes the photo, description and
 * nickname views and one bindable LikedListItem bean, whose setter the implementation supplies.
 * The inflate and bind overloads all go through R.layout.recycler_liked_detail_item, and the
 * shorter ones fill in DataBindingUtil's default component.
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

public abstract class RecyclerLikedDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nickName;

  /**
   * Set through the abstract setBean; getBean returns it without scheduling any view update.
   */
  @Bindable
  public LikedListItem mBean;

  public RecyclerLikedDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView photo, TextView description, TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.description = description;
    this.nickName = nickName;
  }

  public abstract void setBean(@Nullable LikedListItem bean);

  @Nullable
  public LikedListItem getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true, the new view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static RecyclerLikedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerLikedDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads are the single path into inflateInternal, so the non-deprecated ones
   * delegate to them.
   */
  @NonNull
  @Deprecated
  public static RecyclerLikedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerLikedDetailItemBinding>inflateInternal(inflater, R.layout.recycler_liked_detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerLikedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerLikedDetailItemBinding>inflateInternal(inflater, R.layout.recycler_liked_detail_item, null, false, component);
  }

  public static RecyclerLikedDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLikedDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerLikedDetailItemBinding)bind(component, view, R.layout.recycler_liked_detail_item);
  }
}
