/*
 * Concrete binding that copies an ArgueComment onto the like, content and oppose views. The
 * constructor maps five slots, stores the views, clears the binding tags and calls invalidateAll
 * so the first pass runs. setBean and invalidateAll record bits in mDirtyFlags under
 * synchronized(this). executeBindings consumes those bits, reads the comment once, derives two
 * selection flags from its like value, and writes the texts and selected states.
 */
package com.lorledor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.community.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemUserArgueContentBindingImpl extends ItemUserArgueContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The divider has an id but no expression, so it takes slot 4, after the root at 0 and the
    // three bound views at 1 to 3.
    sViewsWithIds.put(com.lorledor.community.R.id.divider, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  public ItemUserArgueContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemUserArgueContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (com.noober.background.view.BLTextView) bindings[2]
        , (com.lorledor.community.ui.view.MoreTextView) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[3]
        );
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    // Only the root and the three bound views have their tags cleared; the divider was located by
    // id, not by tag.
    this.btnLike.setTag(null);
    this.tvContent.setTag(null);
    this.btnOppose.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((com.lorledor.community.entity.ArgueComment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.lorledor.community.entity.ArgueComment Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers registered for BR.bean, separately from the rebind the next line
    // schedules.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults survive when bean is null: like 0 and null texts, which leave both buttons
    // unselected.
    int beanLike = 0;
    java.lang.String beanLikeAmountStr = null;
    boolean beanLikeIs2 = false;
    java.lang.String beanContent = null;
    java.lang.String beanOpposeAmountStr = null;
    boolean beanLikeIs1 = false;
    com.lorledor.community.entity.ArgueComment bean = mBean;

    // Either bit triggers the same reads and writes, because this layout has no one-time setup.
    if ((dirtyFlags & 0x3L) != 0) {



        if (bean != null) {
            // read bean.like
            beanLike = bean.getLike();
            // read bean.likeAmountStr
            beanLikeAmountStr = bean.getLikeAmountStr();
            // read bean.content
            beanContent = bean.getContent();
            // read bean.opposeAmountStr
            beanOpposeAmountStr = bean.getOpposeAmountStr();
        }


        // read (bean.like) == (1)
        beanLikeIs1 = (beanLike) == (1);
        // read (bean.like) == (2)
        beanLikeIs2 = (beanLike) == (2);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, beanLikeAmountStr);
        // Example: like 1 selects only the like button, like 2 selects only the oppose button, and
        // any other value, such as 0, selects neither.
        this.btnLike.setSelected(beanLikeIs1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOppose, beanOpposeAmountStr);
        this.btnOppose.setSelected(beanLikeIs2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
