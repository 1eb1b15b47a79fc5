/*
 * Concrete binding for the holder layout, which maps a single ConstraintLayout root and observes
 * no fields. Bean and binder are stored on assignment but are never marked dirty or read in
 * executeBindings, so setting them changes no view. The dirty bits only track the initial full
 * invalidation.
 */
package com.garvenix.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderBindingImpl extends HolderBinding {

    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public HolderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 1, null, null));
    }

    private HolderBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Zero local fields, so there are no slots to observe and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the only bit this class ever sets; executeBindings clears it without applying
            // anything.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void setBean(@Nullable Object bean) {
        this.mBean = bean;
    }

    public void setBinder(@Nullable Object binder) {
        this.mBinder = binder;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is bean and 2 is binder; any other id returns false. Neither setter
        // requests a rebind.
        if (1 == variableId) {
            this.setBean(variable);
        } else if (2 == variableId) {
            this.setBinder(variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
