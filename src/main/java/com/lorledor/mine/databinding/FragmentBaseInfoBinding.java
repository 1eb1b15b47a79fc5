/*
 * Declares the typed binding for the fragment_base_info layout. It keeps final references to two
 * SwitchCompat toggles, two AppCompatEditText inputs and nine TextViews, plus a bindable
 * EditBaseInfoViewModel. The static inflate and bind methods route to ViewDataBinding with
 * R.layout.fragment_base_info, and a concrete subclass supplies setViewModel.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;

import com.lorledor.mine.viewmodel.EditBaseInfoViewModel;

public abstract class FragmentBaseInfoBinding extends ViewDataBinding {
  public final SwitchCompat switchOne;

  public final SwitchCompat switchTwo;

  public final TextView textOne;

  public final AppCompatEditText inputName;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final AppCompatEditText nicknameEdit;

  public final TextView textEight;

  public final TextView textNine;

  @Bindable
  public EditBaseInfoViewModel mViewModel;

  /**
   * Passes the component, the root and the local observable field count to ViewDataBinding, then
   * stores the view references the subclass found in the layout.
   */
  public FragmentBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchOne, View viewOne, View viewTwo, View viewThree,
      SwitchCompat switchTwo, TextView textOne, AppCompatEditText inputName, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven, AppCompatEditText nicknameEdit, TextView textEight, TextView labelOne,
      TextView textNine, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
      TextView labelNine, TextView labelTen, TextView labelEleven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.textOne = textOne;
    this.inputName = inputName;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.nicknameEdit = nicknameEdit;
    this.textEight = textEight;
    this.textNine = textNine;
  }

  public EditBaseInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(EditBaseInfoViewModel viewModel);

  /**
   * These three overloads use DataBindingUtil.getDefaultComponent() and delegate to the
   * component-taking variants below.
   */
  public static FragmentBaseInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBaseInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBaseInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_base_info into root, attaches the view only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FragmentBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_base_info, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBaseInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached.
    return ViewDataBinding.<FragmentBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_base_info, null, false, component);
  }

  @Deprecated
  public static FragmentBaseInfoBinding bind(View view, Object component) {
    // Binds a view that was already inflated from fragment_base_info and casts the result to this
    // type.
    return (FragmentBaseInfoBinding)bind(component, view, R.layout.fragment_base_info);
  }
}
