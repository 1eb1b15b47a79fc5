/*
 * Declares the typed binding for the header_base_vip layout. It holds the layout's head image, old
 * price, price, title and top background views, plus the bound bean. Its static inflate and bind
 * methods return a concrete binding for that layout. Callers inflate or bind first, then pass a
 * bean through setBean, whose implementation schedules the refresh of the views.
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
import com.lorledor.mine.entity.BaseVipBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HeaderBaseVipBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageHead;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopBg;

  /**
   * Assigned by the subclass's setBean and returned by getBean. Writing the public field directly
   * sets no dirty bit and schedules no rebind.
   */
  @Bindable
  public BaseVipBean mBean;

  /**
   * Receives views already located in the inflated tree. _localFieldCount is the number of
   * observable fields the binding may listen to.
   */
  public HeaderBaseVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageHead, TextView tvOldPrice, TextView tvPrice, TextView tvTitle,
      View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewTopBg = viewTopBg;
  }

  public abstract void setBean(@Nullable BaseVipBean bean);

  @Nullable
  public BaseVipBean getBean() {
    return mBean;
  }

  @NonNull
  public static HeaderBaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBaseVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderBaseVipBinding>inflateInternal(inflater, R.layout.header_base_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderBaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderBaseVipBinding>inflateInternal(inflater, R.layout.header_base_vip, null, false, component);
  }

  public static HeaderBaseVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBaseVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view is expected to be the root of a header_base_vip
    // layout.
    return (HeaderBaseVipBinding)bind(component, view, R.layout.header_base_vip);
  }
}
