/*
 * Typed binding for the item_user_argue_content layout, holding one bindable ArgueComment and four
 * views: a divider, a like button, a content text and an oppose button. Static inflate and bind
 * overloads route through ViewDataBinding with this layout id, and the plain ones substitute
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setBean, which must mark the
 * binding dirty.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lorledor.community.R;
import com.lorledor.community.entity.ArgueComment;
import com.lorledor.community.ui.view.MoreTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemUserArgueContentBinding extends ViewDataBinding {
  /**
   * Set it through setBean; assigning the field alone changes nothing on screen until something
   * else forces a rebind.
   */
  @Bindable
  public ArgueComment mBean;

  @NonNull
  public final View divider;

  @NonNull
  public final BLTextView btnLike;

  @NonNull
  public final MoreTextView tvContent;

  @NonNull
  public final BLTextView btnOppose;

  /**
   * The parameter order differs from the layout's slot order; the subclass passes slots 4, 2, 1
   * and 3 into these positions, so a reordering here must be mirrored there.
   */
  public ItemUserArgueContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, BLTextView btnLike, MoreTextView tvContent, BLTextView btnOppose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.btnLike = btnLike;
    this.tvContent = tvContent;
    this.btnOppose = btnOppose;
  }

  public abstract void setBean(@Nullable ArgueComment bean);

  @Nullable
  public ArgueComment getBean() {
    return mBean;
  }

  @NonNull
  public static ItemUserArgueContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserArgueContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserArgueContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, layout params are generated from the parent but
    // the view is not added to it.
    return ViewDataBinding.<ItemUserArgueContentBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_user_argue_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemUserArgueContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemUserArgueContentBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_user_argue_content, null, false, bindingComponent);
  }

  public static ItemUserArgueContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserArgueContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_user_argue_content; the layout id selects which
    // binding class is created.
    return (ItemUserArgueContentBinding)bind(bindingComponent, view, com.lorledor.community.R.layout.item_user_argue_content);
  }
}
