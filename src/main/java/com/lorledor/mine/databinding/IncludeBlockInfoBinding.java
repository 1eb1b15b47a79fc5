/*
 * Declares the binding contract for the include_block_info layout: a nickname view and two
 * TextViews as final fields, the same three bindable variables as the base block, abstract setters
 * for a subclass, and static factories. The overloads without a component pass DataBindingUtil's
 * default component to the component-taking overloads. Those overloads cast ViewDataBinding's
 * internal inflate or bind result to this type. The getters return the m-prefixed fields assigned
 * by the subclass setters.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.view.NickNameView;
import com.lorledor.mine.R;
import com.lorledor.mine.fragment.BaseHomeInfoFragment;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;

public abstract class IncludeBlockInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageHeightAddressView;

  @NonNull
  public final NickNameView nickNameView;

  @NonNull
  public final TextView noteView;

  /**
   * Boxed and nullable; the implementation unboxes it with safeUnbox, so null acts as false.
   */
  @Bindable
  public Boolean mIsHomePage;

  @Bindable
  public BaseHomeInfoFragment mUi;

  @Bindable
  public UserHomeInfoViewModel mViewModel;

  /**
   * Views arrive as nickname, note, ageHeightAddress, by position; swapping them binds the wrong
   * view silently.
   */
  public IncludeBlockInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NickNameView nickNameView, TextView noteView, TextView ageHeightAddressView) {
    // _localFieldCount sizes the observable slot table; the implementation passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageHeightAddressView = ageHeightAddressView;
    this.nickNameView = nickNameView;
    this.noteView = noteView;
  }

  /**
   * Implementations only record the value, set a dirty bit and request a rebind.
   */
  public abstract void setIsHomePage(@Nullable Boolean isHomePage);

  @Nullable
  public Boolean getIsHomePage() {
    return mIsHomePage;
  }

  public abstract void setUi(@Nullable BaseHomeInfoFragment ui);

  @Nullable
  public BaseHomeInfoFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(@Nullable UserHomeInfoViewModel viewModel);

  @Nullable
  public UserHomeInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeBlockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBlockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBlockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeBlockInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_block_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeBlockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (IncludeBlockInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_block_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static IncludeBlockInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBlockInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeBlockInfoBinding)bind(component, view, R.layout.include_block_info);
  }
}
