/*
 * Binds a dialog layout that has several root views and no variables or observable fields. The
 * constructor maps nine views, passes five of them to the superclass and keeps four more in
 * private fields, then clears their tags. With nothing to observe, invalidateAll only sets one bit
 * and executeBindings only clears it.
 */
package com.lorledor.signal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogOpenNotificationBindingImpl extends DialogOpenNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final BLView blvBackground;
    @NonNull
    private final ImageView ivClose;
    @NonNull
    private final ImageView ivImage;

    public DialogOpenNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // Collects nine views, indices 0 to 8, across all root views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private DialogOpenNotificationBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the root, and 0 local fields are tracked since nothing is observed.
        super(bindingComponent, roots[0], 0
            , (BLView) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // The private views come from indices 1, 2, 5 and 7, the ones not handed to the
        // superclass.
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.blvBackground = (BLView) bindings[2];
        this.blvBackground.setTag(null);
        this.ivClose = (ImageView) bindings[5];
        this.ivClose.setTag(null);
        this.ivImage = (ImageView) bindings[7];
        this.ivImage.setTag(null);
        this.backgroundView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        // Tags every root, not only the first, so the binding can be found again from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only keeps hasPendingBindings true until the next pass.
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
        // No variable exists, yet any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; the pass just clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
