/*
 * Declares the typed binding for the include_block_auth layout. It holds the layout's five
 * credential icons, the entry icon and the auth state text. Three variables can be bound:
 * isHomePage, a BaseHomeInfoFragment as ui, and a UserHomeInfoViewModel. Each has an abstract
 * setter that the subclass implements, and the static inflate and bind helpers create instances
 * for the layout.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;
import com.lorledor.mine.fragment.BaseHomeInfoFragment;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IncludeBlockAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivEdu;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivJob;

  @NonNull
  public final ImageView ivAuthEntry;

  @NonNull
  public final TextView tvAuthState;

  /**
   * Boxed, so it may be null. The implementation unboxes a null to false when binding.
   */
  @Bindable
  public Boolean isHomePage;

  /**
   * Supplies the auth data and the click actions that are read during binding.
   */
  @Bindable
  public BaseHomeInfoFragment mUi;

  /**
   * Stored by setViewModel but never read by the implementation's binding code.
   */
  @Bindable
  public UserHomeInfoViewModel viewModel;

  /**
   * The seven views arrive in declared order from the subclass, which picks each one from the
   * mapped array by index.
   */
  public IncludeBlockAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCar, ImageView ivEdu, ImageView ivHouse, ImageView ivId, ImageView ivJob,
      ImageView ivAuthEntry, TextView tvAuthState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivEdu = ivEdu;
    this.ivHouse = ivHouse;
    this.ivId = ivId;
    this.ivJob = ivJob;
    this.ivAuthEntry = ivAuthEntry;
    this.tvAuthState = tvAuthState;
  }

  public abstract void setIsHomePage(@Nullable Boolean isHomePage);

  @Nullable
  public Boolean getIsHomePage() {
    return isHomePage;
  }

  public abstract void setUi(@Nullable BaseHomeInfoFragment ui);

  @Nullable
  public BaseHomeInfoFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(@Nullable UserHomeInfoViewModel viewModel);

  @Nullable
  public UserHomeInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static IncludeBlockAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBlockAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its XML layout parameters are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBlockAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBlockAuthBinding>inflateInternal(inflater, R.layout.include_block_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeBlockAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBlockAuthBinding>inflateInternal(inflater, R.layout.include_block_auth, null, false, component);
  }

  public static IncludeBlockAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBlockAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be the root of an include_block_auth layout.
    return (IncludeBlockAuthBinding)bind(component, view, R.layout.include_block_auth);
  }
}
