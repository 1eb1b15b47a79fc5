/*
 * Toggles two sort labels from a single Boolean. When isNewSelected is true, tvSortSecond is
 * selected at alpha 1 and tvSortFirst is unselected at 0.5. When it is false or null, the roles
 * swap. setIsNewSelected stores the value, sets a dirty bit and schedules executeBindings, which
 * reads and clears the bits and applies both labels together. With no includes and no observed
 * fields, onFieldChange never marks anything dirty.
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

public class HeaderArgueDetailSortBindingImpl extends HeaderArgueDetailSortBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings receives null for the include table.
    sIncludes = null;
    // Title, background and group have ids but no expressions and go to slots 3 to 5; the two
    // labels with expressions take slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lorledor.community.R.id.tv_title, 3);
    sViewsWithIds.put(com.lorledor.community.R.id.sort_bg, 4);
    sViewsWithIds.put(com.lorledor.community.R.id.sort_group, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HeaderArgueDetailSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HeaderArgueDetailSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (com.noober.background.view.BLTextView) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSortFirst.setTag(null);
    this.tvSortSecond.setTag(null);
    setRootTag(root);
    // Runs after the fields are assigned, so the labels get a defined state even if isNewSelected
    // is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with the init bit 0x2, which falls inside the 0x3 mask checked in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    if (BR.isNewSelected == variableId) {
      // A non-Boolean value throws ClassCastException; any other variable id returns false.
      setIsNewSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsNewSelected(@Nullable Boolean IsNewSelected) {
    this.mIsNewSelected = IsNewSelected;
    synchronized(this) {
      // OR keeps the init bit if it is still pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isNewSelected);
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
      dirtyFlags = mDirtyFlags;
      // Read and cleared under the lock so that a value set during the pass is not lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean isNewSelected = mIsNewSelected;
    float isNewSelectedTv_sort_secondAndroidAlpha05fIsNewSelectedTv_sort_secondAndroidAlpha10f = 0f;
    boolean isNewSelected1 = false;
    boolean isNewSelectedIsNewSelected1 = false;
    boolean isNewSelectedBoxingBoxedTrueIsNewSelectedInvertBooleanBoxingBoxedTrue = false;
    float isNewSelectedTv_sort_firstAndroidAlpha05fIsNewSelectedTv_sort_firstAndroidAlpha10f = 0f;

    // True when isNewSelected changed (0x1) or on a full invalidate (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        // read BoxingUnbox(isNewSelected)
        isNewSelectedIsNewSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(isNewSelected);

        // The bits 0x4 to 0x20 record which branch was taken in the local copy only; they are
        // never written back.
        if(isNewSelectedIsNewSelected1) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
        // read !isNewSelected
        isNewSelectedBoxingBoxedTrueIsNewSelectedInvertBooleanBoxingBoxedTrue = !isNewSelectedIsNewSelected1;
        // read isNewSelected ? 1f : 0.5f
        isNewSelectedTv_sort_secondAndroidAlpha05fIsNewSelectedTv_sort_secondAndroidAlpha10f = isNewSelectedIsNewSelected1 ? 1f : 0.5f;
        if(isNewSelectedBoxingBoxedTrueIsNewSelectedInvertBooleanBoxingBoxedTrue) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
        // read BoxingUnbox(BoxingBoxed(!isNewSelected))
        isNewSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(isNewSelectedBoxingBoxedTrueIsNewSelectedInvertBooleanBoxingBoxedTrue));
        // read !isNewSelected ? 1f : 0.5f
        isNewSelectedTv_sort_firstAndroidAlpha05fIsNewSelectedTv_sort_firstAndroidAlpha10f = isNewSelectedBoxingBoxedTrueIsNewSelectedInvertBooleanBoxingBoxedTrue ? 1f : 0.5f;
    }
    // Example: true gives tvSortFirst alpha 0.5 and not selected, tvSortSecond alpha 1 and
    // selected. false or null gives the reverse.
    if ((dirtyFlags & 0x3L) != 0) {
        // Alpha is applied only on SDK 11 and above; the selected state below is set on every SDK.
        if (getBuildSdkInt() >= 11) {
            this.tvSortFirst.setAlpha(isNewSelectedTv_sort_firstAndroidAlpha05fIsNewSelectedTv_sort_firstAndroidAlpha10f);
            this.tvSortSecond.setAlpha(isNewSelectedTv_sort_secondAndroidAlpha05fIsNewSelectedTv_sort_secondAndroidAlpha10f);
        }
        this.tvSortFirst.setSelected(isNewSelected1);
        this.tvSortSecond.setSelected(isNewSelectedIsNewSelected1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isNewSelected
      flag 1 (0x2L): null
      flag 2 (0x4L): !isNewSelected ? 1f : 0.5f (false)
      flag 3 (0x8L): !isNewSelected ? 1f : 0.5f (true)
      flag 4 (0x10L): isNewSelected ? 1f : 0.5f (false)
      flag 5 (0x20L): isNewSelected ? 1f : 0.5f (true)
    flag mapping end*/
}
