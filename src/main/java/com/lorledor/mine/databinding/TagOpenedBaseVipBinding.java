/*
 * Declares the abstract binding for the tag_opened_base_vip layout. It holds the bound BaseUser in
 * mBean and exposes it through getBean, while setBean is left to a subclass that marks the binding
 * dirty and rebinds. Every inflate and bind overload resolves to that one layout resource. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that do the work.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;
import com.lorledor.mine.entity.BaseUser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TagOpenedBaseVipBinding extends ViewDataBinding {
  @Bindable
  public BaseUser mBean;

  public TagOpenedBaseVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable BaseUser bean);

  @Nullable
  public BaseUser getBean() {
    return mBean;
  }

  @NonNull
  public static TagOpenedBaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagOpenedBaseVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TagOpenedBaseVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagOpenedBaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tag_opened_base_vip and returns its binding. With a null root and
    // attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<TagOpenedBaseVipBinding>inflateInternal(inflater, R.layout.tag_opened_base_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TagOpenedBaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TagOpenedBaseVipBinding>inflateInternal(inflater, R.layout.tag_opened_base_vip, null, false, component);
  }

  @Deprecated
  public static TagOpenedBaseVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the registered mappers for this layout id, then casts it to
    // this type.
    return (TagOpenedBaseVipBinding)bind(component, view, R.layout.tag_opened_base_vip);
  }
}
