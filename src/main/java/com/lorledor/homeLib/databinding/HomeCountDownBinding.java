/*
 * Gives the countdown layout typed access to its chronometer and tip text, and declares no
 * bindable variables. The constructor receives four views in the order the Impl casts them and
 * keeps the two text views as fields. The static inflate and bind overloads all reach the
 * library's inflation or bind call with R.layout.home_count_down.
 */
package com.lorledor.homeLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.lorledor.homeLib.R;

/**
 * Binding for R.layout.home_count_down. It exposes chronometer and tvTip and has no bindable
 * variables.
 */
public abstract class HomeCountDownBinding extends ViewDataBinding {

  @NonNull
  public final TextView chronometer;

  @NonNull
  public final TextView tvTip;

  /**
   * The parameter order follows the base-class signature, not the slot order in the bindings
   * array.
   */
  public HomeCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chronometer, ImageView ivLayer, LottieAnimationView lottieView, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.tvTip = tvTip;
  }

  /**
   * Uses DataBindingUtil's default component; the view is attached to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static HomeCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCountDownBinding>inflateInternal(inflater, R.layout.home_count_down, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static HomeCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCountDownBinding>inflateInternal(inflater, R.layout.home_count_down, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.home_count_down instead of inflating a new one.
   */
  public static HomeCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCountDownBinding)bind(component, view, R.layout.home_count_down);
  }
}
