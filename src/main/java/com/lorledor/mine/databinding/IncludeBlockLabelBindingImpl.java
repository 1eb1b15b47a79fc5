/*
 * Keeps the person label block's views in step with the home-page flag, the fragment's user mark
 * and click action, and the view model's label list. Setters and the observable callbacks OR bits
 * into a dirty mask under a lock and request a rebind. executeBindings takes and clears that mask
 * and refreshes only the views whose inputs are marked. A full rebind, set by invalidateAll, also
 * sets tags and the list's item binder. The registrations made in each pass route later changes to
 * the mark or the label list back through onFieldChange.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorledor.common.entity.Label;
import com.lorledor.common.entity.Mark;
import com.lorledor.mine.R;
import com.lorledor.mine.fragment.BaseHomeInfoFragment;
import com.lorledor.mine.fragment.HomeInfoBindingAdapters;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;
import com.garvenix.feature.binding.RecyclerViewBindingKt;
import com.garvenix.feature.binding.ViewBindingKt;
import com.garvenix.feature.utils.Compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import functions.ClickAction;

import androidx.databinding.library.baseAdapters.BR;

public class IncludeBlockLabelBindingImpl extends IncludeBlockLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root layout gets the block's background colour and corner rounding; clicks are bound to
     * labelBackground instead.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags:
    // 0x1 = ui.userMark, 0x2 = viewModel.personLabels, 0x4 = isHomePage, 0x8 = ui,
    // 0x10 = viewModel, 0x20 = full rebind, 0x40..0x200 = isHomePage branches
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeBlockLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull android.view.View root) {
        // Six views are collected: the root plus the five that the base class references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IncludeBlockLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Array positions are 0 root, 1 note, 2 icon, 3 list, 4 background and 5 group. 2 is the
        // count of observable fields registered later, the user mark and the person labels.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.labelBackground.setTag(null);
        this.labelGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelList.setTag(null);
        this.labelIcon.setTag(null);
        this.labelNote.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which is the only pass that sets the tags and the list's
        // item binder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x20 is enough, because every block in executeBindings also tests that
            // bit.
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
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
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
        // The field is stored before the bit is set, so the following pass reads this value after
        // it clears the mask.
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
        // The ids are the reverse of the introduction block: here 0 is the fragment's mark and 1
        // is the view model's label list.
        switch (localFieldId) {
            case 0:
                return onChangeUiUserMark((androidx.databinding.ObservableField<com.lorledor.common.entity.Mark>) object, fieldId);
            case 1:
                return onChangeViewModelPersonLabels((androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Label>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUiUserMark(androidx.databinding.ObservableField<com.lorledor.common.entity.Mark> UiUserMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPersonLabels(androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Label> ViewModelPersonLabels, int fieldId) {
        // Only BR._all marks the labels dirty; any other id returns false and asks for no rebind.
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
            // Copying and clearing under the lock lets a change that arrives during the pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsHomePage = this.mIsHomePage;
        BaseHomeInfoFragment Ui = this.mUi;
        UserHomeInfoViewModel ViewModel = this.mViewModel;
        boolean isHomePageUnbox = false;
        ClickAction UiItemClick = null;
        int UiUserMarkLabel = 0;
        int backgroundColor = 0;
        float cornerRadius = 0.0F;
        ObservableArrayList<Label> ViewModelPersonLabels = null;
        boolean hasPersonLabels = false;

        // 0x2d covers the mark, the flag, ui and a full rebind. The label-list bit is not in it,
        // so a list change leaves the icon untouched.
        if ((dirtyFlags & 0x2dL) != 0) {
            isHomePageUnbox = ViewDataBinding.safeUnbox(IsHomePage);
            if ((dirtyFlags & 0x24L) != 0) {
                if (isHomePageUnbox) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            ObservableField<Mark> UiUserMark = null;
            if (Ui != null) {
                UiUserMark = Ui.getUserMark();
            }
            updateRegistration(0, UiUserMark);
            // On the home page the colour is 0 and the radius is 0.5F; elsewhere the colour is
            // white and the radius is the dp10 dimension. A null flag unboxes to false and so
            // takes the white branch.
            if ((dirtyFlags & 0x24L) != 0) {
                // outside the home page the block is white with rounded corners
                backgroundColor = isHomePageUnbox ? 0 : ViewDataBinding.getColorFromResource(mboundView0, R.color.white);
                cornerRadius = isHomePageUnbox ? 0.5F : mboundView0.getResources().getDimension(R.dimen.dp10);
            }
            Mark UiUserMarkGet = null;
            if (UiUserMark != null) {
                UiUserMarkGet = UiUserMark.get();
            }
            // With no fragment or no mark, the label value stays 0 for bindMarkIcon.
            if (UiUserMarkGet != null) {
                UiUserMarkLabel = UiUserMarkGet.getLabel();
            }
            if ((dirtyFlags & 0x28L) != 0 && Ui != null) {
                UiItemClick = Ui.getItemClick();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (ViewModel != null) {
                ViewModelPersonLabels = ViewModel.getPersonLabels();
            }
            updateRegistration(1, ViewModelPersonLabels);
            // A null list counts as size 0. A null or empty list gives false; a list of three
            // labels gives true.
            hasPersonLabels = (ViewModelPersonLabels != null ? ViewModelPersonLabels.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            labelBackground.setTag("http://mine/person_label");
            // The binder is assigned only on a full rebind, and within that pass it is assigned
            // before the setItems call below.
            RecyclerViewBindingKt.setItemBinder(labelList, "com.lorledor.mine.binders.LabelBinder");
            labelIcon.setTag("http://mine/person_label");
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Clicks go to labelBackground, not to the root.
            ViewBindingKt.bindClick(labelBackground, UiItemClick, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            Compat.visible(labelGroup, hasPersonLabels);
            // The list, possibly null, is passed on as it is, while the group's visibility follows
            // hasPersonLabels.
            RecyclerViewBindingKt.setItems(labelList, ViewModelPersonLabels);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The background drawable is set from the computed colour first. setRoundBg is then
            // called with colour 0 and the computed radius. Both values are filled only under this
            // same 0x24 mask.
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(backgroundColor));
            Compat.setRoundBg(mboundView0, 0, cornerRadius);
            HomeInfoBindingAdapters.bindTitleStyle(labelNote, isHomePageUnbox);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            HomeInfoBindingAdapters.bindMarkIcon(labelIcon, UiUserMarkLabel, isHomePageUnbox);
        }
    }
}
