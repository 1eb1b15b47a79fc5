/*
 * Declares the abstract binding for dialog_avatar_unavailable, exposing the btn and tvContent
 * TextViews and two bindable strings, url and error. Every bind and inflate overload routes to the
 * base class's bind or inflateInternal with that layout id. When no component is passed, they
 * substitute DataBindingUtil's default component. The setters are abstract, so the subclass
 * decides which values trigger a rebind.
 */
package com.lorledor.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.signal.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogAvatarUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;
  /**
   * The field is public and mutable, so writing it directly skips the subclass setter, and no
   * dirty flag or rebind follows.
   */
  @Bindable
  public String url;
  /**
   * The shown code reads this value back only through getError.
   */
  @Bindable
  public String error;
  @NonNull
  public final TextView tvContent;

  /**
   * btn and tvContent come from the subclass's binding slots 3 and 2 respectively.
   */
  public DialogAvatarUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      TextView btn, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvContent = tvContent;
  }

  public static DialogAvatarUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvatarUnavailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component may be null and is passed through unchanged.
    return (DialogAvatarUnavailableBinding)bind(component, view, R.layout.dialog_avatar_unavailable);
  }

  @NonNull
  public static DialogAvatarUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvatarUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAvatarUnavailableBinding)inflateInternal(inflater, R.layout.dialog_avatar_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAvatarUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvatarUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return (DialogAvatarUnavailableBinding)inflateInternal(inflater, R.layout.dialog_avatar_unavailable, null, false, component);
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return this.url;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return this.error;
  }
}
