/*
 * Binds a Comment to the comment row: setBean records bit 0x1 and requests a rebind, invalidateAll
 * sets the full-refresh bit 0x2, and executeBindings fills the avatar, name and time when either
 * bit is set.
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
import com.lorledor.community_service.entity.Comment;

/**
 * Concrete binding: it tracks the dirty bits and writes Comment values into the inherited views.
 */
public class ItemDynamicCommentBindingImpl extends ItemDynamicCommentBinding {

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long dirtyFlags = -1L;

  public ItemDynamicCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, of which indices 1 to 7 become the base class's views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private ItemDynamicCommentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        );
    // The tags were only needed by mapBindings, so they are reset.
    for (Object view : bindings) {
      if (view instanceof View) ((View) view).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone is the full-refresh bit; the 0x3 mask in executeBindings covers both it and the
      // bean bit.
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
      setBean((Comment) variable);
      return true;
    }
    // Any id other than BR.bean is refused with false.
    return false;
  }

  @Override
  public void setBean(@Nullable Comment Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Synchronized against the read-and-clear in executeBindings.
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
    Comment bean = mBean;
    // With a null bean nothing is written, so a recycled row keeps the last comment's avatar, name
    // and time.
    if ((dirtyFlags & 0x3L) != 0 && bean != null) {
      AppContext.loadImage(this.ivHead, bean.getImg_url_head(), 0, null, null, 0);
      TextViewBindingAdapter.setText(this.tvName, bean.getName_nick());
      TextViewBindingAdapter.setText(this.tvTime, bean.getCreateTimeStr());
    }
  }
}
