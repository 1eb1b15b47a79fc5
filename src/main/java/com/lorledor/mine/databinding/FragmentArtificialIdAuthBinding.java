/*
 * Declares the binding for the manual ID-authentication layout. It covers name and ID-number edit
 * texts, two image views each paired with a hint icon, and two bindable variables: a UI bean and a
 * view model. The concrete subclass implements both setters and binds the values to the views,
 * while the getters only read the fields. The inflate overloads that take no component use
 * DataBindingUtil's default component and pass it to deprecated overloads that inflate
 * R.layout.fragment_artificial_id_auth. bind wraps a view that already holds that layout.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.mine.entity.AuthUIBean;
import com.lorledor.mine.viewmodel.BaseAuthUIViewModel;

import com.lorledor.mine.R;

public abstract class FragmentArtificialIdAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etId;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ImageView ivPhoto2Icon;

  @NonNull
  public final SimpleDraweeView sdvPhoto2;

  @NonNull
  public final ImageView ivPhoto1Icon;

  @NonNull
  public final SimpleDraweeView sdvPhoto1;

  @Bindable
  public AuthUIBean mUi;

  @Bindable
  public BaseAuthUIViewModel mViewModel;

  /**
   * Parameter names differ from the fields. The back image and its hint become the photo 2 fields,
   * the front image and its hint become the photo 1 fields, and etIdNumber becomes etId.
   */
  public FragmentArtificialIdAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etIdNumber, AppCompatEditText etName,
      SimpleDraweeView ivBackImage, SimpleDraweeView ivFrontImage, ImageView ivBackHint,
      ImageView ivFrontHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etIdNumber;
    this.etName = etName;
    this.ivPhoto2Icon = ivBackHint;
    this.sdvPhoto2 = ivBackImage;
    this.ivPhoto1Icon = ivFrontHint;
    this.sdvPhoto1 = ivFrontImage;
  }

  public abstract void setUi(@Nullable AuthUIBean ui);

  @Nullable
  public AuthUIBean getUi() {
    // Returns null until a UI bean has been assigned.
    return mUi;
  }

  public abstract void setViewModel(@Nullable BaseAuthUIViewModel viewModel);

  @Nullable
  public BaseAuthUIViewModel getViewModel() {
    // Returns null until a view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentArtificialIdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtificialIdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and when root is null no
    // parent layout params are applied.
    return ViewDataBinding.<FragmentArtificialIdAuthBinding>inflateInternal(inflater, R.layout.fragment_artificial_id_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtificialIdAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtificialIdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentArtificialIdAuthBinding>inflateInternal(inflater, R.layout.fragment_artificial_id_auth, null, false, component);
  }

  public static FragmentArtificialIdAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtificialIdAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root view of this layout, since the lookup is keyed by
    // R.layout.fragment_artificial_id_auth.
    return (FragmentArtificialIdAuthBinding)bind(component, view, R.layout.fragment_artificial_id_auth);
  }
}
