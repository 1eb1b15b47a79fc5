/*
 * Concrete binding for a tab icon. setUrl records the url, sets dirty bit 0x1 and requests a
 * rebind. executeBindings loads the url into the icon whenever bit 0x1 or the full-refresh bit 0x2
 * is set. The setters, hasPendingBindings, invalidateAll and executeBindings all share the flag
 * field, and each touches it under the instance lock.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLFrameLayout;

import image.ImageBindingAdapter;

import annotation.NonNull;
import annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemExpressionTabBindingImpl extends ItemExpressionTabBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final BLFrameLayout rootLayout;
    @NonNull
    private final SimpleDraweeView ivIcon;

    public ItemExpressionTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the icon at 1, with no lookup by id, so the icon is private
        // and reachable only through the url binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemExpressionTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        rootLayout = (BLFrameLayout) bindings[0];
        rootLayout.setTag(null);
        ivIcon = (SimpleDraweeView) bindings[1];
        ivIcon.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a flag set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the url variable is accepted; any other id returns false.
        if (BR.url == variableId) {
            setUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.url = Url;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and then clears under the lock, so a setUrl that runs at the same time marks
            // the binding again for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String url = this.url;
        // Example: after construction the flags are 0x2, after setUrl they are 0x1, and after both
        // they are 0x3; each of these non-zero masks loads the current url once.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.ivIcon, url, null, 0, null, null, 0, false, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value from the field initializer.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
