/*
 * Implements the base-info block binding in two phases: setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind, and executeBindings later takes and clears those
 * bits and pushes values into views. Bit 0x1 marks a user-mark change, 0x2 a base-label change,
 * 0x4 isHomePage, 0x8 ui, 0x10 viewModel and 0x20 a full invalidation. The fragment supplies the
 * mark and the click handler. The view model's BaseLabel supplies four strings that fill, show or
 * hide the four label rows. The home-page flag picks the background, corner radius and title
 * styling.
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

import com.lorledor.common.entity.BaseLabel;
import com.lorledor.common.entity.Mark;
import com.lorledor.mine.R;
import com.lorledor.mine.fragment.BaseHomeInfoFragment;
import com.lorledor.mine.fragment.HomeInfoBindingAdapters;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;
import com.garvenix.feature.binding.ViewBindingKt;
import com.garvenix.feature.utils.Compat;

import functions.ClickFunction;

import androidx.databinding.library.baseAdapters.BR;

public class IncludeBlockBaseBindingImpl extends IncludeBlockBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout has no included sub-layouts and no id-only views, so mapBindings
        // collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Taken from bindings index 1; executeBindings feeds it the user mark through bindMark.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Taken from bindings index 2; it receives the fragment's item click handler.
     */
    @NonNull
    private final android.view.View mboundView2;
    // bit set of pending changes, one bit per observed field and variable
    private long mDirtyFlags = -1L;

    public IncludeBlockBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array mapBindings fills, one entry per bound view, indexed by
        // binding position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeBlockBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the fragment's user mark, slot 1 for the view model's
        // base label. Array indices 7, 6, 4, 5, 3 supply title, info, edu, asset and job in the
        // superclass's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are only needed by mapBindings; clearing them frees each view's tag,
        // which executeBindings later reuses for views 1 and 2.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.assetView.setTag(null);
        this.eduView.setTag(null);
        this.infoView.setTag(null);
        this.jobView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it rather than
        // creating a second one.
        setRootTag(root);
        // Schedules the first bind; without it the views stay empty until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x20 bit alone matches every mask in
                // executeBindings (0x2d, 0x24, 0x28, 0x32, 0x20), so every view is rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until the next executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic dispatch by BR id; returns false for ids this layout does not declare. A value
        // of the wrong type for a known id throws ClassCastException at the cast.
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
            // Bit 0x4 reaches the masks 0x24 and 0x2d, so background, radius, title and mark are
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this @Bindable property; requestRebind then schedules
        // executeBindings, and the base class coalesces repeated requests into one pass.
        notifyPropertyChanged(BR.isHomePage);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable com.lorledor.mine.fragment.BaseHomeInfoFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x8 reaches the mark image (0x2d) and the click handler (0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorledor.mine.viewmodel.UserHomeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 reaches only the label rows, through mask 0x32.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUiUserMark((androidx.databinding.ObservableField<com.lorledor.common.entity.Mark>) object, fieldId);
            case 1 :
                return onChangeViewModelBaseLabel((androidx.databinding.ObservableField<com.lorledor.common.entity.BaseLabel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiUserMark(androidx.databinding.ObservableField<com.lorledor.common.entity.Mark> Ui_userMark, int fieldId) {
        // Only BR._all, which a whole-value set on the ObservableField sends, marks the block
        // dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseLabel(androidx.databinding.ObservableField<com.lorledor.common.entity.BaseLabel> ViewModelBaseLabel, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copies and clears under the lock, so a change arriving during binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses a single value per
        // variable.
        java.lang.Boolean isHomePage = mIsHomePage;
        BaseHomeInfoFragment ui = mUi;
        UserHomeInfoViewModel viewModel = mViewModel;
        boolean isHomePageSafeUnbox = false;
        int backgroundColor = 0;
        float cornerRadius = 0.0f;
        int uiUserMarkGetBase = 0;
        ClickFunction uiItemClick = null;
        java.lang.String eduStr = null;
        java.lang.String assetStr = null;
        java.lang.String jobStr = null;
        java.lang.String infoStr = null;
        boolean eduVisible = false;
        boolean assetVisible = false;
        boolean jobVisible = false;
        boolean infoVisible = false;
        // 0x2d = 0x20|0x8|0x4|0x1: full invalidation, ui, isHomePage or a mark change.
        if ((dirtyFlags & 0x2dL) != 0) {
            // safeUnbox turns a null isHomePage into false.
            isHomePageSafeUnbox = safeUnbox(isHomePage);
            if ((dirtyFlags & 0x24L) != 0) {
                if (isHomePageSafeUnbox) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            ObservableField<Mark> uiUserMark = null;
            if (ui != null) {
                uiUserMark = ui.getUserMark();
            }
            // Points slot 0 at the current mark field and drops the listener on any previous one;
            // a null field leaves the slot unregistered.
            updateRegistration(0, uiUserMark);

            if ((dirtyFlags & 0x24L) != 0) {
                // Example: with isHomePage true the radius is 0 and the colour is 0, a transparent
                // ColorDrawable; with false or null the block gets dp10 corners and a white
                // background.
                cornerRadius = isHomePageSafeUnbox ? 0.0f : mboundView0.getResources().getDimension(R.dimen.dp10);
                backgroundColor = isHomePageSafeUnbox ? 0 : getColorFromResource(mboundView0, R.color.white);
            }

            Mark uiUserMarkGet = null;
            if (uiUserMark != null) {
                uiUserMarkGet = uiUserMark.get();
            }
            // If ui, its field or the field's value is null, uiUserMarkGetBase stays 0 and
            // bindMark receives 0.
            if (uiUserMarkGet != null) {
                uiUserMarkGetBase = uiUserMarkGet.getBase();
            }

            // The click handler is fetched again only when ui changed or on full invalidation
            // (mask 0x28).
            if ((dirtyFlags & 0x28L) != 0 && ui != null) {
                uiItemClick = ui.getItemClick();
            }
        }
        // 0x32 = 0x20|0x10|0x2: full invalidation, viewModel or a base-label change.
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<BaseLabel> viewModelBaseLabel = null;
            if (viewModel != null) {
                viewModelBaseLabel = viewModel.getBaseLabel();
            }
            updateRegistration(1, viewModelBaseLabel);

            BaseLabel viewModelBaseLabelGet = null;
            if (viewModelBaseLabel != null) {
                viewModelBaseLabelGet = viewModelBaseLabel.get();
            }

            if (viewModelBaseLabelGet != null) {
                eduStr = viewModelBaseLabelGet.getEduStr();
                assetStr = viewModelBaseLabelGet.getAssetStr();
                jobStr = viewModelBaseLabelGet.getJobStr();
                infoStr = viewModelBaseLabelGet.getInfoStr();
            }

            // A row is visible only when its string has length above 0. A null or empty string
            // gives length 0, so, for example, a null eduStr hides eduView.
            int eduStrLength = eduStr != null ? eduStr.length() : 0;
            int assetStrLength = assetStr != null ? assetStr.length() : 0;
            int jobStrLength = jobStr != null ? jobStr.length() : 0;
            int infoStrLength = infoStr != null ? infoStr.length() : 0;
            eduVisible = eduStrLength > 0;
            assetVisible = assetStrLength > 0;
            jobVisible = jobStrLength > 0;
            infoVisible = infoStrLength > 0;
        }
        // Background, radius and title depend only on isHomePage, so a ui or mark change skips
        // them.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            Compat.setRoundCorner(this.mboundView0, 0, cornerRadius);
            HomeInfoBindingAdapters.bindTitle(this.titleView, isHomePageSafeUnbox);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The tag values are constant, so they are written only on full invalidation.
            this.mboundView1.setTag("http://mine/base_info");
            this.mboundView2.setTag("http://mine/base_info");
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // Runs for a mark, ui or isHomePage change, because bindMark takes both the mark base
            // value and the home-page flag.
            HomeInfoBindingAdapters.bindMark(this.mboundView1, uiUserMarkGetBase, isHomePageSafeUnbox);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Passes a null handler when ui is null.
            ViewBindingKt.onClick(this.mboundView2, uiItemClick, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Each row sets visibility and text together, so a label that becomes empty is both
            // cleared and hidden.
            Compat.visible(this.infoView, infoVisible);
            TextViewBindingAdapter.setText(this.infoView, infoStr);
            Compat.visible(this.eduView, eduVisible);
            TextViewBindingAdapter.setText(this.eduView, eduStr);
            Compat.visible(this.assetView, assetVisible);
            TextViewBindingAdapter.setText(this.assetView, assetStr);
            Compat.visible(this.jobView, jobVisible);
            TextViewBindingAdapter.setText(this.jobView, jobStr);
        }
    }
}
