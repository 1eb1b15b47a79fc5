/*
 * Typed binding for the item_user_argument layout, holding a bindable UserArgueComment and
 * references to ten views: a title, two option buttons, an avatar image, the comment text, like
 * and oppose buttons, two guidelines and a group. The inflate and bind overloads all end in
 * ViewDataBinding with this layout id, and the short ones fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setBean so that a new value marks
 * the binding dirty and requests a rebind.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLTextView;
import com.lorledor.community.R;
import com.lorledor.community.entity.UserArgueComment;
import com.lorledor.community.ui.view.MoreTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemUserArgumentBinding extends ViewDataBinding {
  /**
   * Read by the subclass during each binding pass; assign it through setBean so that a pass is
   * scheduled.
   */
  @Bindable
  public UserArgueComment mBean;

  /**
   * The group and both guidelines are exposed for layout use only; no value from the bean is
   * written to them.
   */
  @NonNull
  public final Group commentGroup;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final SimpleDraweeView imgHead;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final BLTextView btnLike;

  @NonNull
  public final BLTextView btnOptionA;

  @NonNull
  public final BLTextView btnOptionB;

  @NonNull
  public final MoreTextView tvContent;

  @NonNull
  public final BLTextView btnOppose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes slots 10, 9, 4, 8, 6, 2, 3, 5, 7 and 1 in this parameter order, so a
   * reordering here must be mirrored there.
   */
  public ItemUserArgumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group commentGroup, Guideline endGuide, SimpleDraweeView imgHead, Guideline startGuide,
      BLTextView btnLike, BLTextView btnOptionA, BLTextView btnOptionB, MoreTextView tvContent,
      BLTextView btnOppose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentGroup = commentGroup;
    this.endGuide = endGuide;
    this.imgHead = imgHead;
    this.startGuide = startGuide;
    this.btnLike = btnLike;
    this.btnOptionA = btnOptionA;
    this.btnOptionB = btnOptionB;
    this.tvContent = tvContent;
    this.btnOppose = btnOppose;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable UserArgueComment bean);

  @Nullable
  public UserArgueComment getBean() {
    return mBean;
  }

  @NonNull
  public static ItemUserArgumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserArgumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserArgumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemUserArgumentBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_user_argument, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemUserArgumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation with no parent; the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemUserArgumentBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_user_argument, null, false, bindingComponent);
  }

  public static ItemUserArgumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserArgumentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_user_argument; the layout id selects which binding
    // class is created.
    return (ItemUserArgumentBinding)bind(bindingComponent, view, com.lorledor.community.R.layout.item_user_argument);
  }
}
