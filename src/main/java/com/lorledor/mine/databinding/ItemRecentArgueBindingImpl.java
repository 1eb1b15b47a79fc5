/*
 * Binds a RecentDynamic item to a row of two text views. The title goes to leftText and the select
 * option text goes to rightText, and both views get the same has-title flag through Compat.P.
 * setBean stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later takes and clears those bits under the lock and pushes the values to
 * the views. Both bits lead to the same update, so a new bean and a full refresh do the same work.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import com.lorledor.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemRecentArgueBindingImpl extends ItemRecentArgueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_img has an id but no expression, so it is given slot 3 of the array that mapBindings
        // fills, and the constructor casts bindings[3] to the image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemRecentArgueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots: 0 is the root, 1 and 2 are the two text views,
        // and 3 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecentArgueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.root.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings pass fills the views even if
        // setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any earlier bit; that loses nothing
                // because 0x2 alone already triggers every update in executeBindings.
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
        // Only the bean variable exists here; any other id returns false so the caller can tell
        // this layout does not declare it.
        if (BR.bean == variableId) {
            setBean((com.lorledor.common.entity.RecentDynamic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.common.entity.RecentDynamic Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Snapshot and clear happen in one locked step, so a setBean from another thread
            // during the rest of this pass sets a fresh bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.common.entity.RecentDynamic bean = mBean;
        java.lang.String beanTitle = null;
        boolean beanHasTitle = false;
        java.lang.String beanSelectOptionText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so both texts are set to null and the
                // has-title flag stays false.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.select_option_text
                    beanSelectOptionText = bean.getSelect_option_text();
                }


                // read bean.title.length()
                beanHasTitle = (beanTitle != null ? beanTitle.length() : 0) > 0;
        }
        // Mask 0x3 covers both bits: after setBean alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so all four setters run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, beanTitle);
            com.garvenix.feature.utils.Compat.P(this.leftText, beanHasTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, beanSelectOptionText);
            // rightText gets the flag computed from the title, not from its own text, so an empty
            // title with option text still passes false for both views.
            com.garvenix.feature.utils.Compat.P(this.rightText, beanHasTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
