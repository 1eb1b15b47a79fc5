/*
 * Binding for the header_argue_detail layout exposing an avatar, sender and content text, a
 * guideline, two ShadowFrameLayout containers, and two nested include_argue_option bindings for
 * the left and right options, plus an Argument bean. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with the header_argue_detail layout id. The shorter
 * forms use the default component. HeaderArgueDetailBindingImpl spreads the bean's options across
 * the left and right includes.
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

import com.github.ixtelix.shadow.ShadowFrameLayout;
import com.lorledor.community.R;
import com.lorledor.community.entity.Argument;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HeaderArgueDetailBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final IncludeArgueOptionBinding includeArgueLeft;

  @NonNull
  public final IncludeArgueOptionBinding includeArgueRight;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ShadowFrameLayout shadowLayoutA;

  @NonNull
  public final ShadowFrameLayout shadowLayoutB;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSender;

  /**
   * Written by setBean in the implementation; stays null until a bean is set.
   */
  @Bindable
  public Argument mBean;

  /**
   * The parameter order must match the casts in HeaderArgueDetailBindingImpl, which passes the
   * views by slot index. _localFieldCount is 2 there, one per include.
   */
  public HeaderArgueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline guideline,
      IncludeArgueOptionBinding includeArgueLeft, IncludeArgueOptionBinding includeArgueRight,
      ImageView ivAvatar, ShadowFrameLayout shadowLayoutA, ShadowFrameLayout shadowLayoutB,
      TextView tvContent, TextView tvSender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.includeArgueLeft = includeArgueLeft;
    this.includeArgueRight = includeArgueRight;
    this.ivAvatar = ivAvatar;
    this.shadowLayoutA = shadowLayoutA;
    this.shadowLayoutB = shadowLayoutB;
    this.tvContent = tvContent;
    this.tvSender = tvSender;
  }

  /**
   * Left abstract so the implementation can mark the bean dirty and request a rebind along with
   * storing it.
   */
  public abstract void setBean(@Nullable Argument bean);

  @Nullable
  public Argument getBean() {
    return mBean;
  }

  /**
   * Uses a null parent and no attachment, so the root is returned detached.
   */
  @NonNull
  public static HeaderArgueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root before the binding is returned.
   */
  @NonNull
  public static HeaderArgueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderArgueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderArgueDetailBinding>inflateInternal(inflater, com.lorledor.community.R.layout.header_argue_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderArgueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderArgueDetailBinding>inflateInternal(inflater, com.lorledor.community.R.layout.header_argue_detail, null, false, component);
  }

  /**
   * The view must be the root of a header_argue_detail inflation, because the result is cast to
   * this binding type.
   */
  public static HeaderArgueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderArgueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderArgueDetailBinding)bind(component, view, com.lorledor.community.R.layout.header_argue_detail);
  }
}
