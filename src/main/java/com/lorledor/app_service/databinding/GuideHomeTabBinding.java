/*
 * Provides typed fields for the BLImageView and LottieAnimationView defined in guide_home_tab,
 * plus static inflate and bind helpers. Helpers without a component argument resolve
 * DataBindingUtil's default component and delegate to the deprecated helpers. Those call
 * ViewDataBinding with R.layout.guide_home_tab and downcast the result.
 */
package com.lorledor.app_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLImageView;
import com.lorledor.app_service.R;

public abstract class GuideHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivTarget;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Subclasses pass ivTarget before lottieView, however the views are numbered in their own
   * mapping.
   */
  public GuideHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLImageView ivTarget, LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTarget = ivTarget;
    this.lottieView = lottieView;
  }

  public static GuideHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is nullable, and with a null root the attachToRoot flag has no container to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideHomeTabBinding)bind(component, view, R.layout.guide_home_tab);
  }

  @Deprecated
  @NonNull
  public static GuideHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GuideHomeTabBinding)inflateInternal(inflater, R.layout.guide_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static GuideHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the three-argument inflate with a null parent and attachToRoot false, but takes
    // an explicit component.
    return (GuideHomeTabBinding)inflateInternal(inflater, R.layout.guide_home_tab, null, false, component);
  }
}
