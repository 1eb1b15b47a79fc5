package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.R;

/** Binding of item_unknown_message: the fixed line shown for a message type this version does not know. */
public abstract class ItemUnknownMessageBinding extends ViewDataBinding {

  protected ItemUnknownMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUnknownMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemUnknownMessageBinding>inflateInternal(inflater, R.layout.item_unknown_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
