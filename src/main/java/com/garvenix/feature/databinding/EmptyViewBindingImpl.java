/*
 * Binds an empty-state layout, with an icon, two lines of text and a button-like text view, to a
 * RefreshEmptyViewModel. Each of the view model's four ObservableFields is registered under its
 * own local slot, and a change on a slot sets one bit in mDirtyFlags. Setting the view model sets
 * bit 16, and a full invalidation sets bit 32. executeBindings takes and clears those bits,
 * re-reads only the fields whose mask matches, and pushes the values to the views through the icon
 * and text-builder adapters.
 */
package com.garvenix.feature.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.im.BindingAdapters;
import com.garvenix.feature.R;

import com.garvenix.feature.utils.Compat;
import com.garvenix.feature.viewmodel.RefreshEmptyViewModel;

import kotlin.jvm.functions.Function1;

public class EmptyViewBindingImpl extends EmptyViewBinding {

    /**
     * Pending-change bits: 1 refresh builder, 2 icon, 4 tip builder, 8 sub-tip builder, 16 view
     * model replaced, 32 full rebind. They are read and written only inside synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final TextView subTipView;

    public EmptyViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps to five views: index 4 is the emptyTextView held by the superclass, and
        // the other four are stored in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 5, null, null));
    }

    private EmptyViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // A local field count of 4 gives one observer slot per view-model field, matching slot ids
        // 0 to 3 in onFieldChange and executeBindings.
        super(bindingComponent, root, 4, bindings[4] == null ? null :
                (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.tipView = (TextView) bindings[2];
        this.tipView.setTag(null);
        this.subTipView = (TextView) bindings[3];
        this.subTipView.setTag(null);
        this.emptyTextView.setTag(null);
        this.setRootTag(root);
        // invalidateAll overwrites the -1 above with 32, so the first executeBindings matches
        // every mask and binds every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone triggers a full pass because each section mask (49, 50, 52, 56)
            // includes it.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the only variable id accepted; any other id returns false and changes nothing.
        if (19 == variableId) {
            this.setViewModel((RefreshEmptyViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable RefreshEmptyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes all four field sections re-read from the new view model, which may be
            // null.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a field was registered under in executeBindings: 0 refresh builder,
     * 1 icon, 2 tip builder, 3 sub-tip builder. Any other slot returns false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelRefreshBuilder((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelIcon((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelTipBuilder((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelSubTipBuilder((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRefreshBuilder(ObservableField<Function1<TextView, kotlin.Unit>> object, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true, and the same holds for the three
        // handlers below; other ids schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIcon(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTipBuilder(ObservableField<Function1<TextView, kotlin.Unit>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSubTipBuilder(ObservableField<Function1<TextView, kotlin.Unit>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change arriving while views are
            // updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RefreshEmptyViewModel viewModel = this.mViewModel;
        Function1<TextView, kotlin.Unit> subTipBuilder = null;
        Function1<TextView, kotlin.Unit> refreshBuilder = null;
        Drawable icon = null;
        Function1<TextView, kotlin.Unit> tipBuilder = null;
        // 63 is the union of all six bits, so this block runs whenever anything is pending.
        if ((63L & dirtyFlags) != 0L) {
            // Registration is updated even without a view model so stale listeners are dropped
            if ((dirtyFlags & 49) != 0) {
                ObservableField<Function1<TextView, kotlin.Unit>> refreshBuilderField0 = null;
                if (viewModel != null) {
                    refreshBuilderField0 = viewModel.getButtonBinder();
                }
                this.updateRegistration(0, refreshBuilderField0);

                if (refreshBuilderField0 != null) {
                    refreshBuilder = refreshBuilderField0.get();
                }
            }

            // Example: only the icon field changed, so dirtyFlags is 2. 2 & 49, 2 & 52 and 2 & 56
            // are all 0, while 2 & 50 is 2, so only the icon is re-read and reapplied.
            if ((dirtyFlags & 50) != 0) {
                ObservableField<Drawable> iconField1 = null;
                if (viewModel != null) {
                    iconField1 = viewModel.getIcon();
                }
                this.updateRegistration(1, iconField1);

                if (iconField1 != null) {
                    icon = iconField1.get();
                }
            }

            if ((dirtyFlags & 52) != 0) {
                ObservableField<Function1<TextView, kotlin.Unit>> tipBuilderField2 = null;
                if (viewModel != null) {
                    tipBuilderField2 = viewModel.getTitleBinder();
                }
                this.updateRegistration(2, tipBuilderField2);

                if (tipBuilderField2 != null) {
                    tipBuilder = tipBuilderField2.get();
                }
            }

            if ((dirtyFlags & 56) != 0) {
                ObservableField<Function1<TextView, kotlin.Unit>> subTipBuilderField3 = null;
                if (viewModel != null) {
                    subTipBuilderField3 = viewModel.getDescBinder();
                }
                this.updateRegistration(3, subTipBuilderField3);

                if (subTipBuilderField3 != null) {
                    subTipBuilder = subTipBuilderField3.get();
                }
            }
        }

        // Views are written only for sections whose bits were set. With a null view model the icon
        // and builders stay null and reach the adapters as null.
        if ((dirtyFlags & 50) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }

        if ((dirtyFlags & 52) != 0) {
            BindingAdapters.applyTextBuilder(this.tipView, tipBuilder);
        }

        if ((dirtyFlags & 56) != 0) {
            BindingAdapters.applyTextBuilder(this.subTipView, subTipBuilder);
        }

        if ((dirtyFlags & 49) != 0) {
            // The refresh builder drives emptyTextView, the view the superclass holds.
            BindingAdapters.applyTextBuilder(this.emptyTextView, refreshBuilder);
        }

        // Static attributes applied only on a full rebind
        if ((dirtyFlags & 32) != 0) {
            // This runs only on a full rebind because no field change sets bit 32. It passes 0 and
            // the dp35 dimension in pixels to Compat.setRoundBg.
            Compat.setRoundBg(this.emptyTextView, 0, this.emptyTextView.getResources().getDimension(R.dimen.dp35));
        }
    }
}
