/*
 * Shows a "+N" counter in a text view laid over a photo. setCorner stores the Integer, sets bit
 * 0x1 and requests a rebind. executeBindings writes "+" plus the value to the text, passes whether
 * it exceeds 1 to Compat.visible and applies a rounded background. The background call is guarded
 * by bit 0x2, which only invalidateAll sets, so it runs on the first pass and on full refreshes
 * but not on each corner change. Dirty bits are read and cleared under the object's lock.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import com.lorledor.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemRecentDynamicBindingImpl extends ItemRecentDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_photo has an id but no expression, so it goes to slot 2 and is handed to the parent
        // constructor as the photo view.
        sViewsWithIds.put(R.id.iv_photo, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout root;
    @NonNull
    private final android.widget.TextView text;

    public ItemRecentDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root frame, 1 the counter text and 2 the photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecentDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass also applies the background, which nothing else
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.corner == variableId) {
            // A value that is not an Integer throws ClassCastException on this cast; any id other
            // than corner returns false.
            setCorner((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCorner(@Nullable java.lang.Integer Corner) {
        this.corner = Corner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.corner);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer corner = this.corner;
        java.lang.String textJavaLangStringCorner = null;
        boolean cornerDynamicTextViewVISIBLEGONE = false;

        // A null corner gives the text "+null", while safeUnbox turns it into 0, so the flag is
        // false. For example, corner 3 gives "+3" and true, and corner 1 gives "+1" and false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read "+" + corner
                textJavaLangStringCorner = "+" + corner;


                // read ViewDataBinding.safeUnbox(corner) > 1
                cornerDynamicTextViewVISIBLEGONE = androidx.databinding.ViewDataBinding.safeUnbox(corner) > 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textJavaLangStringCorner);
            com.garvenix.feature.utils.Compat.visible(this.text, cornerDynamicTextViewVISIBLEGONE);
        }
        // Checked on its own: after setCorner the flags are 0x1 and 0x1 & 0x2 is 0, so the
        // background is skipped; after invalidateAll they are 0x2 and it runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns dp15 and dp10 as pixel values for the current display, and
            // these are passed with three zeros to Compat.setRoundBg.
            com.garvenix.feature.utils.Compat.setRoundBg(this.text, 0, this.text.getResources().getDimension(com.lorledor.mine.R.dimen.dp15), 0.0F, this.text.getResources().getDimension(com.lorledor.mine.R.dimen.dp10), 0.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): corner
        flag 1 (0x2L): null
    flag mapping end*/
}
