/*
 * Connects a PhotoViewModel's photo list and its item binders to the ViewPager2 through
 * RecyclerBindingAdapters. setViewModel ORs 0x2 into mDirtyFlags, invalidateAll assigns 0x4, and a
 * change reported by the observed items list ORs 0x1. executeBindings takes and clears the bits,
 * reads both fields from the model, moves the list listener onto the current items list, and calls
 * the adapters whose masks match. itemBinders is read as a plain field and is not observed, so
 * replacing it on the model takes effect only on the next setViewModel or invalidateAll.
 */
package com.lorledor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;

import com.lorledor.common.entity.PrePhoto;
import com.lorledor.common.viewmodel.PhotoViewModel;

import com.lorledor.common.R;
import app.ui.binding.RecyclerBindingAdapters;

import java.util.ArrayList;

public class FragmentPhotoViewBindingImpl extends FragmentPhotoViewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator is found by id in slot 2, and executeBindings never writes to it.
        sViewsWithIds.put(R.id.indicator, 2);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPhotoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentPhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the items list registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.zhpan.indicator.IndicatorView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (19 == variableId) {
            setViewModel((com.lorledor.common.viewmodel.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorledor.common.viewmodel.PhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, the items list; any other slot returns
                // false.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.lorledor.common.entity.PrePhoto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.lorledor.common.entity.PrePhoto> ViewModelItems, int fieldId) {
        // Only fieldId 0 sets the items bit and requests a pass; other ids are ignored.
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
        ArrayList viewModelItemBinders = null;
        ObservableArrayList<PrePhoto> viewModelItems = null;
        PhotoViewModel viewModel = mViewModel;

        // Any of the three bits re-reads both fields, even when only the list changed, so the
        // registration always follows the model's current list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinders
                    viewModelItemBinders = viewModel.itemBinders;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // When the model is null this passes null, which drops the listener on the
                // previous list.
                updateRegistration(0, viewModelItems);
        }
        // 0x6 excludes the list bit, so a change inside the items list re-sends only the items.
        // Example: adding one PrePhoto sets 0x1, and only setItems runs.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerBindingAdapters.setItemBinders(this.viewPager, viewModelItemBinders);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When both are dirty, as on the first pass after invalidateAll, the binders are set
            // before the items.
            RecyclerBindingAdapters.setItems(this.viewPager, viewModelItems);
        }
    }
}
