/*
 * Abstract binding for item_dynamic_photo_item: it exposes the photo and corner views, the bean
 * variable and the corner count, whose setter forces a full rebind through invalidateAll; the Impl
 * writes the values.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorledor.community.R;
import com.lorledor.community.entity.ItemPhoto;

/**
 * One photo tile of a dynamic; corner is the count of photos not shown, drawn on the last tile.
 */
public abstract class ItemDynamicPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivPhoto;

  @NonNull
  public final android.widget.TextView tvCorner;

  @Bindable
  protected ItemPhoto mBean;

  /**
   * Zero or less hides the corner label; for example, 3 shows "+3".
   */
  @Bindable
  protected int mCorner;

  /**
   * Has no dirty bit of its own: invalidateAll marks everything, so changing the corner also
   * reloads the photo on the next bind.
   */
  public void setCorner(int corner) {
    this.mCorner = corner;
    invalidateAll();
  }

  public int getCorner() {
    return mCorner;
  }

  protected ItemDynamicPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivPhoto, android.widget.TextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvCorner = tvCorner;
  }

  /**
   * The Impl stores the bean and requests a rebind.
   */
  public abstract void setBean(@Nullable ItemPhoto bean);

  @Nullable
  public ItemPhoto getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDynamicPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_dynamic_photo_item through the default component; root only supplies layout
    // params unless attachToRoot is true.
    return ViewDataBinding.<ItemDynamicPhotoItemBinding>inflateInternal(inflater, R.layout.item_dynamic_photo_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicPhotoItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return (ItemDynamicPhotoItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dynamic_photo_item);
  }
}
