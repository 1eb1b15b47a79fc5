/*
 * Binds fragment_dynamic without binding anything: it maps just the root ConstraintLayout, and its
 * setters only store ui and the view model for later reads through the getters. No setter marks a
 * dirty bit, so the only pending work is the initial 0x4 that invalidateAll sets. executeBindings
 * merely clears the flags.
 */
package com.lorledor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDynamicBindingImpl extends FragmentDynamicBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot, the root view, with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x4, so hasPendingBindings reports true
                // until the first pass.
                mDirtyFlags = 0x4L;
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
        // Id 16 stores ui and id 19 stores the view model. Other ids return false.
        if (16 == variableId) {
            setUi((com.lorledor.community.ui.fragment.DynamicListFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.lorledor.community.ui.viewmodel.DynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.lorledor.community.ui.fragment.DynamicListFragment Ui) {
        // Only stores the fragment and requests no rebind, because executeBindings reads neither
        // variable.
        this.mUi = Ui;
    }
    @Override
    public void setViewModel(@Nullable com.lorledor.community.ui.viewmodel.DynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags, which makes hasPendingBindings report false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
