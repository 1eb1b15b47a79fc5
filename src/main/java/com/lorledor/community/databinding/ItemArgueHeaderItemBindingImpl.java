/*
 * Fills the argue header item, an image and a title text inside a frame, from an Argue bean.
 * setBean sets bit 0x1 and invalidateAll sets bit 0x2 in dirtyFlags, and both request a rebind.
 * executeBindings then snapshots those bits, reads title and img_url, and writes the two views.
 */
package com.lorledor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.community.entity.Argue;

import image.ImageBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemArgueHeaderItemBindingImpl extends ItemArgueHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout rootFrame;
  @NonNull
  private final SimpleDraweeView imageView;
  @NonNull
  private final TextView titleText;

  /**
   * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2; it is read
   * and written only under this object's monitor.
   */
  private long dirtyFlags = -1L;

  public ItemArgueHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root frame, 1 the image and 2 the title, with no includes or id-only
    // views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemArgueHeaderItemBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.imageView = (SimpleDraweeView) bindings[1];
    this.imageView.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    setRootTag(root);
    // Forces a first pass even before setBean, so with a null bean the title gets null text and
    // the loader gets a null url.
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      // An id other than BR.bean returns false; a value that is not an Argue throws
      // ClassCastException at this cast.
      setBean((Argue) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable Argue Bean) {
    this.mBean = Bean;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setBean arriving mid-pass sets fresh bits and
      // schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Argue bean = mBean;
    String beanTitle = null;
    String beanImgUrl = null;

    // Mask 0x3 covers both bits; after setBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero,
    // so title and url are reread.
    if ((dirtyFlags & 0x3L) != 0) {



        if (bean != null) {
          // read bean.title
          beanTitle = bean.getTitle();
          // read bean.img_url
          beanImgUrl = bean.getImg_url();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Reached with null url and title whenever the bean is null.
      ImageBindingAdapter.load(this.imageView, beanImgUrl, null, 0, null,
          null, 25, false, null, null, null);
      TextViewBindingAdapter.setText(this.titleText, beanTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
