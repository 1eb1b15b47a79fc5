package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.community.ui.viewmodel.InteractiveViewModel;


/**
 * Base binding for the interactive layout. It exposes only the avatar image and the bindable view
 * model.
 */
public abstract class FragmentInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @Bindable
  public InteractiveViewModel viewModel;

  /**
   * avatarTest and titleText are accepted to match the layout's view set, but only avatarImage is
   * kept as a field.
   */
  public FragmentInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarTest, ImageView avatarImage, TextView titleText) {
    // The implementation passes 0 here, so this binding tracks no observable fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  /**
   * This method receives the specified {@code view}, internally caches and
   * returns a data binding contained in it, if any.
   * <p>
   * Generally, one does not have to call this method as it is
   * automatically called by the DataBinding library.
   *
   * @param view The view instance.
   * @param component The binding component.
   *                  <p>
   *                  It is set to the argument of the nearest bound parent view, if any, while inflating the view
   *                  associated with the layout.
   * @return The root binding instance if any, {@code null} otherwise.
   */
  @Deprecated
  public static FragmentInteractiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding cached on the view. The cast holds only for views inflated from
    // fragment_interactive.
    return (FragmentInteractiveBinding)ViewDataBinding.bind(component, view, com.lorledor.community.R.layout.fragment_interactive);
  }

  /**
   * This method receives the specified {@code view}, internally caches and
   * returns a data binding contained in it, if any.
   * <p>
   * Generally, one does not have to call this method as it is
   * automatically called by the DataBinding library. Third party tooling
   * and other advanced use cases can use this to get a reference to the
   * internal bindings of a given {@code view}.
   *
   * @param view The root view instance.
   * @return The root binding instance if any, {@code null} otherwise.
   */
  @NonNull
  public static FragmentInteractiveBinding bind(@NonNull View view) {
    // Uses the default component, so custom adapters apply only if one was registered globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified in the {@code layoutInflater}'s context,
   * starting from the {@code root} view. The inflated views will be automatically cached internally
   * and returned in a binding.
   *
   * @param inflater The inflater instance that will be used to inflate the views.
   * @param root View that will be used as a parent of the inflated hierarchy(used only
   *             if attachToRoot is {@code true}).
   * @param attachToRoot Whether or not the inflated hierarchy should be attached
   *                     to root. If false, {@code root} will only be used as a parent to resolve
   *                     {@code LayoutParams} of the root of the inflated hierarchy.
   * @param component The binding component.
   *                  <p>
   *                  It will be set to the argument of the nearest bound parent view, if any, while
   *                  inflating the view associated with the layout.
   * @return The instance of the {@link FragmentInteractiveBinding}.
   */
  @NonNull
  @Deprecated
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the caller adds the view.
    return (FragmentInteractiveBinding)ViewDataBinding.inflateInternal(inflater, com.lorledor.community.R.layout.fragment_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from defaults.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified in the {@code layoutInflater}'s context,
   * starting from the {@code root} view. The inflated views will be automatically cached internally
   * and returned in a binding.
   *
   * @param inflater The inflater instance that will be used to inflate the views.
   * @param root The parent view that will be used as a parent of the inflated hierarchy(used only
   *            if attachToRoot is {@code true}).
   * @param attachToRoot Whether or not the inflated hierarchy should be attached
   *                    to root. If false, {@code root} will only be used as a parent to resolve
   *                    {@code LayoutParams} of the root of the inflated hierarchy.
   * @return The instance of the {@link FragmentInteractiveBinding}.
   */
  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Always inflates without a parent and unattached.
    return (FragmentInteractiveBinding)ViewDataBinding.inflateInternal(inflater, com.lorledor.community.R.layout.fragment_interactive, null, false, _bindingComponent);
  }

  @Nullable
  public InteractiveViewModel getViewModel() {
    // Null until setViewModel is called. The avatar then has no click handler.
    return viewModel;
  }

  /**
   * Implementations must schedule a rebind so the click handler and the included list's view model
   * follow the new value.
   */
  public abstract void setViewModel(@Nullable InteractiveViewModel viewModel);
}
