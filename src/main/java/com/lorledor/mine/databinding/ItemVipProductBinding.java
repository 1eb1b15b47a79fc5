/*
 * Abstract binding for item_vip_product that exposes the duration and price texts, the card and
 * indicator views and the bindable Product, and provides inflate and bind factories for that
 * layout. The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate
 * to the ones that take one, which pass the layout id to ViewDataBinding. The concrete subclass
 * implements setBean and keeps the card's selection in step with the product.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLView;
import com.lorledor.mine.R;
import com.lorledor.mine.entity.Product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemVipProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final BLView card;

  @NonNull
  public final BLView indicator;

  /**
   * Assign only through setBean; a direct write sets no dirty bit, and the selection observer
   * stays on the old product until the next pass.
   */
  @Bindable
  public Product mBean;

  public ItemVipProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationText, TextView priceText, BLView card, BLView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.priceText = priceText;
    this.card = card;
    this.indicator = indicator;
  }

  public abstract void setBean(@Nullable Product bean);

  @Nullable
  public Product getBean() {
    // Returns the product last stored, or null if none was set.
    return mBean;
  }

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_vip_product; attachToRoot true also adds the new view to
    // root.
    return ViewDataBinding.<ItemVipProductBinding>inflateInternal(inflater, R.layout.item_vip_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the view itself.
    return ViewDataBinding.<ItemVipProductBinding>inflateInternal(inflater, R.layout.item_vip_product, null, false, component);
  }

  public static ItemVipProductBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_vip_product rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipProductBinding)bind(component, view, R.layout.item_vip_product);
  }
}
