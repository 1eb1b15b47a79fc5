/*
 * Concrete binding for common_activity_main with no variables and no expressions. The constructor
 * maps the root and two ids into a three-slot array, passes the container and toolbar to the
 * parent, clears the root tag and schedules one rebind. executeBindings then only clears
 * dirtyFlags.
 */
package com.lorledor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.R;

public class CommonActivityMainBindingImpl extends CommonActivityMainBinding {

  /**
   * These are slots 1 and 2 of the mapBindings array. Slot 0 is the root view, which is why the
   * count below is 3.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.toolBar, 1);
    viewIndexes.put(R.id.container, 2);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, and it stays
   * there until executeBindings zeroes it.
   */
  public long dirtyFlags = -1L;

  public CommonActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
  }

  private CommonActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[2], (com.garvenix.feature.ui.toolbar.PsnToolbar) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
