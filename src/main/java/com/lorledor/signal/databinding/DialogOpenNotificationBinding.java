/*
 * Declares the abstract binding for dialog_open_notification, holding five views: a BLView
 * background, title and content TextViews, and positive and negative button TextViews. It declares
 * no bindable variables, so callers reach these views through the final fields. The bind overloads
 * look up the binding for an existing view, and the inflate overloads create the layout through
 * inflateInternal with R.layout.dialog_open_notification. Both substitute DataBindingUtil's
 * default component when none is given.
 */
package com.lorledor.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLView;
import com.lorledor.signal.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogOpenNotificationBinding extends ViewDataBinding {
  @NonNull
  public final BLView backgroundView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final TextView positiveButton;
  @NonNull
  public final TextView negativeButton;

  /**
   * The subclass passes each view in the listed order; swapping two TextView arguments would still
   * compile but would wire the wrong fields.
   */
  public DialogOpenNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      BLView backgroundView, TextView titleText, TextView contentText, TextView positiveButton,
      TextView negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  public static DialogOpenNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so this relies on the view coming from
    // dialog_open_notification.
    return (DialogOpenNotificationBinding)bind(component, view, R.layout.dialog_open_notification);
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the binding is returned either
    // way.
    return (DialogOpenNotificationBinding)inflateInternal(inflater, R.layout.dialog_open_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the root view itself.
    return (DialogOpenNotificationBinding)inflateInternal(inflater, R.layout.dialog_open_notification, null, false, component);
  }
}
