/*
 * Abstract binding for the dialog_id_auth_attention_dialog layout. It keeps only the title text
 * and close icon as fields and declares no bindable variable. Every static inflate and bind
 * overload resolves to R.layout.dialog_id_auth_attention_dialog, with DataBindingUtil's default
 * component when none is given.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;

public abstract class DialogIdAuthAttentionDialogBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView closeIcon;

  /**
   * The remaining layout views are passed in for slot order but not stored, so callers reach only
   * titleText and closeIcon.
   */
  public DialogIdAuthAttentionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView closeIcon, Space spaceBottom,
      View topBg, TextView tvSubTitle, TextView tvThirdTitle, TextView tvTick1, TextView tvTick2,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeIcon = closeIcon;
  }

  public static DialogIdAuthAttentionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogIdAuthAttentionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are deprecated in favour of the
   * default-component ones.
   */
  @Deprecated
  public static DialogIdAuthAttentionDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogIdAuthAttentionDialogBinding>inflateInternal(inflater, R.layout.dialog_id_auth_attention_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogIdAuthAttentionDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogIdAuthAttentionDialogBinding>inflateInternal(inflater, R.layout.dialog_id_auth_attention_dialog, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static DialogIdAuthAttentionDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIdAuthAttentionDialogBinding bind(View view,
      Object component) {
    return (DialogIdAuthAttentionDialogBinding)bind(component, view, R.layout.dialog_id_auth_attention_dialog);
  }
}
