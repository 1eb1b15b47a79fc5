/*
 * Binds a layout whose root LinearLayoutCompat gets its corner radii set in code and whose
 * BLTextView with id tv_perfect is passed to the base binding. It has no data variables. The only
 * dirty bit, 0x1, is set by invalidateAll, which the constructor calls. So the radii are applied
 * on the first executeBindings pass, and again only after a later invalidateAll.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lorledor.message.AppResources;
import com.garvenix.feature.utils.Compat;

import annotation.NonNull;
import annotation.Nullable;

public class ItemMsgPerfectBindingImpl extends ItemMsgPerfectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 1 of the bindings array and the root fills slot 0,
        // which is why mapBindings is given a size of 2.
        sViewsWithIds.put(AppResources.id.tv_perfect, 1);
    }

    public ItemMsgPerfectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMsgPerfectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BLTextView) bindings[1]);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidation arriving during binding
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 0x1L: initial binding of the static corner radii
        if ((dirtyFlags & 0x1L) != 0) {
            // The dp5 and dp20 dimensions are read from the root's resources at bind time, so they
            // follow the current display density.
            Compat.setCornerRadii(this.rootLayout, 0, this.rootLayout.getResources().getDimension(AppResources.dimen.dp5)
                    , this.rootLayout.getResources().getDimension(AppResources.dimen.dp20)
                    , this.rootLayout.getResources().getDimension(AppResources.dimen.dp20)
                    , this.rootLayout.getResources().getDimension(AppResources.dimen.dp20)
            );
        }
    }
}
