/*
 * Declares the view references and bindable variables of the fragment_argue_detail layout, plus
 * the static entry points that inflate it or bind an existing view. The overloads without a
 * component delegate to those that take DataBindingUtil's default component. Those pass the layout
 * id to ViewDataBinding and cast the binding it returns. The setters are abstract, so a subclass
 * decides whether each variable triggers a rebind; the getters return whatever the public fields
 * hold.
 */
package com.lorledor.community.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.lorledor.community.R;
import com.lorledor.community.entity.Argument;
import com.lorledor.community.ui.viewmodel.ArgueDetailViewModel;
import com.lorledor.input.databinding.InputComponentBinding;
import com.garvenix.feature.ui.toolbar.PsnToolbar;

import argueholder.ArgueDetailHolder;

public abstract class FragmentArgueDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The binding of an included layout rather than a plain view; its own variables and pending work
   * are kept by that binding.
   */
  @NonNull
  public final InputComponentBinding inputComponent;

  @NonNull
  public final PsnToolbar toolBar;

  @NonNull
  public final TextView tvJoinInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The m prefix is not part of the variable name: getBean returns this field, and setBean writes
   * it.
   */
  @Bindable
  public Argument mBean;

  @Bindable
  public ArgueDetailHolder holder;

  @Bindable
  public ArgueDetailViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass will register
   * by slot.
   */
  public FragmentArgueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView recyclerView, InputComponentBinding inputComponent,
      PsnToolbar toolBar, TextView tvJoinInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.inputComponent = inputComponent;
    this.toolBar = toolBar;
    this.tvJoinInfo = tvJoinInfo;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable Argument bean);

  @Nullable
  public Argument getBean() {
    return mBean;
  }

  public abstract void setHolder(@Nullable ArgueDetailHolder holder);

  @Nullable
  public ArgueDetailHolder getHolder() {
    return holder;
  }

  public abstract void setViewModel(@Nullable ArgueDetailViewModel viewModel);

  @Nullable
  public ArgueDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentArgueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArgueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_argue_detail and binds it through component; the cast
    // holds only because this layout id maps to this binding type.
    return ViewDataBinding.<FragmentArgueDetailBinding>inflateInternal(inflater, com.lorledor.community.R.layout.fragment_argue_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArgueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArgueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentArgueDetailBinding>inflateInternal(inflater, com.lorledor.community.R.layout.fragment_argue_detail, null, false, component);
  }

  public static FragmentArgueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArgueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // fragment_argue_detail.
    return (FragmentArgueDetailBinding)bind(component, view, com.lorledor.community.R.layout.fragment_argue_detail);
  }
}
