/*
 * Implements the select-item binding by recording in a bitmask which of the four bound values
 * changed and applying only the matching view updates when the binding executes. Each setter
 * stores the value, sets its bit, notifies observers and requests a rebind. executeBindings swaps
 * the mask to zero under the lock, then writes label to the label text, and value, hint and
 * contentCanEdit to the edit text. Bit 0x10 marks a full refresh set by invalidateAll in the
 * constructor, so every view is written on the first pass.
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import annotation.NonNull;
import annotation.Nullable;

import input.InputBindings;

import androidx.databinding.library.baseAdapters.BR;

public class MergeSelectItemBindingImpl extends MergeSelectItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 label, 0x2 value, 0x4 contentCanEdit, 0x8 hint, 0x10 full refresh; invalidateAll in
   * the constructor overwrites the -1 start value.
   */
  private long mDirtyFlags = -1L;

  public MergeSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are mapped: 0 is the root layout, 1 the label text and 2 the edit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MergeSelectItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.editText.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    if (BR.label == variableId) {
      setLabel((String) variable);
    }
    else if (BR.value == variableId) {
      setValue((String) variable);
    }
    else if (BR.contentCanEdit == variableId) {
      setContentCanEdit((Boolean) variable);
    }
    else if (BR.hint == variableId) {
      setHint((String) variable);
    }
    else {
      // Any other id returns false so the caller can tell this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }

  @Override
  public void setHint(@Nullable String Hint) {
    this.hint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }

  @Override
  public void setValue(@Nullable String Value) {
    this.value = Value;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.value);
    super.requestRebind();
  }

  @Override
  public void setContentCanEdit(@Nullable Boolean ContentCanEdit) {
    this.contentCanEdit = ContentCanEdit;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.contentCanEdit);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so nothing outside the setters
    // ever dirties this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask under one lock means a setter that runs after this point sets
    // its bit again and gets a fresh pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Label = label;
    java.lang.String Value = value;
    java.lang.Boolean ContentCanEdit = contentCanEdit;
    java.lang.String Hint = hint;

    long dirtyFlagsOr0x11 = (dirtyFlags & 0x11L);
    long dirtyFlagsOr0x12 = (dirtyFlags & 0x12L);
    long dirtyFlagsOr0x14 = (dirtyFlags & 0x14L);
    // A null contentCanEdit unboxes to false, which makes the edit text not focusable.
    boolean contentCanEditSafeUnbox = false;

    if (dirtyFlagsOr0x14 != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(contentCanEdit)
      contentCanEditSafeUnbox = ViewDataBinding.safeUnbox(ContentCanEdit);
    }
    // Each mask pairs a value's bit with 0x10. For example, dirty 0x8 writes only the hint, while
    // 0x10 writes the hint, text, focusability, input config and label.
    if ((dirtyFlags & 0x18L) != 0) {
        this.editText.setHint(Hint);
    }
    if (dirtyFlagsOr0x12 != 0) {
        TextViewBindingAdapter.setText(this.editText, Value);
    }
    if (dirtyFlagsOr0x14 != 0) {
        this.editText.setFocusable(contentCanEditSafeUnbox);
    }
    // Runs only on a full refresh, since no bound value feeds these arguments.
    if ((dirtyFlags & 0x10L) != 0) {
        InputBindings.setInputConfig(this.editText, 20, false, true);
    }
    if (dirtyFlagsOr0x11 != 0) {
        TextViewBindingAdapter.setText(this.labelText, Label);
    }
  }
  /* flag mapping
      flag 0 (0x1L): label
      flag 1 (0x2L): value
      flag 2 (0x4L): contentCanEdit
      flag 3 (0x8L): hint
      flag 4 (0x10L): null
    flag mapping end*/
}
