/*
 * Declares the view handles and the two bindable variables for the fragment_base_vip layout, plus
 * static entry points that inflate it or attach to an existing view. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, and those
 * call the ViewDataBinding helpers with R.layout.fragment_base_vip. The object returned implements
 * setUi and setBean, which fill mUi and mBean. getUi and getBean return whatever was last set,
 * possibly null.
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

import com.lorledor.common.view.FlipperView;
import com.lorledor.mine.R;
import com.lorledor.mine.entity.BaseVipBean;
import com.lorledor.mine.fragment.BaseVipFragment;
import com.garvenix.feature.ui.toolbar.PsnToolbar;

public abstract class FragmentBaseVipBinding extends ViewDataBinding {

  /**
   * Holds the fragment that supplies the click actions and auth items for the binding pass; set
   * through setUi.
   */
  @Bindable
  public BaseVipFragment mUi;

  @NonNull
  public final FlipperView flipper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PsnToolbar toolBar;

  /**
   * 加入用户数
   */
  @NonNull
  public final TextView tvJoinAmount;

  /**
   * Holds the grade and customer WeChat value the binding pass reads; set through setBean.
   */
  @Bindable
  public BaseVipBean mBean;

  /**
   * Parameter order must match the view array slots the binding passes in: flipper, recycler,
   * toolbar, then the join-amount text.
   */
  public FragmentBaseVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlipperView flipper, RecyclerView recyclerView, PsnToolbar toolBar, TextView tvJoinAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipper = flipper;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvJoinAmount = tvJoinAmount;
  }

  public abstract void setUi(@Nullable BaseVipFragment ui);

  public abstract void setBean(@Nullable BaseVipBean bean);

  @Nullable
  public BaseVipFragment getUi() {
    return mUi;
  }

  @Nullable
  public BaseVipBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentBaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseVipBinding>inflateInternal(inflater, R.layout.fragment_base_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseVipBinding>inflateInternal(inflater, R.layout.fragment_base_vip, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_base_vip instead of inflating a new one.
   */
  public static FragmentBaseVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseVipBinding)bind(component, view, R.layout.fragment_base_vip);
  }
}
