/*
 * Declares the binding contract for the include_block_base layout: five TextViews exposed as final
 * fields, three bindable variables, abstract setters that a subclass implements, and static
 * factories. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads cast the result of ViewDataBinding's
 * internal inflate or bind to this type. Getters simply return the m-prefixed fields, which the
 * subclass setters assign.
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

import com.lorledor.mine.R;
import com.lorledor.mine.fragment.BaseHomeInfoFragment;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;

public abstract class IncludeBlockBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetView;

  @NonNull
  public final TextView eduView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView jobView;

  @NonNull
  public final TextView titleView;

  /**
   * Boxed so it can be null; the implementation reads it through safeUnbox, so null behaves as
   * false.
   */
  @Bindable
  public Boolean mIsHomePage;

  @Bindable
  public BaseHomeInfoFragment mUi;

  @Bindable
  public UserHomeInfoViewModel mViewModel;

  /**
   * Parameters arrive in the order title, info, edu, asset, job, not field order; the views are
   * passed by position, so swapping two arguments binds the wrong TextView without any error.
   */
  public IncludeBlockBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView infoView, TextView eduView, TextView assetView,
      TextView jobView) {
    // _localFieldCount sizes the base class's table of observable slots used by
    // updateRegistration; the implementation passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetView = assetView;
    this.eduView = eduView;
    this.infoView = infoView;
    this.jobView = jobView;
    this.titleView = titleView;
  }

  /**
   * Implementations only store the value, mark it dirty and request a rebind; views change on the
   * next executeBindings.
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
  public static IncludeBlockBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBlockBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBlockBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeBlockBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_block_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeBlockBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return (IncludeBlockBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_block_base, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static IncludeBlockBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBlockBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeBlockBaseBinding)bind(component, view, R.layout.include_block_base);
  }
}
