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

import f.b0_2;
import f.c0_2;

/**
 * Base binding for fragment_filter: five included filter rows, a guideline and a label, plus ui,
 * filters and viewModel variables.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
  @b0_2
  public final Guideline guideline;

  @b0_2
  public final IncludeFilterItemBinding itemCar;

  @b0_2
  public final IncludeFilterItemBinding itemEdu;

  @b0_2
  public final IncludeFilterItemBinding itemHouse;

  @b0_2
  public final IncludeFilterItemBinding itemIncome;

  @b0_2
  public final IncludeFilterItemBinding itemMarry;

  @b0_2
  public final TextView filterLabel;

  /**
   * The field is named mUi but the variable and accessors are "ui".
   */
  @Bindable
  public FilterFragment mUi;

  @Bindable
  public UserFilters filters;

  /**
   * Stored only; the Impl setter neither flags a change nor requests a rebind, so setting it never
   * triggers a new binding pass.
   */
  @Bindable
  public FilterViewModel viewModel;

  /**
   * The included rows are passed as finished binding objects, not views, so each row keeps its own
   * variables.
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

  /**
   * Implemented in the Impl, which marks the ui bit and requests a rebind.
   */
  public abstract void setUi(@c0_2 FilterFragment ui);

  public abstract void setFilters(@c0_2 UserFilters filters);

  public abstract void setViewModel(@c0_2 FilterViewModel viewModel);

  @c0_2
  public FilterFragment getUi() {
    return mUi;
  }

  @c0_2
  public UserFilters getFilters() {
    return filters;
  }

  @c0_2
  public FilterViewModel getViewModel() {
    return viewModel;
  }

  @b0_2
  public static FragmentFilterBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @b0_2
  public static FragmentFilterBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @b0_2
  @Deprecated
  public static FragmentFilterBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup root, boolean attachToRoot, @c0_2 Object component) {
    // The layout id ties this class to fragment_filter; inflateInternal inflates it and builds the
    // binding.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @b0_2
  @Deprecated
  public static FragmentFilterBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@b0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@b0_2 View view, @c0_2 Object component) {
    // Goes through the mapper lookup, so the view must be the root of fragment_filter.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
