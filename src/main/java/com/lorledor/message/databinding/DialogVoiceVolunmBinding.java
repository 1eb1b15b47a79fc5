/*
 * Abstract binding for the dialog_voice_volunm layout. It exposes the volume icon, count text and
 * tip text, plus a single @Bindable topLimit whose setter is left to a subclass. The inflate and
 * bind overloads all resolve to the library's inflateInternal or bind with the dialog_voice_volunm
 * layout id, using the default component when none is passed. The overloads that take no parent
 * return an unattached root.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogVoiceVolunmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tipText;

  @Bindable
  public Integer topLimit;

  public DialogVoiceVolunmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView volumeIcon, TextView countText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.volumeIcon = volumeIcon;
    this.countText = countText;
    this.tipText = tipText;
  }

  /**
   * The subclass records the change and schedules a rebind; writing the public field alone updates
   * no view.
   */
  public abstract void setTopLimit(@Nullable Integer topLimit);

  /**
   * Returns only the stored value, which can be newer than what the views show until the pending
   * bindings execute.
   */
  @Nullable
  public Integer getTopLimit() {
    return topLimit;
  }

  @NonNull
  public static DialogVoiceVolunmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoiceVolunmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceVolunmBinding>inflateInternal(inflater, R.layout.dialog_voice_volunm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceVolunmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoiceVolunmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceVolunmBinding>inflateInternal(inflater, R.layout.dialog_voice_volunm, null, false, component);
  }

  public static DialogVoiceVolunmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceVolunmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceVolunmBinding)bind(component, view, R.layout.dialog_voice_volunm);
  }
}
