/*
 * Concrete binding for item_hot_argue that feeds a list of Argue entries to a RecyclerView. The
 * constructor maps four view slots, stores them and calls invalidateAll so the first pass runs.
 * mDirtyFlags, guarded by synchronized(this), gets bit 0x1 from setBean and bit 0x2 from
 * invalidateAll. executeBindings takes and clears it, runs one-time list setup only under 0x2, and
 * pushes the list under either bit.
 */
package com.lorledor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.community.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemHotArgueBindingImpl extends ItemHotArgueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The title and more texts have ids but no expressions, so they take slots 2 and 3, after the
    // root at 0 and the list at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lorledor.community.R.id.tv_title, 2);
    sViewsWithIds.put(com.lorledor.community.R.id.tv_more, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  private final com.garvenix.feature.widget.InterceptRecyclerView recyclerView;

  public ItemHotArgueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHotArgueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.recyclerView = (com.garvenix.feature.widget.InterceptRecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending bean bit is dropped; that is harmless because 0x2
        // alone passes the 0x3 test in executeBindings.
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
    // Any other variable id returns false; a value that is not a List throws ClassCastException.
    if (BR.bean == variableId) {
      setBean((java.util.List<com.lorledor.community.entity.Argue>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable java.util.List<com.lorledor.community.entity.Argue> Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      // Snapshot and clear under the lock, so a setBean arriving later in this pass sets a fresh
      // bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.lorledor.community.entity.Argue> bean = mBean;

    // Example: after construction the flags are 0x2, so this setup runs once alongside setItems; a
    // later setBean leaves only 0x1, which skips setup and only replaces the items.
    if ((dirtyFlags & 0x2L) != 0) {
      recyclerView.setHasFixedSize(true);

        com.garvenix.feature.binding.RecyclerViewBindingKt.bindItemBinder(recyclerView, "com.lorledor.community.ui.binders.HotArgueItemChildBinder");

        // Only the last decoration argument is nonzero; it is the dimen resource dp3 converted to
        // pixels by getDimension.
        com.garvenix.feature.binding.RecyclerViewBindingKt.setItemDecoration(recyclerView, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, recyclerView.getResources().getDimension(com.lorledor.community.R.dimen.dp3));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.garvenix.feature.binding.RecyclerViewBindingKt.setItems(recyclerView, bean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
