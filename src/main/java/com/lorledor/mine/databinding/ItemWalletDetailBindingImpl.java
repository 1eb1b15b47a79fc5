/*
 * Connects a WalletDetail to the row's two text views through dirty flags. setBean stores the
 * bean, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, then rewrites both texts when either bit is set.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

/**
 * Binding of item_wallet_detail: primaryText shows what a coin movement was for and when,
 * secondaryText the coins (+n added, -n spent).
 */
public class ItemWalletDetailBindingImpl extends ItemWalletDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemWalletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of mapped views: the root at index 0 and the two texts at indexes 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 rather than or-ing it drops a pending bean bit, which loses nothing,
            // because executeBindings treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.bean == variableId) {
            setBean((com.lorledor.mine.entity.WalletDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.lorledor.mine.entity.WalletDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the bean is observed, so changing a field never rebinds; a new bean has to
        // be set.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setBean during
            // binding sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.mine.entity.WalletDetail bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            String primary = null;
            String secondary = null;
            // A null bean sets both texts to null, which clears a recycled row.
            if (bean != null) {
                // created_at is in seconds, so it is scaled to milliseconds; 1000 becomes 1000000
                // before being formatted as yyyy-MM-dd HH:mm.
                primary = bean.getTitle() + "  " + com.blankj.utilcode.util.TimeUtils.millis2String(bean.getCreated_at() * 1000L, "yyyy-MM-dd HH:mm");
                // Only a positive amount gets a '+': 50 shows as '+50', -30 keeps its own '-', and
                // 0 shows as '0'.
                secondary = (bean.getAmount() > 0 ? "+" : "") + bean.getAmount();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, primary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, secondary);
        }
    }

    /**
     * Starting with every bit set makes everything dirty until the constructor's invalidateAll
     * replaces the flags with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
