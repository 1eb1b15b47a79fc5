/*
 * Typed handle for the input_component layout. It exposes a root frame, an edit text, a constraint
 * container and left and right images, plus one bindable view model variable. The views are handed
 * in through the constructor and kept in final fields, and setViewModel is abstract, left to a
 * concrete subclass. Instances come from the inflate overloads or from bind on an existing view,
 * and the overloads without a component use DataBindingUtil's default.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.ui.viewmodel.InputComponentViewModel;

import com.lorledor.message.R;

public abstract class InputComponentBinding extends ViewDataBinding {

  /**
   * Unlike the fragment bindings, this class declares the root frame itself, and the constructor
   * supplies it.
   */
  public final FrameLayout rootLayout;

  public final EditText inputEditText;

  public final ConstraintLayout container;

  public final ImageView leftImage;

  public final ImageView rightImage;

  /**
   * Stores the view model given to setViewModel. getViewModel returns it unchanged.
   */
  @Bindable
  public InputComponentViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name, after the base constructor has taken
   * the root and the local field count.
   */
  public InputComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, EditText inputEditText, ConstraintLayout container,
      ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputEditText = inputEditText;
    this.container = container;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  public InputComponentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(InputComponentViewModel viewModel);

  public static InputComponentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InputComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputComponentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<InputComponentBinding>inflateInternal(inflater, R.layout.input_component, root, attachToRoot, component);
  }

  @Deprecated
  public static InputComponentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false; the caller adds the returned root.
    return ViewDataBinding.<InputComponentBinding>inflateInternal(inflater, R.layout.input_component, null, false, component);
  }

  public static InputComponentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputComponentBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from input_component.
    return (InputComponentBinding)bind(component, view, R.layout.input_component);
  }
}
