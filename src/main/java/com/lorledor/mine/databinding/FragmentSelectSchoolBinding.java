/*
 * Declares the binding type for the fragment_select_school layout, holding its search input,
 * school list and SelectSchoolViewModel. The static bind and inflate methods build an instance
 * from an inflated view or by inflating that layout, and the concrete subclass implements
 * setViewModel.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.mine.R;

import com.lorledor.mine.viewmodel.SelectSchoolViewModel;
import com.garvenix.feature.widget.ClearEditText;

public abstract class FragmentSelectSchoolBinding extends ViewDataBinding {
  public final ClearEditText searchInput;

  public final RecyclerView schoolList;

  /**
   * Read by getViewModel; the subclass's setViewModel assigns it.
   */
  @Bindable
  public SelectSchoolViewModel viewModel;

  public FragmentSelectSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText searchInput, RecyclerView schoolList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.schoolList = schoolList;
  }

  /**
   * Each overload without a component passes the default DataBindingComponent to a deprecated
   * overload that takes one.
   */
  public static FragmentSelectSchoolBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent())   ;
  }

  public static FragmentSelectSchoolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())   ;
  }

  public abstract void setViewModel(SelectSchoolViewModel viewModel);

  public SelectSchoolViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static FragmentSelectSchoolBinding bind(View view,
      Object bindingComponent) {
    return (FragmentSelectSchoolBinding)bind(bindingComponent, view, R.layout.fragment_select_school)   ;
  }

  @Deprecated
  public static FragmentSelectSchoolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root; the result is cast to
    // this type.
    return (FragmentSelectSchoolBinding)inflateInternal(inflater, R.layout.fragment_select_school, root, attachToRoot, bindingComponent)   ;
  }

  public static FragmentSelectSchoolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent())   ;
  }

  @Deprecated
  public static FragmentSelectSchoolBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the layout is inflated detached.
    return (FragmentSelectSchoolBinding)inflateInternal(inflater, R.layout.fragment_select_school, null, false, bindingComponent)   ;
  }
}
