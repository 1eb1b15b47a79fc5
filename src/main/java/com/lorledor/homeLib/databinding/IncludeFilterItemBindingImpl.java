/*
 * Implements the filter-item binding by recording which variables changed in a bit mask and
 * applying only those changes when executeBindings runs. Each setter stores its value, sets its
 * own dirty bit under the object lock, notifies property listeners and requests a rebind.
 * executeBindings swaps the mask to zero under the same lock, then updates the value text, the
 * value view's enabled state, the divider view and the name text according to which bits were set.
 * The constructor maps the four views out of the root, clears their tags and forces one full pass
 * through invalidateAll.
 */
package com.lorledor.homeLib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

import androidx.databinding.library.baseAdapters.BR;

public class IncludeFilterItemBindingImpl extends IncludeFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 dividerGone, 0x2 value, 0x4 name, 0x8 vip and 0x10 full refresh; starting at -1
     * marks everything pending until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final BLTextView mboundView2;
    @NonNull
    private final View mboundView3;

    public IncludeFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of four covers the views taken by index: root at 0, name at 1, value at 2 and
        // divider at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (BLTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any single-variable bits, which is harmless
            // because 0x10 alone satisfies every mask tested in executeBindings.
            mDirtyFlags = 0x10L;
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
        // An id this layout does not declare returns false so the caller knows nothing was
        // applied; a value of the wrong type fails at the cast instead.
        boolean variableSet = true;
        if (BR.dividerGone == variableId) {
            setDividerGone((Boolean) variable);
        } else if (BR.value == variableId) {
            setValue((String) variable);
        } else if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.vip == variableId) {
            setVip((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDividerGone(@Nullable Boolean DividerGone) {
        this.mDividerGone = DividerGone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dividerGone);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setVip(@Nullable Integer Vip) {
        this.mVip = Vip;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vip);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter running during the pass sets
            // its bit afresh and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dividerGone = mDividerGone;
        java.lang.String value = mValue;
        java.lang.String name = mName;
        java.lang.Integer vip = mVip;
        boolean dividerGoneBooleanValue;
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns null into false, so with dividerGone unset the divider receives
            // true; with dividerGone = true it receives false.
            dividerGoneBooleanValue = !androidx.databinding.ViewDataBinding.safeUnbox(dividerGone);
        } else {
            dividerGoneBooleanValue = false;
        }
        boolean vipBinding = false;
        if ((dirtyFlags & 0x18L) != 0) {
            // the value view is enabled for any non-zero vip level
            vipBinding = androidx.databinding.ViewDataBinding.safeUnbox(vip) != 0;
        }
        // Example: after only setName, dirtyFlags is 0x4; 0x12 & 0x4 is 0 so the value text is
        // skipped, while 0x14 & 0x4 is non-zero so only the name text is rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setEnabled(vipBinding);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.garvenix.feature.utils.Compat.visible(this.mboundView3, dividerGoneBooleanValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
