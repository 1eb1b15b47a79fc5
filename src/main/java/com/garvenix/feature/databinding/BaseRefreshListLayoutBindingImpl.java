package com.garvenix.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import annotations.NonNull;
import annotations.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class BaseRefreshListLayoutBindingImpl extends BaseRefreshListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the two binding slots. The include goes into view 0 (refreshContainer) and
        // fills binding index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"base_list_with_refresh"},
            new int[] {1},
            new int[] {com.garvenix.feature.FeatureResIds.Layout.base_list_with_refresh});
        sViewsWithIds = null;
    }

    public BaseRefreshListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseRefreshListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field slot, handled as case 0 in onFieldChange for the included binding.
        super(bindingComponent, root, 1
            , (com.garvenix.feature.databinding.BaseListWithRefreshBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Links the include to this parent, so its rebinds are driven through this binding.
        setContainedBinding(this.includeRecycler);
        this.refreshContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so both rebind in the same pass.
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also counts when only the include has work, even if this binding's own flags are
        // clear.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvenix.feature.viewmodel.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner; without it, owner-aware bindings inside the include
        // would have no lifecycle.
        includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.garvenix.feature.viewmodel.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((com.garvenix.feature.databinding.BaseListWithRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(com.garvenix.feature.databinding.BaseListWithRefreshBinding IncludeRecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvenix.feature.viewmodel.BaseListViewModel viewModel = mViewModel;
        // 0x6 means viewModel or full rebind. An include change (0x1) alone does not reset its
        // model, but still reaches the executeBindingsOn call below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeRecycler.setViewModel(viewModel);
        }
        // Runs the include's bindings on every pass, after its model has been set.
        executeBindingsOn(includeRecycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRecycler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
