/*
 * Declares the binding type for the introduction block layout. It keeps three bindable inputs: a
 * home-page flag, the user home view model and the hosting fragment. It also keeps final
 * references to the title, icon and content views. Every static inflate and bind method ends in
 * ViewDataBinding's inflation or bind lookup with the include_block_introduction layout id. The
 * abstract setters are left to a subclass that turns each assignment into a scheduled rebind.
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

public abstract class IncludeBlockIntroductionBinding extends ViewDataBinding {
  /**
   * These fields are public, but assigning one directly skips the dirty bit and the rebind request
   * that the setters add, so the views do not change until some other change triggers a pass.
   */
  @Bindable
  public Boolean mIsHomePage;

  @Bindable
  public UserHomeInfoViewModel mViewModel;

  @Bindable
  public BaseHomeInfoFragment mUi;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * The views arrive already found in the inflated layout. The local field count tells the base
   * class how many observable fields it may register for change callbacks.
   */
  public IncludeBlockIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setIsHomePage(@Nullable Boolean isHomePage);

  @Nullable
  public BaseHomeInfoFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(
      @Nullable com.lorledor.mine.viewmodel.UserHomeInfoViewModel viewModel);

  @Nullable
  public Boolean getIsHomePage() {
    return mIsHomePage;
  }

  public abstract void setUi(@Nullable BaseHomeInfoFragment ui);

  @Nullable
  public com.lorledor.mine.viewmodel.UserHomeInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static IncludeBlockIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBlockIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBlockIntroductionBinding>inflateInternal(inflater, R.layout.include_block_introduction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static IncludeBlockIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBlockIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBlockIntroductionBinding>inflateInternal(inflater, R.layout.include_block_introduction, null, false, component);
  }

  /**
   * Looks up the binding for a view that is already inflated. The cast in the overload below
   * assumes the view came from include_block_introduction.
   */
  public static IncludeBlockIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBlockIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeBlockIntroductionBinding)bind(component, view, R.layout.include_block_introduction);
  }
}
