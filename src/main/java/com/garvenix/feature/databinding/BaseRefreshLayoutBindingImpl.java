/*
 * Implements the base_refresh_layout binding by delegating to the included recycler binding. It
 * holds the root ConstraintLayout and passes its view model down to recyclerBinding. Invalidation,
 * pending checks, the lifecycle owner and execution all reach the child as well.
 */
package com.garvenix.feature.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvenix.feature.viewmodel.BaseRefreshViewModel;

import com.garvenix.feature.R;

public class BaseRefreshLayoutBindingImpl extends BaseRefreshLayoutBinding  {

    /**
     * One include: the view at index 0 contains base_recycler_with_refresh, whose binding
     * mapBindings stores at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, new String[] {"base_recycler_with_refresh"}, new int[] {1},
                new int[] {R.layout.base_recycler_with_refresh});
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;
    public BaseRefreshLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private BaseRefreshLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot, slot 0, which setContainedBinding fills with the included binding.
        super(bindingComponent, root, 1
            ,(com.garvenix.feature.databinding.BaseRecyclerWithRefreshBinding) bindings[1]
            );
        setContainedBinding(this.recyclerBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the next pass hands the view model down again;
                // the child is invalidated too, so its own views rebind.
                mDirtyFlags = 4L;
        }
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's flags are clear.
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((BaseRefreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseRefreshViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding shares the same owner.
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((com.garvenix.feature.databinding.BaseRecyclerWithRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(com.garvenix.feature.databinding.BaseRecyclerWithRefreshBinding IncludeRecycler, int fieldId) {
        // No mask in executeBindings tests 0x1, so a change in the child only leads to the
        // unconditional executeBindingsOn at the end.
        if (fieldId == 0) {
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
        com.garvenix.feature.viewmodel.BaseRefreshViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs after setViewModel (0x2) or invalidateAll (0x4); the child's setViewModel then
            // sets its own 0x10 bit.
            this.recyclerBinding.setViewModel(viewModel);
        }
        // Always runs the child's pending bindings in the same pass, whether or not the view model
        // was forwarded.
        executeBindingsOn(recyclerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): include.recycler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
