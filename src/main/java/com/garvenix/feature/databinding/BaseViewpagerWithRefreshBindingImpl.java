package com.garvenix.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.garvenix.feature.R;
import com.garvenix.feature.binding.LoadStatus;
import com.garvenix.feature.viewmodel.BaseListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.binding.RecyclerBindingAdapters;

/**
 * base_viewpager_with_refresh over a list view model: its items are the pager's pages, its
 * refresh / load-more listeners, switches and load status drive the refresh layout. Dirty bits:
 * 0 enableRefresh, 1 enableLoadMore, 2 loadStatus, 3 items, 4 viewModel, 5 full rebind.
 */
public class BaseViewpagerWithRefreshBindingImpl extends BaseViewpagerWithRefreshBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base_viewPager, 1);
    }

    private long mDirtyFlags = -1L;

    public BaseViewpagerWithRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BaseViewpagerWithRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (androidx.viewpager2.widget.ViewPager2) bindings[1],
                (SmartRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of an observed field (slots 0-3) marks its bit
        if (fieldId != androidx.databinding.library.baseAdapters.BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = mViewModel;
        ObservableBoolean enableRefresh = null;
        ObservableBoolean enableLoadMore = null;
        ObservableField<LoadStatus> loadStatus = null;
        ObservableArrayList items = null;
        if (viewModel != null) {
            enableRefresh = viewModel.getRefreshEnabled();
            enableLoadMore = viewModel.getLoadMoreEnabled();
            loadStatus = viewModel.getLoadStatus();
            items = viewModel.getItems();
        }
        if ((dirtyFlags & 0x33L) != 0) {
            updateRegistration(0, enableRefresh);
            updateRegistration(1, enableLoadMore);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, loadStatus);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, items);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            refreshLayout.setOnRefreshListener(viewModel == null ? null : viewModel.getRefreshListener());
            refreshLayout.setOnLoadMoreListener(viewModel == null ? null : viewModel.getLoadMoreListener());
        }
        if ((dirtyFlags & 0x38L) != 0 && items != null) {
            RecyclerBindingAdapters.setItems(viewPager, items);
        }
        if ((dirtyFlags & 0x34L) != 0 && loadStatus != null && loadStatus.get() != null) {
            switch (loadStatus.get()) {
                case FINISH_REFRESH_SUCCESS: refreshLayout.finishRefresh(true); break;
                case FINISH_REFRESH_FAILED: refreshLayout.finishRefresh(false); break;
                case FINISH_LOAD_SUCCESS: refreshLayout.finishLoadMore(true); break;
                case FINISH_LOAD_FAILED: refreshLayout.finishLoadMore(false); break;
                default: refreshLayout.finishLoadMoreWithNoMoreData(); break;
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            refreshLayout.setEnableLoadMore(enableLoadMore != null && enableLoadMore.get());
            refreshLayout.setEnableRefresh(enableRefresh != null && enableRefresh.get());
        }
    }
}
