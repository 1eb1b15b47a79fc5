/*
 * Binds an Interactive to its notice row: setBean sets bit 0x1 and invalidateAll sets 0x2. Under
 * either bit with a non-null bean, executeBindings loads both images, sets the name and content,
 * and shows or hides the unread dot.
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
import com.lorledor.community.entity.Interactive;

/**
 * Concrete binding that holds the dirty bits for the notice row.
 */
public class ItemInteractiveBindingImpl extends ItemInteractiveBinding {

  /**
   * All bits stay set until the constructor's invalidateAll sets 0x2.
   */
  private long dirtyFlags = -1L;

  public ItemInteractiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots; indices 1 to 6 become the six views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private ItemInteractiveBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
        , (android.view.View) bindings[6]
        );
    // The tags are reset once mapBindings has found the views.
    for (Object view : bindings) {
      if (view instanceof View) ((View) view).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
      setBean((Interactive) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable Interactive Bean) {
    this.mBean = Bean;
    synchronized(this) {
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
    Interactive bean = mBean;
    // A null bean writes nothing, so a recycled row keeps its previous notice.
    if ((dirtyFlags & 0x3L) != 0 && bean != null) {
      AppContext.loadImage(this.ivHead, bean.getImg_url_head(), 0, null, null, 0);
      TextViewBindingAdapter.setText(this.tvName, bean.getName_nick());
      // Type 1 shows a fixed like text instead of the content; any other type shows getContent(),
      // so type 2 shows the comment text.
      TextViewBindingAdapter.setText(this.tvContent, bean.getType() == 1 ? "赞了你的动态" : bean.getContent());
      AppContext.loadImage(this.ivPhoto, bean.getImg_url(), 0, null, null, 0);
      // Only a status_new of exactly 1 shows the dot; 0 or any other value hides it with GONE,
      // which frees its space.
      this.ivUnread.setVisibility(bean.getStatus_new() == 1 ? View.VISIBLE : View.GONE);
    }
  }
}
