/*
 * Keeps the introduction block's views in step with its three inputs by recording each change as a
 * bit in a dirty mask and redrawing only the affected views. Setters and the two observable
 * callbacks add bits under a lock and request a rebind. executeBindings then takes and clears the
 * mask and reads the home-page flag, the fragment's user mark and click action, and the view
 * model's user note. It applies the background, title style, click handler, note text, visibility
 * and mark icon. The field registrations made in that pass make later changes to the mark or the
 * note call back into onFieldChange.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.common.entity.Mark;
import com.lorledor.mine.R;
import com.lorledor.mine.fragment.BaseHomeInfoFragment;
import com.lorledor.mine.fragment.HomeInfoBindingAdapters;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;
import com.garvenix.feature.binding.ViewBindingKt;
import com.garvenix.feature.utils.Compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import functions.ClickAction;

import androidx.databinding.library.baseAdapters.BR;

public class IncludeBlockIntroductionBindingImpl extends IncludeBlockIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * mboundView0 is the layout root and gets the background and click handler. mboundView1 is the
     * extra text view that shows instead of contentText when the note is short.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags:
    // 0x1 = viewModel.userNote, 0x2 = ui.userMark, 0x4 = isHomePage, 0x8 = ui,
    // 0x10 = viewModel, 0x20 = full rebind, 0x40 / 0x80 = isHomePage false / true
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings collects five views from the layout into an array, and the private constructor
     * picks them out by position.
     */
    public IncludeBlockIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                               @NonNull android.view.View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeBlockIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can register, ids 0 and 1 in
        // onFieldChange. Array positions are 0 root, 1 title, 2 icon, 3 content and 4 the extra
        // note view.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.contentText.setTag(null);
        // setRootTag links the root view back to this binding so that bind() on that view can find
        // it.
        setRootTag(root);
        // Schedules the first full pass; without it nothing is drawn until a setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: every block in executeBindings also tests 0x20, so
            // any other pending bits are covered.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isHomePage == variableId) {
            setIsHomePage((java.lang.Boolean) variable);
        } else if (BR.ui == variableId) {
            setUi((BaseHomeInfoFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.UserHomeInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsHomePage(@Nullable java.lang.Boolean IsHomePage) {
        // The field is stored before the bit is set, so the pass that follows reads this value
        // after it clears the mask.
        this.mIsHomePage = IsHomePage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isHomePage);
        super.requestRebind();
    }

    @Override
    public void setUi(@Nullable com.lorledor.mine.fragment.BaseHomeInfoFragment Ui) {
        this.mUi = Ui;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.lorledor.mine.viewmodel.UserHomeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the view model's note field and id 1 is the fragment's mark field,
        // matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeUiUserMark((androidx.databinding.ObservableField<com.lorledor.common.entity.Mark>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserNote(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNote, int fieldId) {
        // Only a whole-object notification (BR._all) marks the note dirty, and returning true
        // tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUiUserMark(androidx.databinding.ObservableField<com.lorledor.common.entity.Mark> UiUserMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are updating sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsHomePage = this.mIsHomePage;
        BaseHomeInfoFragment Ui = this.mUi;
        UserHomeInfoViewModel ViewModel = this.mViewModel;
        java.lang.String ViewModelUserNoteGet = null;
        boolean isHomePageUnbox = false;
        int backgroundColor = 0;
        int UiUserMarkNote = 0;
        ClickAction UiItemClick = null;
        boolean userNoteLong = false;
        boolean userNoteShort = false;

        // 0x2e covers the mark, the home-page flag, ui and a full rebind. safeUnbox turns a null
        // flag into false, so a null isHomePage is drawn as not the home page.
        if ((dirtyFlags & 0x2eL) != 0) {
            isHomePageUnbox = ViewDataBinding.safeUnbox(IsHomePage);
            if ((dirtyFlags & 0x24L) != 0) {
                if (isHomePageUnbox) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            ObservableField<Mark> UiUserMark = null;
            if (Ui != null) {
                UiUserMark = Ui.getUserMark();
            }
            // Registering again on each pass moves the listener to the fragment's current mark
            // field; with a null field, id 1 is left unregistered.
            updateRegistration(1, UiUserMark);
            // outside the home page the block gets a white background
            if ((dirtyFlags & 0x24L) != 0 && !isHomePageUnbox) {
                backgroundColor = ViewDataBinding.getColorFromResource(mboundView0, R.color.white);
            }
            Mark UiUserMarkGet = null;
            if (UiUserMark != null) {
                UiUserMarkGet = UiUserMark.get();
            }
            // With no fragment or no mark, the note value stays 0, and bindMarkIcon receives that
            // 0.
            if (UiUserMarkGet != null) {
                UiUserMarkNote = UiUserMarkGet.getNote();
            }
            if ((dirtyFlags & 0x28L) != 0 && Ui != null) {
                UiItemClick = Ui.getItemClick();
            }
        }
        // 0x31 covers note changes, a new view model and a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<java.lang.String> ViewModelUserNote = null;
            if (ViewModel != null) {
                ViewModelUserNote = ViewModel.getUserNote();
            }
            updateRegistration(0, ViewModelUserNote);
            if (ViewModelUserNote != null) {
                ViewModelUserNoteGet = ViewModelUserNote.get();
            }
            int userNoteLength = 0;
            if (ViewModelUserNoteGet != null) {
                userNoteLength = ViewModelUserNoteGet.length();
            }
            // The split is at 7 characters. A null note or a 7-character note is short, so
            // mboundView1 shows and contentText hides. An 8-character note such as abcdefgh is
            // long, and the reverse happens. Exactly one of the two views is visible.
            userNoteLong = userNoteLength > 7;
            userNoteShort = userNoteLength <= 7;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setTag("http://mine/introduction");
            this.iconImage.setTag("http://mine/introduction");
        }
        // backgroundColor was filled under this same mask above. On the home page it is still 0
        // when it is passed to setRoundBg with the dp10 radius.
        if ((dirtyFlags & 0x24L) != 0) {
            Compat.setRoundBg(mboundView0, backgroundColor, mboundView0.getResources().getDimension(R.dimen.dp10));
            HomeInfoBindingAdapters.bindTitleStyle(titleText, isHomePageUnbox);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingKt.bindClick(mboundView0, UiItemClick, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            Compat.visible(mboundView1, userNoteShort);
            // The note text is set whatever its length; only the two visibility calls depend on
            // the 7-character split.
            TextViewBindingAdapter.setText(contentText, ViewModelUserNoteGet);
            Compat.visible(contentText, userNoteLong);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // This runs under the broad mask, so a new mark, a new flag or a new fragment each
            // redraw the icon with the current note value and home-page flag.
            HomeInfoBindingAdapters.bindMarkIcon(this.iconImage, UiUserMarkNote, isHomePageUnbox);
        }
    }
}
