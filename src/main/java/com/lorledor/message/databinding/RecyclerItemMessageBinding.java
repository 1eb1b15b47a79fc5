package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.R;
import com.lorledor.message.ui.view.ConversationAvatar;

import io.rong.imlib.model.Conversation;

/**
 * Binding of recycler_item_message, one row of the conversation list: bean is the conversation
 * (title and avatar), content the preview and timeInStr the time label, both set by
 * ConversationBinder; the unread dot shows while the conversation has unread messages.
 */
public abstract class RecyclerItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConversationAvatar avatar;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected Conversation mBean;

  @Bindable
  protected CharSequence mContent;

  @Bindable
  protected String mTimeInStr;

  protected RecyclerItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationAvatar avatar, TextView dot, TextView titleText, TextView timeText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.dot = dot;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setBean(@Nullable Conversation bean);

  @Nullable
  public Conversation getBean() {
    return mBean;
  }

  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  public abstract void setTimeInStr(@Nullable String timeInStr);

  @Nullable
  public String getTimeInStr() {
    return mTimeInStr;
  }

  @NonNull
  public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecyclerItemMessageBinding>inflateInternal(inflater, R.layout.recycler_item_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerItemMessageBinding bind(@NonNull View view) {
    return (RecyclerItemMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recycler_item_message);
  }
}
