/*
 * Declares the binding type for the fragment_filter layout. It exposes a guideline, a label
 * TextView and five included filter-row bindings for car, education, house, income and marriage.
 * It also holds three bindable variables, ui, filters and viewModel, whose setters are left to a
 * concrete subclass. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_filter, using DataBindingUtil's
 * default component when none is given.
 */
package com.lorledor.homeLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.home.entity.UserFilters;
import com.lorledor.home.fragment.FilterFragment;
import com.lorledor.home.viewmodel.FilterViewModel;
import com.lorledor.homeLib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  /**
   * The five item fields are child bindings of the included row layout, created during view
   * mapping rather than plain views.
   */
  @NonNull
  public final IncludeFilterItemBinding itemCar;

  @NonNull
  public final IncludeFilterItemBinding itemEdu;

  @NonNull
  public final IncludeFilterItemBinding itemHouse;

  @NonNull
  public final IncludeFilterItemBinding itemIncome;

  @NonNull
  public final IncludeFilterItemBinding itemMarry;

  @NonNull
  public final TextView filterLabel;

  /**
   * Stored as mUi but exposed through getUi and setUi.
   */
  @Bindable
  public FilterFragment mUi;

  @Bindable
  public UserFilters filters;

  @Bindable
  public FilterViewModel viewModel;

  /**
   * The subclass passes the included-binding slots to this constructor in this parameter order.
   */
  public FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, IncludeFilterItemBinding itemCar, IncludeFilterItemBinding itemEdu,
      IncludeFilterItemBinding itemHouse, IncludeFilterItemBinding itemIncome,
      IncludeFilterItemBinding itemMarry, TextView filterLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.itemCar = itemCar;
    this.itemEdu = itemEdu;
    this.itemHouse = itemHouse;
    this.itemIncome = itemIncome;
    this.itemMarry = itemMarry;
    this.filterLabel = filterLabel;
  }

  public abstract void setUi(@Nullable FilterFragment ui);

  public abstract void setFilters(@Nullable UserFilters filters);

  /**
   * Declared abstract like the other setters, but the subclass decides whether setting it triggers
   * a rebind.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterFragment getUi() {
    return mUi;
  }

  @Nullable
  public UserFilters getFilters() {
    return filters;
  }

  @Nullable
  public FilterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up for fragment_filter itself.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
