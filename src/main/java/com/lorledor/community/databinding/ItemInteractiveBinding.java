/*
 * Abstract binding for item_interactive: it holds the avatar, name, content, time, photo and
 * unread views plus the bean variable, and gives static inflate and bind entry points over
 * DataBindingUtil's default component.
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
import com.lorledor.community.entity.Interactive;

/**
 * One interaction notice: who liked (type 1) or commented (type 2) on a dynamic, unread dot while new.
 */
public abstract class ItemInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivHead;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivPhoto;

  /**
   * A plain View used as a dot; the Impl toggles its visibility from status_new.
   */
  @NonNull
  public final android.view.View ivUnread;

  @Bindable
  protected Interactive mBean;

  /**
   * The views arrive already cast from the binding slots that mapBindings found.
   */
  protected ItemInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivHead, android.widget.TextView tvName, android.widget.TextView tvContent, android.widget.TextView tvTime, com.facebook.drawee.view.SimpleDraweeView ivPhoto, android.view.View ivUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.ivPhoto = ivPhoto;
    this.ivUnread = ivUnread;
  }

  /**
   * The Impl stores the bean, sets the bean dirty bit and requests a rebind.
   */
  public abstract void setBean(@Nullable Interactive bean);

  @Nullable
  public Interactive getBean() {
    return mBean;
  }

  @NonNull
  public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params; attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<ItemInteractiveBinding>inflateInternal(inflater, R.layout.item_interactive, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, as a list adapter needs before it adds the row itself.
    return inflate(inflater, null, false);
  }

  public static ItemInteractiveBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_interactive.
    return (ItemInteractiveBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_interactive);
  }
}
