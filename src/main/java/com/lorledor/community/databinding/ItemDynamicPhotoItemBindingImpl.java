/*
 * Tracks dirty bits for the photo tile: 0x1 for the bean, and the full-refresh bits 0x6 set by
 * invalidateAll (also called by setCorner). executeBindings loads the photo for 0x1 or 0x2 and
 * updates the corner label for any bit.
 */
package com.lorledor.community.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import app.core.ext.view.AppContext;
import com.lorledor.community.entity.ItemPhoto;

public class ItemDynamicPhotoItemBindingImpl extends ItemDynamicPhotoItemBinding {

  /**
   * Replaced by 0x6 in the constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;

  public ItemDynamicPhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: indices 1 and 2 become ivPhoto and tvCorner.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemDynamicPhotoItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    for (Object view : bindings) {
      if (view instanceof View) ((View) view).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x6 overlaps both the photo mask 0x3 and the corner mask 0x7, so a full refresh rebinds
      // both.
      dirtyFlags = 0x6L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.bean == variableId) {
      setBean((ItemPhoto) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable ItemPhoto Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bean bit 0x1 triggers the photo load; the corner block runs too, since its mask 0x7
      // includes every bit.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ItemPhoto bean = mBean;
    // A null bean leaves the previous photo in place.
    if ((dirtyFlags & 0x3L) != 0 && bean != null) {
      AppContext.loadImage(this.ivPhoto, bean.getUrl(), 0, null, null, 0);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // mCorner 3 gives "+3" and a visible label; 0 or a negative count clears the text and hides
      // the label.
      TextViewBindingAdapter.setText(this.tvCorner, mCorner > 0 ? "+" + mCorner : null);
      this.tvCorner.setVisibility(mCorner > 0 ? View.VISIBLE : View.GONE);
    }
  }
}
