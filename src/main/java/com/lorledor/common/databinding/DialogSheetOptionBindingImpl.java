/*
 * Feeds the option list and its row binders into the sheet's RecyclerView, and sets the root
 * layout's background on full invalidation. The setters store a list, OR a bit into mDirtyFlags
 * (0x1 for binders, 0x2 for items) and request a rebind. invalidateAll sets 0x4, and
 * executeBindings swaps the bits out under the lock and calls only the adapters whose masks match.
 * No observable is registered, so work starts only through the setters or invalidateAll; changing
 * a list's contents in place starts nothing.
 */
package com.lorledor.common.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvenix.feature.utils.Compat;

import app.im.BindingAdapters;
import com.lorledor.common.R;

public class DialogSheetOptionBindingImpl extends DialogSheetOptionBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_cancel carries no tag, so it is found by id in slot 2 and becomes cancelButton; slot
        // 1 is the tagged RecyclerView.
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogSheetOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogSheetOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 lies in both 0x5 and 0x6, so one invalidation
                // re-sends both lists.
                mDirtyFlags = 0x4L;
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
        // Ids 9 and 11 select the binder list and the item list. A value that is not a List throws
        // ClassCastException at the cast, while a List of the wrong element type passes it.
        if (9 == variableId) {
            setItemBinder((java.util.List<com.garvenix.feature.refresh.BaseRecyclerItemBinder<com.lorledor.common.dialog.MenuSheetDialog.Option>>) variable);
        }
        else if (11 == variableId) {
            setItems((java.util.List<com.lorledor.common.dialog.MenuSheetDialog.Option>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinder(@Nullable java.util.List<com.garvenix.feature.refresh.BaseRecyclerItemBinder<com.lorledor.common.dialog.MenuSheetDialog.Option>> ItemBinder) {
        this.mItemBinder = ItemBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<com.lorledor.common.dialog.MenuSheetDialog.Option> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
        java.util.List<com.garvenix.feature.refresh.BaseRecyclerItemBinder<com.lorledor.common.dialog.MenuSheetDialog.Option>> itemBinder = mItemBinder;
        java.util.List<com.lorledor.common.dialog.MenuSheetDialog.Option> items = mItems;

        if ((dirtyFlags & 0x4L) != 0) {
            Resources resources = this.rootLayout.getResources();
            // Passes white, the dp20 dimension twice, and then 0 and 0 to Compat.setRoundBg, and
            // does so only on the pass after an invalidation.
            Compat.setRoundBg(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white), resources.getDimension(R.dimen.dp20), this.rootLayout.getResources().getDimension(R.dimen.dp20), 0.0F, 0.0F);
        }
        // 0x5 is the binder bit plus invalidation, so setting only the items (0x2) leaves the
        // binders alone. When both lists are dirty, the binders are applied before the items.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setRecyclerItemBinders(this.recyclerView, (java.util.List) itemBinder);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // items may be null if setItems was never called or was given null; it is passed on as
            // is.
            BindingAdapters.bindItems(this.recyclerView, items);
        }
    }
}
