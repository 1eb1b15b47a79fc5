/*
 * Exposes typed fields for the SimpleDraweeView and LottieAnimationView of the fragment_guide
 * layout, plus static factories that build the binding. The two-argument and one-argument forms
 * pick up DataBindingUtil's default component and delegate to the deprecated forms. Those pass
 * R.layout.fragment_guide to ViewDataBinding and cast what comes back.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.app_service.R;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivTarget;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Stores both views exactly as given by the subclass; the argument order is ivTarget then
   * lottieView, and the subclass must follow it.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivTarget, LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTarget = ivTarget;
    this.lottieView = lottieView;
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding still
    // refers to the layout's own root view.
    return (FragmentGuideBinding)inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so layout parameters on the layout's root are not resolved against any
    // container.
    return (FragmentGuideBinding)inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }
}
