/*
 * Concrete binding for the notification tip layout, whose views may sit under more than one root,
 * which is why the constructor takes a View array. It has no variables and no bound expressions.
 * mapBindings finds four views, the constructor clears their tags, and a bind pass only resets the
 * dirty flag.
 */
package com.lorledor.message.databinding;

import android.view.View;

import annotation.NonNull;
import annotation.Nullable;

public class MergeNotificationTipBindingImpl extends MergeNotificationTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public MergeNotificationTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots are mapped across all roots, and roots[0] is passed up as the binding's main
        // root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private MergeNotificationTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order: 3 is the group, 1 the tip text, 2 the switcher and 0 the background view.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[0]
            );
        this.notificationGroup.setTag(null);
        this.notificationTip.setTag(null);
        this.switcher.setTag(null);
        this.background.setTag(null);
        // Tags every root rather than just one, so each of them can later be resolved back to this
        // binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every id as accepted without storing anything, since there are no variables to
        // hold.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only clears the flag set by invalidateAll;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
