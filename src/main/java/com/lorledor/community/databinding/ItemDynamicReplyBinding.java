/*
 * Binds a Reply bean to the item_dynamic_reply layout and exposes its views as public final
 * fields. The concrete subclass passes each view into the constructor and implements setBean,
 * which triggers the view writes. The static inflate and bind factories obtain that subclass
 * through ViewDataBinding using this layout's id.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.view.AvatarImageView;
import com.lorledor.common.view.NickNameView;
import com.lorledor.community.R;
import com.lorledor.community_service.entity.Reply;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDynamicReplyBinding extends ViewDataBinding {
  /**
   * clickerUser and viewDivider get no bean value from the subclass; they are located by id and
   * exposed for callers to use directly.
   */
  @NonNull
  public final View clickerUser;
  @NonNull
  public final AvatarImageView avatar;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final NickNameView nickName;
  @NonNull
  public final TextView replyNameText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final View viewDivider;
  @NonNull
  public final ImageView vipIcon;
  /**
   * Read by getBean and written by the subclass's setBean, which also marks the binding dirty;
   * assigning it directly schedules no rebind.
   */
  @Bindable
  public Reply mBean;

  /**
   * The subclass passes 0 as the local field count, so no observable fields are tracked for this
   * layout.
   */
  public ItemDynamicReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickerUser, AvatarImageView avatar, TextView contentText, NickNameView nickName,
      TextView replyNameText, TextView timeText, View viewDivider, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickerUser = clickerUser;
    this.avatar = avatar;
    this.contentText = contentText;
    this.nickName = nickName;
    this.replyNameText = replyNameText;
    this.timeText = timeText;
    this.viewDivider = viewDivider;
    this.vipIcon = vipIcon;
  }

  public abstract void setBean(@Nullable Reply bean);

  @Nullable
  public Reply getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDynamicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicReplyBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_dynamic_reply, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDynamicReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicReplyBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_dynamic_reply, root, attachToRoot, component);
  }

  public static ItemDynamicReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding builds; the cast expects it to be this
    // type.
    return (ItemDynamicReplyBinding)bind(component, view, com.lorledor.community.R.layout.item_dynamic_reply);
  }
}
