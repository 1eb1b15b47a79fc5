/*
 * Turns the step number into progressView's text for the merge_input_top views. mDirtyFlags holds
 * two bits: 0x1 for a new step and 0x2 for a full invalidate. setStep and invalidateAll set these
 * bits under the instance lock, and executeBindings takes and clears them before writing. The
 * shown code matches MergeInputTopBindingImpl apart from local names.
 */
package com.lorledor.login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class MergeInputTopBinding1920x1080Impl extends MergeInputTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Takes an array of root views because the layout can have several top-level views. Two binding
   * slots are mapped from them.
   */
  public MergeInputTopBinding1920x1080Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private MergeInputTopBinding1920x1080Impl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] serves as the binding's root. Slot 0 is progressView and slot 1 is titleView, and
    // no fields are observed.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[0]
        );
    this.titleView.setTag(null);
    this.progressView.setTag(null);
    // Tags every root view with this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 shares mask 0x3 with the step bit, so a full invalidate rewrites the progress
            // text even if setStep was never called.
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
      if (BR.step == variableId) {
          setStep((java.lang.Integer) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setStep(@Nullable Integer Step) {
    this.mStep = Step;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.step);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change report is ignored.
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer step = mStep;
    java.lang.String stepJavaLangBooleanFalseStepStringJava = null;

    // Example: setStep(3) sets 0x1, the mask 0x3 matches, and the text becomes the fixed prefix
    // followed by 3/3. A null step is concatenated as null, giving null/3 after the prefix.
    if ((dirtyFlags & 0x3L) != 0) {

        stepJavaLangBooleanFalseStepStringJava = ("填写资料 " + (step) + "/3");
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.progressView, stepJavaLangBooleanFalseStepStringJava);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
