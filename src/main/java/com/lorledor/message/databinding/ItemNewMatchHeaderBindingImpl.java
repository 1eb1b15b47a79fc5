/*
 * Concrete binding for item_new_match_header that shows the total count in a TextView and toggles
 * that view's visibility. setTotalCount sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings treats either bit the same way: it unboxes the count, writes it as text and
 * passes whether the count is positive to Compat.setVisible. ivLikeMe is captured for callers but
 * not bound to any value here.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.message.AppResources;
import com.garvenix.feature.utils.Compat;

import annotation.NonNull;
import annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemNewMatchHeaderBindingImpl extends ItemNewMatchHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvTotalCount;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_like_me_1 takes slot 2. The root takes slot 0, and tvTotalCount, which has no entry
        // here, takes slot 1 through its tag.
        sViewsWithIds.put(AppResources.id.iv_like_me_1, 2);
    }

    public ItemNewMatchHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNewMatchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTotalCount = (TextView) bindings[1];
        this.tvTotalCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.totalCount is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (BR.totalCount == variableId) {
            setTotalCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotalCount(@Nullable Integer totalCount) {
        this.mTotalCount = totalCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for BR.totalCount before the rebind is scheduled.
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a count set during binding is picked up
        // on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer totalCount = mTotalCount;
        java.lang.String javaLangStringTotalCountAndroidExtData = null;
        boolean totalCountInt0 = false;
        // These defaults survive only if neither bit is set. Otherwise safeUnbox below maps a null
        // count to 0.
        int totalCountInt01 = 0;

        // flag 0x1L: totalCount, 0x2L: initial binding
        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(totalCount)
            totalCountInt01 = ViewDataBinding.safeUnbox(totalCount);
            // read (safeUnbox(totalCount)) > 0
            totalCountInt0 = (totalCountInt01) > (0);
            // read String.valueOf(safeUnbox(totalCount))
            javaLangStringTotalCountAndroidExtData = java.lang.String.valueOf(totalCountInt01);
        }
        // Worked cases: a count of 5 gives text "5" and visible true; null or 0 gives "0" and
        // false; -2 gives "-2" and false.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalCount, javaLangStringTotalCountAndroidExtData);
            Compat.setVisible(this.tvTotalCount, totalCountInt0);
        }
    }
}
