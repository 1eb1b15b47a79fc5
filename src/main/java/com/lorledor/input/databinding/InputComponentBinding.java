/*
 * Declares the binding for the input_component layout. It exposes the layout's frame, text field,
 * two image buttons and leading spacer as final fields, and holds one bindable view-model
 * variable. Callers obtain an instance through the inflate or bind factories, and every one of
 * them ends in a base-library call with R.layout.input_component. A concrete subclass supplies
 * setViewModel and the code that pushes model values into the views.
 */
package com.lorledor.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.input.R;
import com.lorledor.input.viewmodel.BaseInputViewModel;

public abstract class InputComponentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final Space spaceStart;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * a model has been set.
   */
  @Bindable
  public BaseInputViewModel mViewModel;

  public InputComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, EditText editText, ImageView emojiButton, ImageView moreButton,
      Space spaceStart) {
    // The local field count goes to the base class, which sizes one observer slot per observable
    // field from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.editText = editText;
    this.emojiButton = emojiButton;
    this.moreButton = moreButton;
    this.spaceStart = spaceStart;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null makes later bindings fall
   * back to empty or false values.
   */
  public abstract void setViewModel(@Nullable BaseInputViewModel viewModel);

  @Nullable
  public BaseInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InputComponentBinding bind(@NonNull View view) {
    // The view should come from the input_component layout, because that layout id is what the
    // two-argument overload binds against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputComponentBinding>inflateInternal(inflater, R.layout.input_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container supplies layout params to the
    // root.
    return ViewDataBinding.<InputComponentBinding>inflateInternal(inflater, R.layout.input_component, null, false, component);
  }

  @Deprecated
  public static InputComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputComponentBinding)bind(component, view, R.layout.input_component);
  }
}
