package com.garvenix.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvenix.feature.binding.RecyclerViewBindingKt;

import annotations.NonNull;
import annotations.Nullable;

import androidx.databinding.library.baseAdapters.BR;

import adapters.BindingAdaptersKt;

import commands.BindingCommand;
import commands.BindingAction;

/**
 * Feeds the view model's observables into the refresh layout and recycler. Flags 0x1–0x8 track the
 * four observables, 0x10 the model itself, and 0x20 a full rebind.
 */
public class BaseListWithRefreshBindingImpl extends BaseListWithRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BaseListWithRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two tagged views: refreshLayout is the root at index 0, and recyclerView is at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseListWithRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields give one registration slot per observable. They match the onFieldChange
        // cases and the updateRegistration ids 0–3.
        super(bindingComponent, root, 4
            , (com.garvenix.feature.widget.InterceptRecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask below includes 0x20, so this flag alone recomputes and
                // reapplies everything.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if the value is not a BaseListViewModel.
            setViewModel((com.garvenix.feature.viewmodel.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvenix.feature.viewmodel.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new model refetches all four observables and
            // re-registers them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableField<com.garvenix.feature.binding.LoadStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableRefresh(androidx.databinding.ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        // Only a whole-value change (_all) sets the flag. Any other field id returns false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableField<com.garvenix.feature.binding.LoadStatus> ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving during this pass sets
            // fresh flags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableLoadMoreGetValue = false;
        boolean viewModelEnableRefreshGetValue = false;
        com.garvenix.feature.binding.LoadStatus viewModelLoadStatusGet = null;
        com.garvenix.feature.viewmodel.BaseListViewModel viewModel = mViewModel;
        BindingAction viewModelOnRefreshGetViewModel = null;
        BindingCommand viewModelOnLoadMoreGetViewModel = null;
        androidx.databinding.ObservableBoolean viewModelEnableRefreshGet = null;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMoreGet = null;
        androidx.databinding.ObservableArrayList viewModelItemsGet1 = null;
        androidx.databinding.ObservableField<com.garvenix.feature.binding.LoadStatus> viewModelLoadStatusGet1 = null;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x30 means model or full rebind. The listener objects are reread only then, never
            // when an observable fires.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onRefresh
                        viewModelOnRefreshGetViewModel = viewModel.getOnRefresh();
                        // read viewModel::onLoadMore
                        viewModelOnLoadMoreGetViewModel = viewModel.getOnLoadMore();
                    }
            }
            // 0x33 covers enableRefresh, enableLoadMore, model and full. Both booleans are read
            // together because one adapter takes both.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableRefresh
                        viewModelEnableRefreshGet = viewModel.getEnableRefresh();
                        // read viewModel.enableLoadMore
                        viewModelEnableLoadMoreGet = viewModel.getEnableLoadMore();
                    }
                    // With no model these receive null, which drops the previous listener for that
                    // slot.
                    updateRegistration(0, viewModelEnableRefreshGet);
                    updateRegistration(1, viewModelEnableLoadMoreGet);


                    // A null observable leaves the value false, so a missing model passes false
                    // for both refresh and load more.
                    if (viewModelEnableRefreshGet != null) {
                        // read viewModel.enableRefresh.get()
                        viewModelEnableRefreshGetValue = viewModelEnableRefreshGet.get();
                    }
                    if (viewModelEnableLoadMoreGet != null) {
                        // read viewModel.enableLoadMore.get()
                        viewModelEnableLoadMoreGetValue = viewModelEnableLoadMoreGet.get();
                    }
            }
            // 0x34 covers loadStatus, model and full. For example, a loadStatus change sets 0x4:
            // 0x4 & 0x34 is nonzero, while 0x4 & 0x33 and 0x4 & 0x38 are 0.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadStatus
                        viewModelLoadStatusGet1 = viewModel.getLoadStatus();
                    }
                    updateRegistration(2, viewModelLoadStatusGet1);


                    if (viewModelLoadStatusGet1 != null) {
                        // read viewModel.loadStatus.get()
                        viewModelLoadStatusGet = viewModelLoadStatusGet1.get();
                    }
            }
            // 0x38 covers items, model and full. The list itself is passed rather than a snapshot,
            // so it is null when there is no model.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItemsGet1 = viewModel.getItems();
                    }
                    updateRegistration(3, viewModelItemsGet1);
            }
        }
        // These writes reuse the masks from the read phase, so each adapter runs only when its
        // inputs were just recomputed.
        if ((dirtyFlags & 0x38L) != 0) {
            RecyclerViewBindingKt.setItems(this.recyclerView, viewModelItemsGet1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdaptersKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            BindingAdaptersKt.setEnableLoadMoreAndRefresh(this.refreshLayout, viewModelEnableLoadMoreGetValue, viewModelEnableRefreshGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both listeners are null when there is no model.
            BindingAdaptersKt.setRefreshListeners(this.refreshLayout, viewModelOnRefreshGetViewModel, viewModelOnLoadMoreGetViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableRefresh
        flag 1 (0x2L): viewModel.enableLoadMore
        flag 2 (0x4L): viewModel.loadStatus
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
