/*
 * Typed handle for the fragment_more_content layout, with a single bindable fragment variable and
 * no view fields in this class. Instances come from the inflate overloads or from bind on an
 * existing view, with the default component used when none is passed.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.ui.fragment.MoreContentFragment;

import com.lorledor.message.R;

public abstract class FragmentMoreContentBinding extends ViewDataBinding {

  @Bindable
  public MoreContentFragment mUi;

  /**
   * Takes no view arguments; any view references are kept by the subclass.
   */
  public FragmentMoreContentBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public MoreContentFragment getUi() {
    return mUi;
  }

  public abstract void setUi(MoreContentFragment ui);

  public static FragmentMoreContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMoreContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMoreContentBinding>inflateInternal(inflater, R.layout.fragment_more_content, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMoreContentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentMoreContentBinding>inflateInternal(inflater, R.layout.fragment_more_content, null, false, component);
  }

  public static FragmentMoreContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreContentBinding bind(View view, Object component) {
    // Casts the base bind result, which works only for a view inflated from fragment_more_content.
    return (FragmentMoreContentBinding)bind(component, view, R.layout.fragment_more_content);
  }
}
