package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.R;

/**
 * Binding of message_parent, the frame of one chat row: the time label, the content (added to
 * frameLayout by BaseMessageBinder), and the send state (spinner while sending, resend icon after
 * a failure). It has no variables.
 */
public abstract class MessageParentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout frameLayout;

  protected MessageParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, ImageView ivState, ProgressBar progressBar, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.ivState = ivState;
    this.progressBar = progressBar;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static MessageParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MessageParentBinding>inflateInternal(inflater, R.layout.message_parent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
