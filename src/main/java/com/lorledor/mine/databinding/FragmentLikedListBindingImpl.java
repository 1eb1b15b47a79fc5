/*
 * Implements the liked-list binding, which connects a BaseLikeViewModel to a SmartRefreshLayout
 * and a recycler view. Four observables are watched in slots 0 to 3: enableRefresh,
 * enableLoadMore, loadStatus and items, with dirty bits 0x1, 0x2, 0x4 and 0x8. Bit 0x10 marks a
 * newly set view model and 0x20 a full invalidate. Callbacks and setViewModel only set bits and
 * request a rebind. executeBindings takes a snapshot of the mask and clears it, reads only what
 * the set bits require, then applies each result through a binding adapter call.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;
import com.lorledor.mine.viewmodel.BaseLikeViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import commands.BindingAction;
import commands.BindingCommand;

import lockview.LoadingBinding;

import adapters.BindingAdaptersKt;

import androidx.databinding.library.baseAdapters.BR;

public class FragmentLikedListBindingImpl extends FragmentLikedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The btn_lock view takes slot 3, the only slot found by id; slots 0 to 2 come from binding
    // tags.
    sViewsWithIds.put(R.id.btn_lock, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set, so a binding is reported pending until invalidateAll narrows the mask to
   * 0x20.
   */
  private long mDirtyFlags = -1L;

  public FragmentLikedListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLikedListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable slots. The loading view is wrapped in a binding only when slot
    // 3 was found, otherwise null is passed.
    super(bindingComponent, root, 4
        , (com.lorledor.mine.view.VipScrollerAbleRecyclerView) bindings[2]
        , bindings[3] != null ? LoadingBinding.bind((android.view.View) bindings[3]) : null
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.recyclerView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 32 is 0x20, which every apply mask (0x30, 0x33, 0x34, 0x38) contains, so the first pass
      // sets up everything.
      mDirtyFlags = 32L;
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
      setViewModel((BaseLikeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseLikeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every mask, so a new model reruns all branches and moves each registration onto
      // its observables.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings: 0 enableRefresh, 1
    // enableLoadMore, 2 loadStatus, 3 items.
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
  /**
   * Only a whole-value change (BR._all) marks the flag. Other ids are ignored.
   */
  private boolean onChangeViewModelEnableRefresh(androidx.databinding.ObservableBoolean ViewModelEnableRefresh, int fieldId) {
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
  private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // The snapshot and clear happen under one lock, so a change during binding sets fresh bits
      // for a later pass.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<com.garvenix.feature.binding.LoadStatus> viewModelLoadStatus = null;
    androidx.databinding.ObservableArrayList viewModelItems = null;
    com.lorledor.mine.viewmodel.BaseLikeViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelEnableRefresh = null;
    com.garvenix.feature.binding.LoadStatus viewModelLoadStatusGet = null;
    androidx.databinding.ObservableBoolean viewModelEnableLoadMore = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoadMore = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableRefresh = false;
    BindingCommand viewModelLoadMore = null;
    BindingAction viewModelRefresh = null;

    // 0x3f is the union of all six bits.
    if ((dirtyFlags & 0x3fL) != 0) {
            // 0x30 is 0x10|0x20. The refresh and load-more commands are plain getters that are not
            // observed, so they are re-read only when the model is set or on invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refresh
                        viewModelRefresh = viewModel.getOnRefresh();
                        // read viewModel.loadMore
                        viewModelLoadMore = viewModel.getOnLoadMore();
                    }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableRefresh
                    viewModelEnableRefresh = viewModel.getEnableRefresh();
                    // read viewModel.enableLoadMore
                    viewModelEnableLoadMore = viewModel.getEnableLoadMore();
                }
                // Registrations are updated even with null, so observers left on an old model are
                // dropped.
                updateRegistration(0, viewModelEnableRefresh);
                updateRegistration(1, viewModelEnableLoadMore);


                // A missing observable leaves its flag false, so with no model both refresh and
                // load-more are given false.
                if (viewModelEnableRefresh != null) {
                    // read viewModel.enableRefresh.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableRefresh = viewModelEnableRefresh.get();
                }
                if (viewModelEnableLoadMore != null) {
                    // read viewModel.enableLoadMore.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoadMore = viewModelEnableLoadMore.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatus = viewModel.getLoadStatus();
                }
                updateRegistration(2, viewModelLoadStatus);


                if (viewModelLoadStatus != null) {
                    // read viewModel.loadStatus.get()
                    viewModelLoadStatusGet = viewModelLoadStatus.get();
                }
            }
            // 0x38 is 0x8|0x10|0x20, so items are re-read when the list signals a change, when the
            // model changes or on invalidateAll.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(3, viewModelItems);
            }
    }
    if ((dirtyFlags & 0x38L) != 0) {

        com.garvenix.feature.binding.RecyclerViewBindingKt.setItems(this.recyclerView, viewModelItems);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The refresh layout gets the unwrapped LoadStatus, which is null when the model or its
        // field is absent.
        BindingAdaptersKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
    }
    if ((dirtyFlags & 0x33L) != 0) {

        // The load-more flag comes before the refresh flag in this call.
        BindingAdaptersKt.setEnableLoadMoreAndRefresh(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoadMore, androidxDatabindingViewDataBindingSafeUnboxViewModelEnableRefresh);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Example: a change to enableRefresh alone sets 0x1, so only the 0x33 branch runs and the
        // listeners stay as they are. A setViewModel sets 0x10, and since 0x10 & 0x30 is non-zero
        // the listeners are attached again.
        BindingAdaptersKt.setRefreshListeners(this.refreshLayout, viewModelRefresh, viewModelLoadMore);
    }
  }
}
