/*
 * Concrete binding for the custom expression list: it pushes the bound Expression list, an item
 * binder class name and an item spacing into one RecyclerView. Its state lives in dirtyFlags,
 * where bit 0x1 means the list changed through setItems and bit 0x2 means a full refresh requested
 * by invalidateAll. Setters and invalidateAll set bits under the instance lock and request a
 * rebind. executeBindings then takes a snapshot of the flags, clears them, and does only the work
 * the set bits call for.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.message.AppResources;
import com.lorledor.message.entity.Expression;
import com.garvenix.feature.binding.RecyclerViewBindingKt;

import annotation.NonNull;
import annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

import java.util.List;

public class FragmentCustomExpressionBindingImpl extends FragmentCustomExpressionBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x2 before any binding runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final RecyclerView recyclerView;

    public FragmentCustomExpressionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's two views, the root at index 0 and the RecyclerView at index 1, with
        // no included layouts and no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCustomExpressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        layoutRoot = (ConstraintLayout) bindings[0];
        // The tag is cleared once the view has been captured in a field.
        layoutRoot.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other id is reported as not handled, so callers can tell that the variable does not
        // belong to this layout.
        if (BR.items == variableId) {
            setItems((List<Expression>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable List<Expression> Items) {
        this.items = Items;
        synchronized (this) {
            // Sets only the list bit, so the next pass refreshes the items without applying the
            // binder and decoration again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<Expression> items = this.items;
        // Flag 0x2 marks a full rebind: set up the binder and item spacing once
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerViewBindingKt.setItemBinder(this.recyclerView, "com.lorledor.message.ui.binders.CustomExpressionBinder");
            {
                RecyclerView view = this.recyclerView;
                RecyclerViewBindingKt.setItemDecoration(view, 0.0f, 0.0f, 0.0f, 0.0f, view.getResources().getDimension(AppResources.Dimen.dp15), 0.0f);
            }
        }
        // Runs on either bit. After construction the flags are 0x2, and after setItems they
        // include 0x1, so both cases push the current list, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingKt.setItems(this.recyclerView, items);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so there is nothing
        // to react to.
        return false;
    }
}
