/*
 * Keeps a BaseRefreshViewModel's state in step with a SmartRefreshLayout and its RecyclerView.
 * Each change sets a bit in mDirtyFlags and asks for a rebind: setViewModel sets 0x10,
 * invalidateAll sets 0x20, and each of four observed fields sets one of the low four bits through
 * onFieldChange. executeBindings then takes and clears the flags and reads only the view-model
 * values whose masks are hit. It re-registers the observables in slots 0 to 3 and applies
 * listeners, item decoration, items, load-status results and the enable switches to the views.
 */
package com.garvenix.feature.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.garvenix.feature.binding.LoadStatus;
import com.garvenix.feature.viewmodel.BaseRefreshViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.im.BindingAdapters;
import app.ui.refresh2.SpacingItemDecoration;

public class BaseRecyclerWithRefreshBindingImpl extends BaseRecyclerWithRefreshBinding  {

    

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;
    public BaseRecyclerWithRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views; as the casts below show, index 0 is the SmartRefreshLayout
        // and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private BaseRecyclerWithRefreshBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 4 observable slots, matching localFieldIds 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            ,(androidx.recyclerview.widget.RecyclerView) bindings[1]
            ,(com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask executeBindings tests (0x30, 0x33, 0x34, 0x38), so
                // the next pass re-reads and re-applies everything.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id accepted; any other id returns false and changes nothing.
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
            // 0x10 is also inside all four masks, so a new view model, or null, triggers a full
            // pass that re-registers every slot against the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // enableRefresh, 1 enableLoadMore, 2 loadStatus, 3 items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableField<com.garvenix.feature.binding.LoadStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableRefresh(androidx.databinding.ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        // Only fieldId 0 ("_all" in InnerBrLookup) is counted, which is the id
        // BaseObservable.notifyChange sends when an ObservableBoolean is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableField<com.garvenix.feature.binding.LoadStatus> ViewModelLoadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRefreshListener refreshListener = null;
        OnLoadMoreListener viewModelGetLoadMoreListener = null;
        // The false and null defaults below are what the views receive when viewModel is null.
        com.garvenix.feature.viewmodel.BaseRefreshViewModel viewModel = mViewModel;
        boolean viewModelEnableLoadMore = false;
        com.garvenix.feature.binding.LoadStatus viewModelLoadStatus = null;
        boolean viewModelEnableRefresh = false;
        SpacingItemDecoration viewModelGetDecoration = null;
        androidx.databinding.ObservableArrayList viewModelItems = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Listeners and decoration depend only on which view model is set, so field bits alone
            // (0x1 to 0x8) never rebuild them; flags of 0x4, for example, skip this block.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.refreshListener
                refreshListener = viewModel.getRefreshListener();
                // read viewModel.loadMoreListener
                viewModelGetLoadMoreListener = viewModel.getLoadMoreListener();
                // build the item decoration from the view model's configuration
                SpacingItemDecoration.SpacingBuilder decorationBuilder = new SpacingItemDecoration.SpacingBuilder();
                // The view model supplies a function that configures the fresh builder; a new
                // SpacingItemDecoration is created each time this block runs.
                viewModel.decorationBuilder().invoke(decorationBuilder);
                viewModelGetDecoration = new SpacingItemDecoration(decorationBuilder);
            }
            if ((dirtyFlags & 0x33L) != 0) {
                ObservableBoolean viewModelEnableRefreshField = null;
                ObservableBoolean viewModelEnableLoadMoreField = null;
                if (viewModel != null) {
                    // read viewModel.enableRefresh
                    viewModelEnableRefreshField = viewModel.getRefreshEnabled();
                    // read viewModel.enableLoadMore
                    viewModelEnableLoadMoreField = viewModel.getLoadMoreEnabled();
                }
                // A null field unregisters whatever slot 0 and slot 1 held, so a previous view
                // model's booleans stop triggering rebinds.
                updateRegistration(0, viewModelEnableRefreshField);
                updateRegistration(1, viewModelEnableLoadMoreField);
                // Both booleans share mask 0x33: flags of 0x1 alone still re-read enableLoadMore,
                // and both setters at the end run.
                if (viewModelEnableRefreshField != null) {
                    viewModelEnableRefresh = viewModelEnableRefreshField.get();
                }
                if (viewModelEnableLoadMoreField != null) {
                    viewModelEnableLoadMore = viewModelEnableLoadMoreField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<LoadStatus> viewModelLoadStatusField = null;
                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatusField = viewModel.getLoadStatus();
                }
                updateRegistration(2, viewModelLoadStatusField);
                if (viewModelLoadStatusField != null) {
                    viewModelLoadStatus = viewModelLoadStatusField.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // Items are registered in slot 3 and then only passed on to bindItems.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(3, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With no view model this passes a null decoration, and the two lines below pass null
            // listeners.
            BindingAdapters.bindItemDecoration(this.recyclerView, viewModelGetDecoration);
            SmartRefreshLayout refreshLayout = this.refreshLayout;
            // same effect as setOnRefreshListener / setOnLoadMoreListener
            refreshLayout.setOnRefreshListener(refreshListener);
            refreshLayout.setOnLoadMoreListener(viewModelGetLoadMoreListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.bindItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            SmartRefreshLayout refreshLayout = this.refreshLayout;
            if (viewModelLoadStatus != null) {
                // Dispatch is by ordinal, so the order of LoadStatus constants decides the call:
                // ordinal 2 gives finishLoadMore(true), ordinals above 4 or a null status leave
                // the layout untouched.
                switch (viewModelLoadStatus.ordinal()) {
                    case 0:
                        refreshLayout.finishRefresh(true);
                        break;
                    case 1:
                        refreshLayout.finishRefresh(false);
                        break;
                    case 2:
                        refreshLayout.finishLoadMore(true);
                        break;
                    case 3:
                        refreshLayout.finishLoadMore(false);
                        break;
                    case 4:
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        break;
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            SmartRefreshLayout refreshLayout = this.refreshLayout;
            // same effect as setEnableLoadMore / setEnableRefresh
            refreshLayout.setEnableLoadMore(viewModelEnableLoadMore);
            refreshLayout.setEnableRefresh(viewModelEnableRefresh);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableRefresh
        flag 1 (0x2L): viewModel.enableLoadMore
        flag 2 (0x4L): viewModel.loadStatus
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
