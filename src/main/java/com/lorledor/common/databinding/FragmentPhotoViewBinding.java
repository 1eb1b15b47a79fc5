/*
 * Holds the ViewPager2 and the page indicator of the fragment_photo_view layout, together with the
 * PhotoViewModel they show, and provides the inflate and bind entry points for that layout. The
 * inflate overloads without a component pass DataBindingUtil's default to the overloads that call
 * inflateInternal with R.layout.fragment_photo_view. bind wraps a view that is already inflated.
 * The subclass implements setViewModel, and getViewModel only returns the stored value.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.common.viewmodel.PhotoViewModel;
import com.zhpan.indicator.IndicatorView;

import com.lorledor.common.R;

public abstract class FragmentPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public and writable, but assigning it directly skips the dirty bit and the rebind that
   * setViewModel performs.
   */
  @Bindable
  public PhotoViewModel mViewModel;

  /**
   * The subclass supplies both views from its mapped bindings array, along with its count of
   * observable slots.
   */
  public FragmentPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_photo_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_photo_view, null, false, component);
  }

  public static FragmentPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoViewBinding)bind(component, view, R.layout.fragment_photo_view);
  }
}
