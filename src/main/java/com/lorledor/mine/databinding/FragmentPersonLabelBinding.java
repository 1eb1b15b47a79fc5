/*
 * Declares the binding for the person-label layout: two RecyclerView references, a bindable
 * PersonLabelViewModel field, and static inflate and bind helpers tied to
 * R.layout.fragment_person_label. Each helper without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. Those counterparts hand off
 * to ViewDataBinding, which creates the concrete binding for the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.mine.viewmodel.PersonLabelViewModel;

public abstract class FragmentPersonLabelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView labelList;

  @NonNull
  public final RecyclerView selectedLabelList;

  @Bindable
  public PersonLabelViewModel mViewModel;

  /**
   * Receives the views that the concrete binding located in the layout, and passes its observable
   * slot count on to ViewDataBinding.
   */
  public FragmentPersonLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView labelList, RecyclerView selectedLabelList, TextView btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelList = labelList;
    this.selectedLabelList = selectedLabelList;
  }

  public abstract void setViewModel(@Nullable PersonLabelViewModel viewModel);

  /**
   * Returns mViewModel as is, which is null while none is stored.
   */
  @Nullable
  public PersonLabelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow the usual LayoutInflater rules, and component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonLabelBinding>inflateInternal(inflater, com.lorledor.mine.R.layout.fragment_person_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPersonLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonLabelBinding>inflateInternal(inflater, com.lorledor.mine.R.layout.fragment_person_label, null, false, component);
  }

  /**
   * Expects a view that was already inflated from fragment_person_label; the cast assumes the base
   * class returns this layout's binding.
   */
  public static FragmentPersonLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonLabelBinding)bind(component, view, com.lorledor.mine.R.layout.fragment_person_label);
  }
}
