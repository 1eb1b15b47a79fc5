/*
 * Binds the home layout to its three variables through a bit mask of pending changes. Each setter
 * stores its value, sets its own bit and asks for a rebind, and changes to the registered items
 * list set bit 0x1. executeBindings takes and clears the mask, then redoes only the updates whose
 * mask overlaps it: item decoration, item list, avatar click and avatar image. invalidateAll uses
 * bit 0x10, which every update mask contains, to force all of them at once.
 */
package com.lorledor.homeLib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.core.ext.view.AppContext;
import app.im.BindingAdapters;
import com.lorledor.homeLib.R;
import app.ui.refresh2.SpacingItemDecoration;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Maps the two id'd views to slots 3 and 4 of the bindings array; slots 0 to 2 (root, avatar
     * image, recycler list) are found by their view tags, which the constructor then clears with
     * setTag(null).
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_count, 3);
        sViewsWithIds.put(R.id.rippleView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers slots 0 through 4; the private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, that is used for the
        // view model's items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lorledor.home.view.SignalRippleView) bindings[4]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view is set even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask, which replaces the initial all-ones value.
                // Because 0x10 is in every mask that executeBindings tests, the next pass redoes
                // all updates, including rebuilding the decoration.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a bit set only by a list change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 18 and 19 are the ids the setters pass to notifyPropertyChanged. An unknown id
        // leaves every field untouched and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (16 == variableId) {
            setUi((com.lorledor.home.fragment.HomeFragment) variable);
        }
        else if (18 == variableId) {
            setUserAvatar((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.lorledor.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.lorledor.home.fragment.HomeFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // 0x2 matches only the avatar click mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUserAvatar(@Nullable java.lang.String UserAvatar) {
        this.mUserAvatar = UserAvatar;
        synchronized(this) {
            // Bit 0x8 appears only in the image mask 0x18, so a new avatar URL reloads the image
            // without touching the list, the decoration or the click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorledor.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0x15 and 0x14, so a new view model rebuilds the decoration,
            // re-reads the items and re-registers the list listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.lorledor.home.entity.RecommendX>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.lorledor.home.entity.RecommendX> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty, and a true result makes the base class request a
        // rebind. Any other id leaves the mask unchanged.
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
        // Copies and clears the mask under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpacingItemDecoration decorationBuilder = null;
        androidx.databinding.ObservableArrayList<com.lorledor.home.entity.RecommendX> viewModelItems = null;
        com.lorledor.home.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.String userAvatar = mUserAvatar;
        com.lorledor.home.fragment.HomeFragment ui = mUi;

        // Mask 0x15 matches a list change, a new view model or a full invalidate. For example, a
        // list change alone gives 0x1: this block re-reads the items and re-registers, but the
        // decoration step below is skipped.
        if ((dirtyFlags & 0x15L) != 0) {
            // The decoration is built only when the view model changed or everything was
            // invalidated; decorationBuilder stays null when the view model is null.
            if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
                // read com.lorledor.home.viewmodel.HomeViewModel.decorationBuilder
                SpacingItemDecoration.SpacingBuilder builder = new SpacingItemDecoration.SpacingBuilder();
                // decorationBuilder() returns a function that is applied to the fresh builder; the
                // SpacingItemDecoration is created from the builder only after that call.
                viewModel.decorationBuilder().invoke(builder);
                decorationBuilder = new SpacingItemDecoration(builder);
            }
            if (viewModel != null) {
                viewModelItems = viewModel.getItems();
            }
            // Re-registers slot 0 on the list just read, which is null when there is no view
            // model.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs under the same 0x14 condition that built the decoration, so with a null view
            // model the adapter receives null.
            BindingAdapters.bindItemDecoration(this.recyclerView, decorationBuilder);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // bindItems receives null when there is no view model.
            BindingAdapters.bindItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // the own avatar opens who liked me (ui.likeMeClick)
            BindingAdapters.setOnClick(this.mboundView1, ui != null ? ui.getLikeMeClick() : null);
        }
        // Mask 0x18 matches a new avatar URL or a full invalidate; a null userAvatar is still
        // passed to loadImage.
        if ((dirtyFlags & 0x18L) != 0) {
            AppContext.loadImage(this.mboundView1, userAvatar, 0, null, null, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): ui
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): userAvatar
        flag 4 (0x10L): null
      flag mapping end*/
}
