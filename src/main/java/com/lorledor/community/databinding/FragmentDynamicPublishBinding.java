package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.community.ui.viewmodel.DynamicPublishViewModel;


/**
 * Base binding for the dynamic publish layout. It exposes the text input, the image list and the
 * publish button, plus the bindable view model that feeds them.
 */
public abstract class FragmentDynamicPublishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final TextView publishButton;

  @Bindable
  public DynamicPublishViewModel viewModel;

  /**
   * The base class receives views already resolved by the concrete binding, so each non-null field
   * must be passed a view of the matching type from the layout.
   */
  public FragmentDynamicPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEditText, RecyclerView imagesRecycler, TextView tvAnonymous,
      TextView publishButton) {
    // The local field count tells the base class how many observable slots to keep listeners for.
    // The implementation passes 3: images, anonymous and content.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.imagesRecycler = imagesRecycler;
    this.publishButton = publishButton;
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
  public static FragmentDynamicPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already cached on the view if there is one. The cast holds only when the
    // view was inflated from fragment_dynamic_publish.
    return (FragmentDynamicPublishBinding)ViewDataBinding.bind(component, view, com.lorledor.community.R.layout.fragment_dynamic_publish);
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
  public static FragmentDynamicPublishBinding bind(@NonNull View view) {
    // Uses the application-wide default component, so custom binding adapters apply only if one
    // has been registered.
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
   * @return The instance of the {@link FragmentDynamicPublishBinding}.
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // caller must add the view itself.
    return (FragmentDynamicPublishBinding)ViewDataBinding.inflateInternal(inflater, com.lorledor.community.R.layout.fragment_dynamic_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout params come from defaults rather than a
    // container.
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
   * @return The instance of the {@link FragmentDynamicPublishBinding}.
   */
  @NonNull
  public static FragmentDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Always inflates unattached and without a parent, regardless of the component passed.
    return (FragmentDynamicPublishBinding)ViewDataBinding.inflateInternal(inflater, com.lorledor.community.R.layout.fragment_dynamic_publish, null, false, _bindingComponent);
  }

  @Nullable
  public DynamicPublishViewModel getViewModel() {
    // May be null until setViewModel is called; bindings then show empty text, an unchecked switch
    // and no handlers.
    return viewModel;
  }

  /**
   * Implementations must mark the view model dirty and schedule a rebind so that all
   * view-model-dependent views refresh.
   */
  public abstract void setViewModel(@Nullable DynamicPublishViewModel viewModel);
}
