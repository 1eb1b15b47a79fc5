/*
 * Declares the binding for a bubble-style argue comment. It exposes a triangle image, the bubble
 * container, a click area, a Fresco avatar view, and nickname and option text, plus one bindable
 * ArgueComment. The layout's content text is bound too but is kept private to the subclass, not
 * exposed here. Every factory ties its instance to item_argue_comment_bubble.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.community.entity.ArgueComment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemArgueCommentBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTriangle;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final View clickerUser;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView optionText;

  /**
   * Null until setBean is called; getBean returns whatever was last set.
   */
  @Bindable
  public ArgueComment mBean;

  public ItemArgueCommentBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTriangle, ConstraintLayout bubble, View clickerUser, SimpleDraweeView avatar,
      TextView nickName, TextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTriangle = bgTriangle;
    this.bubble = bubble;
    this.clickerUser = clickerUser;
    this.avatar = avatar;
    this.nickName = nickName;
    this.optionText = optionText;
  }

  public abstract void setBean(@Nullable ArgueComment bean);

  @Nullable
  public ArgueComment getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static ItemArgueCommentBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArgueCommentBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArgueCommentBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_argue_comment_bubble through inflateInternal with the caller's parent and
    // attach flag.
    return ViewDataBinding.<ItemArgueCommentBubbleBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_argue_comment_bubble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemArgueCommentBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout params.
    return ViewDataBinding.<ItemArgueCommentBubbleBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_argue_comment_bubble, null, false, component);
  }

  public static ItemArgueCommentBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArgueCommentBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of an item_argue_comment_bubble layout; otherwise the cast does
    // not hold.
    return (ItemArgueCommentBubbleBinding)bind(component, view, com.lorledor.community.R.layout.item_argue_comment_bubble);
  }
}
