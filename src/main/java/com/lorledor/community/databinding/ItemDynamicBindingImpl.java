/*
 * Keeps the row's views in step with two variables, bean and binder: setters record a dirty bit
 * and request a rebind, and executeBindings clears the bits and rebinds only the views each bit
 * touches. The bits are 0x1 for bean, 0x2 for binder and 0x4 for a full refresh from
 * invalidateAll.
 */
package com.lorledor.community.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorledor.community.ui.binders.DynamicItemBinder;
import com.lorledor.community_service.entity.Dynamic;

import app.core.ext.view.AppContext;
import app.im.BindingAdapters;

/**
 * Binds a Dynamic row: author, text, like and comment counts; the photo grid gets the binder's
 * photo binders and the photos the binder prepared for this row.
 */
public class ItemDynamicBindingImpl extends ItemDynamicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
   */
  private long dirtyFlags = -1L;

  public ItemDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the number of binding slots in the layout; the private constructor reads its views
    // from indices 1 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemDynamicBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.lorledor.community.ui.view.MoreTextView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        );
    // The views are already collected, so their binding tags are cleared.
    for (int i = 0; i < bindings.length; i++) {
      if (bindings[i] instanceof View) ((View) bindings[i]).setTag(null);
    }
    // Three columns: five photos make a row of three and a row of two.
    this.imagesRecycler.setLayoutManager(new GridLayoutManager(root.getContext(), 3));
    setRootTag(root);
    // Marks everything dirty for the first bind; while bean and binder are still null, that bind
    // changes no view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag updates are synchronized, so a setter on another thread isn't lost against the
    // read-and-clear in executeBindings.
    synchronized(this) {
      dirtyFlags = 0x4L;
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
    // Unknown ids return false, telling the caller that this layout has no such variable.
    if (BR.bean == variableId) {
      setBean((Dynamic) variable);
    } else if (BR.binder == variableId) {
      setBinder((DynamicItemBinder) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setBean(@Nullable Dynamic Bean) {
    this.mBean = Bean;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public void setBinder(@Nullable DynamicItemBinder Binder) {
    this.mBinder = Binder;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.binder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the local field count is 0), so nothing triggers here.
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Dynamic bean = mBean;
    DynamicItemBinder binder = mBinder;
    // 0x5 means the bean changed or a full refresh; a null bean leaves the previous row's views as
    // they were.
    if ((dirtyFlags & 0x5L) != 0 && bean != null) {
      AppContext.loadImage(this.avatarImage, bean.getImg_url_head(), 0, null, null, 0);
      TextViewBindingAdapter.setText(this.nameText, bean.getName_nick());
      TextViewBindingAdapter.setText(this.timeText, bean.getConstellation());
      TextViewBindingAdapter.setText(this.likeCountText, bean.getLikeStr());
      TextViewBindingAdapter.setText(this.commentText, bean.getCommentNumStr());
      this.imagesRecycler.setVisibility(bean.getImg_urls() == null || bean.getImg_urls().isEmpty() ? View.GONE : View.VISIBLE);
    }
    // setBean alone (0x1) skips this, so the binder's photo binders are set only when the binder
    // changes or on a full refresh.
    if ((dirtyFlags & 0x6L) != 0 && binder != null) {
      BindingAdapters.setRecyclerItemBinders(this.imagesRecycler, (java.util.List) binder.getPhotoBinders());
    }
    // 0x7 means any change: photos are rebound after a bean or binder change, but only while
    // binder is non-null.
    if ((dirtyFlags & 0x7L) != 0 && binder != null) {
      BindingAdapters.bindItems(this.imagesRecycler, binder.getPhotos());
    }
  }
}
