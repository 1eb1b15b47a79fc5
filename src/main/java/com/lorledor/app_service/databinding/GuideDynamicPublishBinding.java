/*
 * Holds typed references to the plain ImageView and the BLImageView in the guide_dynamic_publish
 * layout. Callers get static ways to inflate that layout or bind an existing view to it. The
 * factories without a component fall back to DataBindingUtil's default component and forward to
 * deprecated overloads, which pass R.layout.guide_dynamic_publish to ViewDataBinding.
 */
package com.lorledor.app_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.lorledor.app_service.R;

public abstract class GuideDynamicPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final BLImageView ivTarget;

  /**
   * Argument order is ivSample then ivTarget, and a subclass must pass the views in exactly this
   * order.
   */
  public GuideDynamicPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSample, BLImageView ivTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSample = ivSample;
    this.ivTarget = ivTarget;
  }

  public static GuideDynamicPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideDynamicPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated elsewhere; the cast relies on that view having come from
    // guide_dynamic_publish.
    return (GuideDynamicPublishBinding)bind(component, view, R.layout.guide_dynamic_publish);
  }

  @Deprecated
  @NonNull
  public static GuideDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GuideDynamicPublishBinding)inflateInternal(inflater, R.layout.guide_dynamic_publish, root, attachToRoot, component);
  }

  @NonNull
  public static GuideDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, because the parent is null and attachToRoot is false, so placement is
    // left to the caller.
    return (GuideDynamicPublishBinding)inflateInternal(inflater, R.layout.guide_dynamic_publish, null, false, component);
  }
}
