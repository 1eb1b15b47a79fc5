/*
 * Binds a coordinator-layout screen to a UserSelfHomeViewModel. A text view shows the view model's
 * photo error text and is made visible only when that text is non-empty. The inherited
 * recyclerView receives the view model's grid adapter, item list, item decoration and observable
 * photo list. Setters and observable callbacks only OR bits into mDirtyFlags and call
 * requestRebind; executeBindings later takes and clears those bits under the lock and runs only
 * the blocks whose mask matches. Bit 0x1 is the error text field, 0x2 the photo list, 0x4 the view
 * model itself and 0x8 a full invalidation, so 0x8 or 0x4 re-runs every block.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.photo.adapter.PhotoGridAdapter;
import com.garvenix.feature.utils.Compat;

import app.ui.refresh2.SpacingItemDecoration;

public class FragmentUserSelfHomeBindingImpl extends FragmentUserSelfHomeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by binding tag. The values are their
        // slots in the array mapBindings returns (appBarLayout at 3, fragment_user_info at 4), and
        // the constructor casts those slots to the inherited AppBarLayout and FrameLayout fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorledor.mine.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.lorledor.mine.R.id.fragment_user_info, 4);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public FragmentUserSelfHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a five-slot array: slot 0 is the root, 1 the error
        // text, 2 the recycler, and 3 and 4 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentUserSelfHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding may register through
        // updateRegistration: local id 0 for the error text field and local id 1 for the photo
        // list.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout placed on the view to locate it,
        // which leaves the view's tag free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so 0x8 alone marks
                // everything dirty; every block mask in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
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
        // Only variable id 19 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (19 == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.UserSelfHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorledor.mine.viewmodel.UserSelfHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three block masks, so a new view model re-reads every property and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 matches the updateRegistration(0, ...) call in executeBindings; the
                // unchecked cast relies on that slot only ever holding the error text field.
                return onChangeViewModelPhotoErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotos((androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Photo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhotoErrorText, int fieldId) {
        // fieldId 0 is what the library passes when the whole observable changes, as on a set()
        // call. Returning true makes it schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotos(androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Photo> ViewModelPhotos, int fieldId) {
        // The list listener reports every add, remove or replace with fieldId 0, so any change to
        // the photo list sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means bits set by another thread after this
            // point wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhotoErrorTextGet = null;
        com.lorledor.mine.viewmodel.UserSelfHomeViewModel viewModel = mViewModel;
        PhotoGridAdapter viewModelPhotoStore = null;
        androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Photo> viewModelPhotos = null;
        java.util.List<com.lorledor.mine.binders.UserHomePhotoItem> viewModelPhotoItems = null;
        int viewModelPhotoErrorTextGetLength = 0;
        SpacingItemDecoration viewModelConfig = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhotoErrorText = null;
        boolean viewModelPhotoErrorTextLengthInt0Boolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers the view model, full invalidation and error text bits. If the
                // view model is null the field stays null, and updateRegistration with null drops
                // any listener on an earlier field.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.photoErrorText
                            viewModelPhotoErrorText = viewModel.getPhotoErrorText();
                        }
                        updateRegistration(0, viewModelPhotoErrorText);


                        if (viewModelPhotoErrorText != null) {
                            // read viewModel.photoErrorText.get()
                            viewModelPhotoErrorTextGet = viewModelPhotoErrorText.get();
                        }


                    // A null string and an empty string both give length 0, so the text view is
                    // hidden. For "abc" the length is 3 and the flag becomes true.
                    if (viewModelPhotoErrorTextGet != null) {
                        // read viewModel.photoErrorText.get().length()
                        viewModelPhotoErrorTextGetLength = viewModelPhotoErrorTextGet.length();
                    }


                    // read viewModel.photoErrorText.get().length() > 0
                    viewModelPhotoErrorTextLengthInt0Boolean = (viewModelPhotoErrorTextGetLength) > (0);
                }
                // Mask 0xc excludes both observable bits. Store, items and config come from plain
                // getters with no listener, so they are re-read only when the view model is set or
                // everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.photoStore
                            viewModelPhotoStore = viewModel.getPhotoStore();
                            // read viewModel.photoItems
                            viewModelPhotoItems = viewModel.getPhotoItems();
                            // read viewModel.config
                            viewModelConfig = viewModel.getConfig();
                        }


                }
                // Mask 0xe adds bit 0x2, so a change to the photo list alone re-reads
                // viewModel.getPhotos() and keeps its registration at local id 1.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.photos
                            viewModelPhotos = viewModel.getPhotos();
                        }
                        updateRegistration(1, viewModelPhotos);


                }
        }
        // Example: dirtyFlags 0x2 fails 0xd and 0xc and passes 0xe, so only setPhotos runs, while
        // 0x1 updates only the text view.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhotoErrorTextGet);
            Compat.visible(this.mboundView1, viewModelPhotoErrorTextLengthInt0Boolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null, the adapter, the items and the decoration all receive
            // null.
            com.lorledor.app.core.databinding.RecyclerViewBindingAdapters.setGridAdapter(this.recyclerView, viewModelPhotoStore);
            com.lorledor.app.core.databinding.RecyclerViewBindingAdapters.setItems(this.recyclerView, (java.util.List) viewModelPhotoItems);
            com.lorledor.app.core.databinding.RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, viewModelConfig);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.lorledor.app.core.databinding.RecyclerViewBindingAdapters.setPhotos(this.recyclerView, viewModelPhotos);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoErrorText
        flag 1 (0x2L): viewModel.photos
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
