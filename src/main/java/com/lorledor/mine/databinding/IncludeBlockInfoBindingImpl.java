/*
 * Implements the personal-info block binding: setters and observable callbacks OR bits into
 * mDirtyFlags, and executeBindings later takes, clears and applies them. Bit 0x1 marks a note
 * change, 0x2 a user-mark change, 0x4 an age-height-address change, 0x8 a nickname change, 0x10
 * isHomePage, 0x20 ui, 0x40 viewModel and 0x80 a full invalidation. The view model feeds three
 * ObservableField strings into nickname, note and age-height-address text. The fragment supplies
 * the mark and the click handler. The home-page flag chooses the background, the radius and which
 * of mboundView1 and noteView is visible.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorledor.common.entity.Mark;
import com.lorledor.mine.R;
import com.lorledor.mine.fragment.BaseHomeInfoFragment;
import com.lorledor.mine.fragment.HomeInfoBindingAdapters;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;
import com.garvenix.feature.binding.ViewBindingKt;
import com.garvenix.feature.utils.Compat;

import functions.ClickFunction;

import androidx.databinding.library.baseAdapters.BR;

public class IncludeBlockInfoBindingImpl extends IncludeBlockInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so mapBindings collects only the tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // bit set of pending changes, one bit per observed field and variable
    private long mDirtyFlags = -1L;

    public IncludeBlockInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array, indexed 0 to 6 by binding position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeBlockInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots. Indices 1, 6, 5 supply nickname, note and age-height-address. The
        // private views come from indices 2 to 4, so each mboundViewN suffix is one less than its
        // array index.
        super(bindingComponent, root, 4
            , (com.lorledor.common.view.NickNameView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags frees each view's tag; executeBindings later reuses it for
        // mboundView2 and mboundView3.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[4];
        this.mboundView3.setTag(null);
        this.nickNameView.setTag(null);
        this.noteView.setTag(null);
        this.ageHeightAddressView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone matches every mask in executeBindings (0xb2, 0x90, 0xa0, 0xcd, 0xc1,
                // 0xc4, 0xc8), so everything is rebound.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for BR ids this layout does not declare; a wrongly typed value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isHomePage == variableId) {
            setIsHomePage((java.lang.Boolean) variable);
        }
        else if (BR.ui == variableId) {
            setUi((com.lorledor.mine.fragment.BaseHomeInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.UserHomeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHomePage(@Nullable java.lang.Boolean IsHomePage) {
        this.mIsHomePage = IsHomePage;
        synchronized(this) {
            // Bit 0x10 reaches only the home-page masks 0x90 and 0xb2.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isHomePage);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable com.lorledor.mine.fragment.BaseHomeInfoFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x20 reaches the mark image (0xb2) and the click handler (0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorledor.mine.viewmodel.UserHomeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 reaches all three text fields, through 0xcd and its sub-masks 0xc1, 0xc4
            // and 0xc8.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 note, 1 mark, 2 age-height-address, 3
        // nickname.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUiUserMark((androidx.databinding.ObservableField<com.lorledor.common.entity.Mark>) object, fieldId);
            case 2 :
                return onChangeViewModelAgeHeightAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserNote(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNote, int fieldId) {
        // Only a whole-value set (BR._all) marks the note dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiUserMark(androidx.databinding.ObservableField<com.lorledor.common.entity.Mark> Ui_userMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeHeightAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeHeightAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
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
        // Copies and clears under the lock, so changes arriving during binding start another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHomePage = mIsHomePage;
        BaseHomeInfoFragment ui = mUi;
        UserHomeInfoViewModel viewModel = mViewModel;
        boolean isHomePageSafeUnbox = false;
        boolean notHomePageSafeUnbox = false;
        ClickFunction uiItemClick = null;
        int uiUserMarkGetSelf = 0;
        int backgroundColor = 0;
        float cornerRadius = 0.0f;
        java.lang.String viewModelUserNoteGet = null;
        java.lang.String viewModelAgeHeightAddressGet = null;
        java.lang.String viewModelNickNameGet = null;
        // 0xb2 = 0x80|0x20|0x10|0x2: full invalidation, ui, isHomePage or a mark change.
        if ((dirtyFlags & 0xb2L) != 0) {
            isHomePageSafeUnbox = safeUnbox(isHomePage);
            if ((dirtyFlags & 0x90L) != 0) {
                if (isHomePageSafeUnbox) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            ObservableField<Mark> uiUserMark = null;
            if (ui != null) {
                uiUserMark = ui.getUserMark();
            }
            // Points slot 1 at the current mark field; a null ui leaves the slot unregistered.
            updateRegistration(1, uiUserMark);

            if ((dirtyFlags & 0x90L) != 0) {
                // Example: isHomePage null unboxes to false, so notHomePage is true. mboundView1
                // is then shown and noteView hidden; isHomePage true reverses both.
                boolean notHomePage = !isHomePageSafeUnbox;
                backgroundColor = isHomePageSafeUnbox ? 0 : getColorFromResource(mboundView0, R.color.white);
                // On the home page the radius is 0.5f and the colour 0, a transparent
                // ColorDrawable; elsewhere the radius is dp10 and the background white.
                cornerRadius = isHomePageSafeUnbox ? 0.5f : mboundView0.getResources().getDimension(R.dimen.dp10);
                notHomePageSafeUnbox = safeUnbox(Boolean.valueOf(notHomePage));
            }

            Mark uiUserMarkGet = null;
            if (uiUserMark != null) {
                uiUserMarkGet = uiUserMark.get();
            }
            // A null ui, field or value leaves uiUserMarkGetSelf at 0 for bindMark.
            if (uiUserMarkGet != null) {
                uiUserMarkGetSelf = uiUserMarkGet.getSelf();
            }

            if ((dirtyFlags & 0xa0L) != 0 && ui != null) {
                uiItemClick = ui.getItemClick();
            }
        }
        // 0xcd is split per field. A change to one ObservableField (0x1, 0x4 or 0x8) re-reads only
        // that field, while viewModel (0x40) or full invalidation (0x80) re-reads all three.
        if ((dirtyFlags & 0xcdL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<java.lang.String> viewModelUserNote = null;
                if (viewModel != null) {
                    viewModelUserNote = viewModel.getUserNote();
                }
                // Points slot 0 at the current note field, dropping the listener on any previous
                // instance.
                updateRegistration(0, viewModelUserNote);

                if (viewModelUserNote != null) {
                    viewModelUserNoteGet = viewModelUserNote.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.String> viewModelAgeHeightAddress = null;
                if (viewModel != null) {
                    viewModelAgeHeightAddress = viewModel.getAgeHeightAddress();
                }
                updateRegistration(2, viewModelAgeHeightAddress);

                if (viewModelAgeHeightAddress != null) {
                    viewModelAgeHeightAddressGet = viewModelAgeHeightAddress.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<java.lang.String> viewModelNickName = null;
                if (viewModel != null) {
                    viewModelNickName = viewModel.getNickName();
                }
                updateRegistration(3, viewModelNickName);

                if (viewModelNickName != null) {
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        // These four updates depend only on isHomePage (0x10) or full invalidation (0x80).
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            Compat.setRoundCorner(this.mboundView0, 0, cornerRadius);
            Compat.visible(this.mboundView1, notHomePageSafeUnbox);
            Compat.visible(this.noteView, isHomePageSafeUnbox);
        }
        // Constant setup: the tags, the bold nickname and the sp20 size are applied only on full
        // invalidation, that is after construction or invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView2.setTag("http://mine/person_info");
            this.mboundView3.setTag("http://mine/person_info");
            this.nickNameView.setBold(true);
            this.nickNameView.setTextSize(this.nickNameView.getResources().getDimension(R.dimen.sp20));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingKt.onClick(this.mboundView2, uiItemClick, false, false);
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            // Unlike the base block, this image gets the mark's getSelf value, not getBase.
            HomeInfoBindingAdapters.bindMark(this.mboundView3, uiUserMarkGetSelf, isHomePageSafeUnbox);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // NickNameView takes text through its own setText; a null viewModel or field
                // passes null.
                this.nickNameView.setText(viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // Runs only for a note, viewModel or full change, so editing the nickname leaves
                // the note untouched.
                TextViewBindingAdapter.setText(this.noteView, viewModelUserNoteGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                TextViewBindingAdapter.setText(this.ageHeightAddressView, viewModelAgeHeightAddressGet);
        }
    }
}
