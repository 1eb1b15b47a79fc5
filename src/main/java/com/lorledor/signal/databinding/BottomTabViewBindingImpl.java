/*
 * Keeps a word of dirty bits. Each setter stores its value, sets its bit under the object lock and
 * asks for a rebind. executeBindings snapshots and clears the word, and if any bit was set it
 * tells BottomTabBar.bindSelected whether this slot is the selected one. Several setter calls
 * before a pass collapse into one bind.
 */
package com.lorledor.signal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.lorledor.signal.R;
import com.lorledor.signal.view.BottomTabBar;

/**
 * Marks the slot's icon selected when the bar's selected index equals the slot's position
 * (BottomTabBar.bindSelected tints it and plays the bounce).
 */
public class BottomTabViewBindingImpl extends BottomTabViewBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child id to its index in the array that mapBindings fills. Index 0 is the root,
    // which has no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottie_tab, 1);
    sViewsWithIds.put(R.id.iv_progress, 2);
    sViewsWithIds.put(R.id.tv_tab, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  // flag 0 (0x1L): selectedItem, flag 1 (0x2L): itemPosition, flag 2 (0x4L): full rebind
  private long mDirtyFlags = -1L;

  public BottomTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 4-slot array: the root and the three children
    // listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BottomTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (LottieAnimationView) bindings[1], (TextView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's marker tag is cleared, and setRootTag then ties this binding to the root so a
    // later bind of the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The constructor starts with the full-rebind bit, so the first pass binds even if no setter
    // is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces the whole word with the full-rebind bit; executeBindings tests all three
      // bits, so the pass still runs.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variables can only be set through the typed setters; setting one by id is never accepted.
    return false;
  }

  @Override
  public void setSelectedItem(int selectedItem) {
    this.mSelectedItem = selectedItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setItemPosition(int itemPosition) {
    this.mItemPosition = itemPosition;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (the count is 0), so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a setter that runs during the bind sets its bit
    // for the next pass rather than losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // For example, selectedItem 2 passes true on the slot at position 2 and false on the slot at
      // position 3.
      BottomTabBar.bindSelected(this.lottieTab, mSelectedItem == mItemPosition, mItemPosition);
    }
  }
}
