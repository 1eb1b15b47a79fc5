/*
 * Concrete binding for common_holder. It maps only the root view and accepts the view model
 * through setVariable or setViewModel. It has no expressions, so executeBindings only clears
 * dirtyFlags.
 */
package com.lorledor.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.viewmodel.PsnViewModel;

public class CommonHolderBindingImpl extends CommonHolderBinding {

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public CommonHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot and no id table, so only the root ConstraintLayout is mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private CommonHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets 0x2, so hasPendingBindings reports true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 19 is accepted, and any other id returns false. A value that is not a PsnViewModel
    // fails the cast with a ClassCastException.
    if (19 == variableId) {
      setViewModel((PsnViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PsnViewModel viewModel) {
    // Stores the reference only; dirtyFlags is not changed and no rebind is requested.
    this.viewModel = viewModel;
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
