/*
 * Binds the bottom_tab_layout root, a LinearLayoutCompat holding five included bottom_tab_view
 * bindings, to one ObservableInt selected-item value. Setting or changing that value raises bit 0
 * of mDirtyFlags, and a full invalidation sets bit 1. executeBindings clears the flags under the
 * lock and pushes the selected item to every tab when either bit is set. It assigns fixed
 * positions 0 to 4 only on a full rebind, then runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner cascade to all five children so they stay in step with
 * the parent.
 */
package com.lorledor.signal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorledor.signal.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomTabLayoutBindingImpl extends BottomTabLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // bit 0: selectedItemId changed, bit 1: full rebind
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @Nullable
  private final BottomTabViewBinding mboundView01;
  @Nullable
  private final BottomTabViewBinding mboundView1;
  @Nullable
  private final BottomTabViewBinding mboundView2;
  @Nullable
  private final BottomTabViewBinding mboundView3;
  @Nullable
  private final BottomTabViewBinding mboundView4;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 0 is the root, and its includes fill binding slots 1 through 5, all from
    // bottom_tab_view, which makes the six slots passed to mapBindings.
    sIncludes.setIncludes(0, new String[]{"bottom_tab_view", "bottom_tab_view", "bottom_tab_view", "bottom_tab_view", "bottom_tab_view"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.bottom_tab_view, R.layout.bottom_tab_view, R.layout.bottom_tab_view, R.layout.bottom_tab_view, R.layout.bottom_tab_view});
    sViewsWithIds = null;
  }

  public BottomTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the six-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BottomTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the ObservableInt that setSelectedItemId registers under id 0.
    super(bindingComponent, root, 1);
    // Field names are offset from slots: mboundView01 is slot 1, mboundView1 is slot 2, and so on
    // up to mboundView4 at slot 5. setContainedBinding links each child to this binding.
    this.mboundView01 = (BottomTabViewBinding)bindings[1];
    this.setContainedBinding(this.mboundView01);
    this.mboundView0 = (LinearLayoutCompat)bindings[0];
    // The tag was only needed by mapBindings to locate the view, so it is cleared once the view is
    // captured.
    this.mboundView0.setTag((Object)null);
    this.mboundView1 = (BottomTabViewBinding)bindings[2];
    this.setContainedBinding(this.mboundView1);
    this.mboundView2 = (BottomTabViewBinding)bindings[3];
    this.setContainedBinding(this.mboundView2);
    this.mboundView3 = (BottomTabViewBinding)bindings[4];
    this.setContainedBinding(this.mboundView3);
    this.mboundView4 = (BottomTabViewBinding)bindings[5];
    this.setContainedBinding(this.mboundView4);
    this.setRootTag(root);
    // Queues the first full bind, and replaces the initial -1 flags with 2.
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops any pending bit 0, which is harmless because bit 1
      // alone still pushes the selected item under mask 3.
      this.mDirtyFlags = 2L;
    }

    this.mboundView01.invalidateAll();
    this.mboundView1.invalidateAll();
    this.mboundView2.invalidateAll();
    this.mboundView3.invalidateAll();
    this.mboundView4.invalidateAll();
    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are checked first under the lock. Children are asked only if this binding is
      // clean, and the check stops at the first child with pending work.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    if (this.mboundView01.hasPendingBindings()) {
      return true;
    } else if (this.mboundView1.hasPendingBindings()) {
      return true;
    } else if (this.mboundView2.hasPendingBindings()) {
      return true;
    } else if (this.mboundView3.hasPendingBindings()) {
      return true;
    } else {
      return this.mboundView4.hasPendingBindings();
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only this id is accepted, and any other id returns false. A value for this id that is not an
    // ObservableInt throws ClassCastException.
    if (40 == variableId) {
      this.setSelectedItemId((ObservableInt)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setSelectedItemId(@Nullable ObservableInt SelectedItemId) {
    // Registers the new observable as local field 0, replacing any earlier one, so its later
    // changes arrive through onFieldChange.
    this.updateRegistration(0, SelectedItemId);
    this.mSelectedItemId = SelectedItemId;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    // Uses the same id that setVariable accepts.
    this.notifyPropertyChanged(40);
    super.requestRebind();
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
    this.mboundView1.setLifecycleOwner(lifecycleOwner);
    this.mboundView2.setLifecycleOwner(lifecycleOwner);
    this.mboundView3.setLifecycleOwner(lifecycleOwner);
    this.mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0:
        // Local field 0 is the only registered field, so any other id returns false and triggers
        // no rebind.
        return this.onChangeSelectedItemId((ObservableInt)object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeSelectedItemId(ObservableInt SelectedItemId, int fieldId) {
    // Only fieldId 0 marks the value dirty; a true return lets the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    } else {
      return false;
    }
  }

  public void executeBindings() {
    long dirtyFlags;
    int selectedItemIdSelectedItemId0 = 0;
    synchronized(this) {
      // The flags are copied and reset inside the lock, so a change arriving during binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    ObservableInt SelectedItemId = this.mSelectedItemId;
    // A null observable leaves the selected item at 0. Example: after setSelectedItemId with a
    // value holding 3, the flags are 1, so 1 & 3 is nonzero and every tab receives 3.
    if ((dirtyFlags & 3L) != 0L && SelectedItemId != null) {
      selectedItemIdSelectedItemId0 = SelectedItemId.get();
    }

    if ((dirtyFlags & 3L) != 0L) {
      this.mboundView01.setSelectedItem(selectedItemIdSelectedItemId0);
      this.mboundView1.setSelectedItem(selectedItemIdSelectedItemId0);
      this.mboundView2.setSelectedItem(selectedItemIdSelectedItemId0);
      this.mboundView3.setSelectedItem(selectedItemIdSelectedItemId0);
      this.mboundView4.setSelectedItem(selectedItemIdSelectedItemId0);
    }

    // Positions are constant, so they are set only on a full rebind: flags 1 skips this block,
    // while flags 2 runs both blocks.
    if ((dirtyFlags & 2L) != 0L) {
      this.mboundView01.setItemPosition(0);
      this.mboundView1.setItemPosition(1);
      this.mboundView2.setItemPosition(2);
      this.mboundView3.setItemPosition(3);
      this.mboundView4.setItemPosition(4);
    }

    // Each child runs its pending bindings now, right after receiving the new values.
    executeBindingsOn(this.mboundView01);
    executeBindingsOn(this.mboundView1);
    executeBindingsOn(this.mboundView2);
    executeBindingsOn(this.mboundView3);
    executeBindingsOn(this.mboundView4);
  }
}
