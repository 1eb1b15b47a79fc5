/*
 * Declares the typed binding for the header_vip_privilege layout. It exposes the layout's head
 * image, expiry text, VIP state text and top background views, along with a bound VipInfo. Every
 * static inflate and bind method ends in the library's inflate or bind for that single layout id.
 * setBean, implemented by the subclass, is how a new VipInfo reaches the views.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.mine.R;
import com.lorledor.mine.entity.VipInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HeaderVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageHead;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final View viewTopBg;

  /**
   * Changed through setBean, so that the dirty bit is set and a rebind is requested. getBean
   * returns the field as it is.
   */
  @Bindable
  public VipInfo mBean;

  public HeaderVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageHead, TextView tvExpire, TextView tvVipState, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.tvExpire = tvExpire;
    this.tvVipState = tvVipState;
    this.viewTopBg = viewTopBg;
  }

  public abstract void setBean(@Nullable VipInfo bean);

  @Nullable
  public VipInfo getBean() {
    return mBean;
  }

  @NonNull
  public static HeaderVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderVipPrivilegeBinding>inflateInternal(inflater, R.layout.header_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is detached, and LayoutInflater does not apply the
    // root's XML layout parameters.
    return ViewDataBinding.<HeaderVipPrivilegeBinding>inflateInternal(inflater, R.layout.header_vip_privilege, null, false, component);
  }

  public static HeaderVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a header_vip_privilege layout.
    return (HeaderVipPrivilegeBinding)bind(component, view, R.layout.header_vip_privilege);
  }
}
