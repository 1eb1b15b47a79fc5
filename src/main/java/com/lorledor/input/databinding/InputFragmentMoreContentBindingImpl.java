/*
 * Binds a fragment's item binders and item list to a RecyclerView inside a FrameLayout root.
 * Setting the ui variable or invalidating marks dirty bits and schedules a rebind. executeBindings
 * later reads both lists from the fragment and hands them to the two RecyclerView binding
 * adapters. dirtyFlags is the state shared between the setters and executeBindings, guarded by
 * synchronizing on this binding.
 */
package com.lorledor.input.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.input.binder.MoreItemBinder;
import com.lorledor.input.entity.MoreItem;
import com.lorledor.input.fragment.MoreContentFragment;

import java.util.ArrayList;

import androidx.databinding.library.baseAdapters.BR;

public class InputFragmentMoreContentBindingImpl extends InputFragmentMoreContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new ui value and bit 0x2 a full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final RecyclerView recyclerView;

    public InputFragmentMoreContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root FrameLayout at index 0 and the RecyclerView at 1. With no
        // id map, both are found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private InputFragmentMoreContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        // Tags are cleared once mapping has located the views, and setRootTag then ties the root
        // view to this binding.
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the adapters are called even if setUi is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the ui variable is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (BR.ui == variableId) {
            setUi((MoreContentFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(@Nullable MoreContentFragment Ui) {
        // mUi is written before the dirty bit is raised, so the next executeBindings reads the new
        // fragment.
        this.mUi = Ui;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during the bind
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoreContentFragment ui = this.mUi;
        ArrayList<MoreItemBinder> uiItemBinders = null;
        ArrayList<MoreItem> uiItems = null;

        // Mask 0x3 covers both a new ui and a full invalidation; for example, setUi alone leaves
        // 0x1 and still enters. With a null ui both lists stay null, and null is passed to the
        // adapters.
        if ((dirtyFlags & 0x3L) != 0) {


            if (ui != null) {
                uiItemBinders = ui.getItemBinders();
                uiItems = ui.getItems();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvenix.feature.binding.RecyclerViewBindingKt.setItemBinders(this.recyclerView, uiItemBinders);
            com.garvenix.feature.binding.RecyclerViewBindingKt.setItems(this.recyclerView, uiItems);
        }
    }

}
