/*
 * Binds the wallet screen's layout to one host object. The constructor maps the inflated view tree
 * into slots, keeps the root layout and the recycler, and schedules a first rebind. Setting the
 * host or invalidating sets bits in a dirty mask guarded by the instance lock. Each rebind pass
 * copies and clears that mask, then refreshes the recycler from the host's detail list. The
 * full-invalidate bit also installs the recycler's item binder, while ordinary host changes only
 * replace the items.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

/**
 * Binding for the wallet screen; one variable (ui), whose coin movements feed the recycler, and
 * the recycler's item binder is set only on a full invalidate.
 */
public class FragmentMyWalletBindingImpl extends FragmentMyWalletBinding  {

    /**
     * There are no included layouts, so this stays null and mapBindings resolves only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the
        // recycler, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorledor.mine.R.id.toolBar, 2);
        sViewsWithIds.put(com.lorledor.mine.R.id.guideStart, 3);
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_my_coin, 4);
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_coin_amount, 5);
        sViewsWithIds.put(com.lorledor.mine.R.id.fragment_pay, 6);
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_coin_skill, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 and 1 for the bound views, plus 2 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.garvenix.feature.ui.toolbar.PsnToolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with only the full-invalidate bit, then requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 can be dropped because every branch that
                // 0x1 triggers also fires on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask counts; it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((com.lorledor.mine.fragment.MyWalletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.lorledor.mine.fragment.MyWalletFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Sets bit 0x1, so the next pass rereads the details and resets the items (0x1 & 0x3
            // is nonzero) but skips the item binder (0x1 & 0x2 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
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
            // Copying and zeroing in one locked step means flags raised during the pass start a
            // new pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.mine.fragment.MyWalletFragment ui = mUi;
        java.util.List<com.lorledor.mine.entity.WalletDetail> uiGetAuthItems = null;

        // With a null host the list stays null, and setItems receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ui.getDetails()
                uiGetAuthItems = (ui != null) ? ui.getDetails() : null;
        }

        // Runs before setItems in the same pass, so after invalidateAll (mask 0x2) the binder is
        // installed first and the items follow.
        if ((dirtyFlags & 0x2L) != 0) {
            // the item binder is given by its class name

            com.garvenix.feature.binding.RecyclerViewBindingKt.bindItemBinder(this.mboundView1, "com.lorledor.mine.binders.WalletDetailBinder");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes on exactly what the host returned, including null.
            com.garvenix.feature.binding.RecyclerViewBindingKt.setItems(this.mboundView1, uiGetAuthItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
