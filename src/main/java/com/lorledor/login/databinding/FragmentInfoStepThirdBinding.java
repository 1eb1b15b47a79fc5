/*
 * Gives typed access to the views of the fragment_info_step_third layout: one TextView, the
 * included header binding, five included select-item bindings and a bindable
 * PerfectInfoStepThirdViewModel. Every static inflate and bind overload resolves to that same
 * layout id. They either inflate it fresh or attach to a view already inflated from it.
 * FragmentInfoStepThirdBindingImpl supplies setViewModel and the logic that copies the model into
 * these views.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.LoginResources;
import com.lorledor.login.ui.viewmodel.PerfectInfoStepThirdViewModel;

import annotation.NonNull;
import annotation.Nullable;

abstract public class FragmentInfoStepThirdBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final MergeInputTopBinding inputTop;

  @NonNull
  public final MergeSelectItemBinding itemEdu;

  @NonNull
  public final MergeSelectItemBinding itemHome;

  @NonNull
  public final MergeSelectItemBinding itemIncome;

  @NonNull
  public final MergeSelectItemBinding itemJob;

  @NonNull
  public final MergeSelectItemBinding itemMarry;

  @Bindable
  public PerfectInfoStepThirdViewModel mViewModel;

  /**
   * Only stores the child views and nested bindings it is handed. _localFieldCount sizes the base
   * class's table of observed fields; the Impl passes 11.
   */
  public FragmentInfoStepThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MergeInputTopBinding inputTop, MergeSelectItemBinding itemEdu,
      MergeSelectItemBinding itemHome, MergeSelectItemBinding itemIncome,
      MergeSelectItemBinding itemJob, MergeSelectItemBinding itemMarry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.inputTop = inputTop;
    this.itemEdu = itemEdu;
    this.itemHome = itemHome;
    this.itemIncome = itemIncome;
    this.itemJob = itemJob;
    this.itemMarry = itemMarry;
  }

  /**
   * Implementations must store the model and schedule a rebind. The views change only on the next
   * binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable PerfectInfoStepThirdViewModel viewModel);

  @Nullable
  public PerfectInfoStepThirdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoStepThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoStepThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root is not attached anywhere.
    return ViewDataBinding.<FragmentInfoStepThirdBinding>inflateInternal(inflater, LoginResources.layout.fragment_info_step_third, null, false, component);
  }

  @NonNull
  public static FragmentInfoStepThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoStepThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as well.
    return ViewDataBinding.<FragmentInfoStepThirdBinding>inflateInternal(inflater, LoginResources.layout.fragment_info_step_third, root, attachToRoot, component);
  }

  public static FragmentInfoStepThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoStepThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new copy.
    return (FragmentInfoStepThirdBinding)bind(component, view, LoginResources.layout.fragment_info_step_third);
  }
}
