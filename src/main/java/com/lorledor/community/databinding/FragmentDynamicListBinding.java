/*
 * Binding for the fragment_dynamic_list layout that holds typed references to an image view, a
 * text view and the nested base_list_with_refresh binding, together with the current
 * BaseListViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_dynamic_list layout id. The
 * two-argument forms supply the default DataBindingComponent. FragmentDynamicListBindingImpl
 * stores the view model through setViewModel and later pushes it into the included list binding.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.community.R;
import com.garvenix.feature.databinding.BaseListWithRefreshBinding;
import com.garvenix.feature.viewmodel.BaseListViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentDynamicListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BaseListWithRefreshBinding includeRecycler;

  @NonNull
  public final TextView textView;

  /**
   * Public and written directly by setViewModel in the subclass. getViewModel returns whatever was
   * stored last, or null if nothing has been set yet.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * The views arrive already resolved and cast by the subclass from its bindings array.
   * _localFieldCount is the number of observed child fields; the subclass passes 1, for
   * includeRecycler.
   */
  public FragmentDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, BaseListWithRefreshBinding includeRecycler, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.includeRecycler = includeRecycler;
    this.textView = textView;
  }

  /**
   * Left abstract so the implementation can store the field, mark its dirty bit and schedule a
   * rebind in one call.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes no parent and does not attach, so the returned root has no parent and parent layout
   * params are not applied.
   */
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; the binding is returned either way.
   */
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicListBinding>inflateInternal(inflater, com.lorledor.community.R.layout.fragment_dynamic_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicListBinding>inflateInternal(inflater, com.lorledor.community.R.layout.fragment_dynamic_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_dynamic_list inflation, because the result is cast to
   * this binding type.
   */
  public static FragmentDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicListBinding)bind(component, view, com.lorledor.community.R.layout.fragment_dynamic_list);
  }
}
