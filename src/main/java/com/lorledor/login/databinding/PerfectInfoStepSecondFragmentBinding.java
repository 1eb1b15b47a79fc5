/*
 * Declares the abstract binding for the perfect_info_step_second_fragment layout. It holds the
 * PerfectInfoStepTwoViewModel variable and three of the layout's views. Its static inflate and
 * bind helpers produce a concrete binding through ViewDataBinding, while subclasses supply
 * setViewModel and the refresh logic.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.ui.viewmodel.PerfectInfoStepTwoViewModel;

public abstract class PerfectInfoStepSecondFragmentBinding extends ViewDataBinding {
  @Bindable
  public PerfectInfoStepTwoViewModel mViewModel;

  /**
   * Receives ten views in layout order but stores only birthDayText, cityText and genderGroup; the
   * other seven are not kept here.
   */
  public PerfectInfoStepSecondFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView birthDayText, TextView cityText, RadioButton femaleBox,
      RadioGroup genderGroup, RadioButton maleBox, TextView nextButton, TextView title,
      TextView textView4, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDayText = birthDayText;
    this.cityText = cityText;
    this.genderGroup = genderGroup;
  }

  public abstract void setViewModel(PerfectInfoStepTwoViewModel viewModel);

  public PerfectInfoStepTwoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the variants
   * that take one.
   */
  public static PerfectInfoStepSecondFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PerfectInfoStepSecondFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerfectInfoStepSecondFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view tree.
    return (PerfectInfoStepSecondFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.lorledor.login.R.layout.perfect_info_step_second_fragment, null, false, component);
  }

  @Deprecated
  public static PerfectInfoStepSecondFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PerfectInfoStepSecondFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.lorledor.login.R.layout.perfect_info_step_second_fragment, root, attachToRoot, component);
  }

  public static PerfectInfoStepSecondFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerfectInfoStepSecondFragmentBinding bind(View view, Object component) {
    // Wraps a view tree of this layout that is already inflated, instead of inflating a new one.
    return (PerfectInfoStepSecondFragmentBinding)bind(component, view, com.lorledor.login.R.layout.perfect_info_step_second_fragment);
  }

  public final TextView birthDayText;

  public final TextView cityText;

  public final RadioGroup genderGroup;
}
