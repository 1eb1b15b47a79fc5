/*
 * Abstract binding for item_dynamic_comment: it holds the seven views found in the layout and the
 * bean variable, and supplies static inflate and bind entry points that go through
 * DataBindingUtil's default component; the Impl subclass does the binding work.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorledor.community.R;
import com.lorledor.community_service.entity.Comment;

/**
 * A comment of a dynamic's detail; the first one carries the comment count header.
 */
public abstract class ItemDynamicCommentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group firstCommentGroup;

  @NonNull
  public final android.widget.TextView tvCommentCount;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivHead;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.view.View clickerUser;

  @Bindable
  protected Comment mBean;

  /**
   * _localFieldCount counts the observable fields the binding watches; the Impl passes 0.
   */
  protected ItemDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group firstCommentGroup, android.widget.TextView tvCommentCount, com.facebook.drawee.view.SimpleDraweeView ivHead, android.widget.TextView tvName, android.widget.TextView tvContent, android.widget.TextView tvTime, android.view.View clickerUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCommentGroup = firstCommentGroup;
    this.tvCommentCount = tvCommentCount;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.clickerUser = clickerUser;
  }

  /**
   * Implemented by the Impl, which stores the bean and schedules a rebind.
   */
  public abstract void setBean(@Nullable Comment bean);

  @Nullable
  public Comment getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are ignored, as LayoutInflater does with a null
    // root.
    return inflate(inflater, null, false);
  }

  public static ItemDynamicCommentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_dynamic_comment.
    return (ItemDynamicCommentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dynamic_comment);
  }
}
