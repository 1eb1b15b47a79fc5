/*
 * Abstract binding for the dialog_auth_state layout. It exposes the action button, close icon,
 * title, value and status views, plus a bindable AuthStateBean. The concrete subclass implements
 * setBean and the view updates. Every static inflate and bind overload ends in inflateInternal or
 * bind with R.layout.dialog_auth_state; the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

import com.lorledor.mine.R;
import app.common.media.bean.AuthStateBean;

public abstract class DialogAuthStateBinding extends ViewDataBinding {
  public final BLTextView actionButton;

  public final ImageView closeIcon;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView statusText;

  /**
   * Read by getBean and by the subclass's rebind; assign it through setBean so the dirty flag is
   * set and the views refresh.
   */
  @Bindable
  public AuthStateBean mBean;

  /**
   * spaceBottom and topBg are accepted to match the layout's views but are not kept as fields.
   */
  public DialogAuthStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView actionButton, ImageView closeIcon, Space spaceBottom, ImageView topBg,
      TextView titleText, TextView valueText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  public abstract void setBean(AuthStateBean bean);

  public AuthStateBean getBean() {
    return mBean;
  }

  public static DialogAuthStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAuthStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are deprecated in favour of the
   * default-component ones above.
   */
  @Deprecated
  public static DialogAuthStateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogAuthStateBinding>inflateInternal(inflater, R.layout.dialog_auth_state, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogAuthStateBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogAuthStateBinding>inflateInternal(inflater, R.layout.dialog_auth_state, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  public static DialogAuthStateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthStateBinding bind(View view, Object component) {
    return (DialogAuthStateBinding)bind(component, view, R.layout.dialog_auth_state);
  }
}
