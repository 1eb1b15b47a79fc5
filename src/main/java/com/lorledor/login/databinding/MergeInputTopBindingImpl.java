/*
 * Keeps progressView's text derived from the bindable step number for the merge_input_top views.
 * setStep sets dirty bit 0x1 and invalidateAll sets 0x2, both under the instance lock, and each
 * schedules a rebind. executeBindings then takes and clears the bits and, when either is set,
 * rebuilds the text from a fixed prefix, the step and "/3". titleView is mapped and untagged but
 * never written.
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class MergeInputTopBindingImpl extends MergeInputTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The roots array covers every top-level view of the layout. mapBindings fills two slots from
   * them.
   */
  public MergeInputTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private MergeInputTopBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The first root is handed to the base class as this binding's root. Slot 1 becomes titleView
    // and slot 0 progressView.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[0]
        );
    this.titleView.setTag(null);
    this.progressView.setTag(null);
    // Every root view gets this binding as its tag, so a later bind on any of them finds this
    // instance.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces any pending bits with 0x2, which is enough because executeBindings tests
            // both bits with the same mask.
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
      // Any variable id other than BR.step returns false and leaves mStep untouched.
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
    // Observers of this binding hear about the new step at once. The progress text itself waits
    // for the next pass.
    notifyPropertyChanged(BR.step);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is ever registered, so no change report needs
    // handling.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setStep that runs during this pass leaves its bit for a
      // later pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer step = mStep;
    java.lang.String progressViewJavaLangStringStepJavaLangBooleanStringFalseStepJavaLangStringJava = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // Java string concatenation turns the Integer into its decimal form, so step 2 gives the
        // prefix followed by 2/3, and a null step gives null/3.
        progressViewJavaLangStringStepJavaLangBooleanStringFalseStepJavaLangStringJava = ("填写资料 " + (step) + "/3")
            ;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.progressView, progressViewJavaLangStringStepJavaLangBooleanStringFalseStepJavaLangStringJava);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
