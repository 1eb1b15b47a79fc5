/*
 * Abstract binding for the fragment_about layout. It exposes four menu text views and a bindable
 * AboutViewModel that the concrete subclass applies through setViewModel. Every static inflate and
 * bind overload resolves to R.layout.fragment_about, with DataBindingUtil's default component when
 * none is given.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.viewmodel.AboutViewModel;

import com.lorledor.mine.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  public final TextView menuFirst;

  public final TextView menuSecond;

  public final TextView menuThird;

  public final TextView menuFourth;

  /**
   * Read by getViewModel and by the subclass's rebind; set it through setViewModel so a rebind is
   * scheduled.
   */
  @Bindable
  public AboutViewModel viewModel;

  /**
   * The linear layout is passed in for slot order but not kept as a field.
   */
  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linear, TextView menuFirst, TextView menuSecond, TextView menuThird,
      TextView menuFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuFirst = menuFirst;
    this.menuSecond = menuSecond;
    this.menuThird = menuThird;
    this.menuFourth = menuFourth;
  }

  public abstract void setViewModel(AboutViewModel viewModel);

  public AboutViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are deprecated in favour of the
   * default-component ones.
   */
  @Deprecated
  public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentAboutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static FragmentAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(View view, Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
