/*
 * Declares the binding for one argue-comment row. It holds nine views (among them an avatar, a
 * nickname, option and content text, like and oppose counters and a time label) and one bindable
 * ArgueComment. That single bean drives the whole row: the subclass's setBean records it and
 * schedules a view update, and getBean returns it. Every inflate and bind factory is tied to the
 * item_argue_comment layout.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lorledor.common.view.AvatarImageView;
import com.lorledor.common.view.NickNameView;
import com.lorledor.community.entity.ArgueComment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemArgueCommentBinding extends ViewDataBinding {
  @NonNull
  public final View clickerUser;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final TextView likeView;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final BLTextView opposeView;

  @NonNull
  public final NickNameView nickName;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final View divider;

  /**
   * Null until setBean is called. The subclass then binds default empty values.
   */
  @Bindable
  public ArgueComment mBean;

  public ItemArgueCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickerUser, AvatarImageView avatar, TextView likeView, TextView optionText,
      TextView contentText, BLTextView opposeView, NickNameView nickName, TextView addTime,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickerUser = clickerUser;
    this.avatar = avatar;
    this.likeView = likeView;
    this.optionText = optionText;
    this.contentText = contentText;
    this.opposeView = opposeView;
    this.nickName = nickName;
    this.addTime = addTime;
    this.divider = divider;
  }

  public abstract void setBean(@Nullable ArgueComment bean);

  @Nullable
  public ArgueComment getBean() {
    return mBean;
  }

  /**
   * Resolves the default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static ItemArgueCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArgueCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArgueCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_argue_comment with the given parent and attach flag and
    // returns the binding attached to its root.
    return ViewDataBinding.<ItemArgueCommentBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_argue_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemArgueCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the row root.
    return ViewDataBinding.<ItemArgueCommentBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_argue_comment, null, false, component);
  }

  public static ItemArgueCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArgueCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of an item_argue_comment layout.
    return (ItemArgueCommentBinding)bind(component, view, com.lorledor.community.R.layout.item_argue_comment);
  }
}
