/*
 * Declares the abstract binding for the auth center layout. It holds two bindable variables, a
 * view model and a list of AuthItem, plus two of the layout's views, and leaves the variable
 * setters to subclasses. The static inflate and bind helpers all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_auth_center, and
 * use DataBindingUtil's default component when none is given.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.viewmodel.AuthCenterViewModel;

import com.lorledor.mine.R;
import app.common.media.bean.AuthItem;

import java.util.List;

public abstract class FragmentAuthCenterBinding extends ViewDataBinding {
  @Bindable
  public AuthCenterViewModel mViewModel;

  @Bindable
  public List<AuthItem> mBean;

  public final LinearLayout itemContainer;

  public final ImageView ivCardArrow;

  /**
   * Stores itemContainer and ivCardArrow after the base constructor; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  public FragmentAuthCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemContainer, ImageView ivCardArrow, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.ivCardArrow = ivCardArrow;
  }

  public abstract void setBean(List<AuthItem> bean);

  public List<AuthItem> getBean() {
    return mBean;
  }

  public abstract void setViewModel(AuthCenterViewModel viewModel);

  public AuthCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Without a root, the view is inflated detached; with a root, it is attached only when
   * attachToRoot is true.
   */
  public static FragmentAuthCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuthCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthCenterBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentAuthCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_center, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentAuthCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentAuthCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_center, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_auth_center, using the default component.
   */
  public static FragmentAuthCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthCenterBinding bind(View view,
      Object bindingComponent) {
    return (FragmentAuthCenterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_auth_center);
  }
}
