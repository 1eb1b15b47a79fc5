/*
 * Implements the argue-option binding with a bitmask that records which variables changed. Each
 * setter stores its value, sets its bit and requests a rebind. executeBindings then takes and
 * clears the mask under the object lock and applies only the matching view updates to the root
 * layout, the percent text and the option text. invalidateAll sets a separate bit that every
 * update group also tests, so a full refresh touches all views. No observable fields are
 * registered, so changes inside the bound values themselves are not detected.
 */
package com.lorledor.community.databinding;

import android.view.View;

import com.garvenix.feature.binding.ViewBindingKtKt;
import com.garvenix.feature.utils.Compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class IncludeArgueOptionBindingImpl extends IncludeArgueOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so every bound view is
        // located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IncludeArgueOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root ConstraintLayout, slot 1 the
        // option text and slot 2 the percent text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeArgueOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once mapBindings has located these views.
        this.optionText.setTag(null);
        this.percentText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass shows all values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any variable bits already set. Bit 0x8
                // alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id not listed here returns false, and a value of the wrong
        // type fails the cast.
        if (BR.percent == variableId) {
            setPercent((Integer) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.option == variableId) {
            setOption((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPercent(@Nullable Integer Percent) {
        this.mPercent = Percent;
        synchronized(this) {
            // Bit 0x1 matches only the percent mask 0x9, so the selected state and the option text
            // are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.percent);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable String Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the local field count passed up
        // is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask together means a setter called during binding sets a
            // fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer percent = mPercent;
        java.lang.String percentAppendPercent = null;
        java.lang.Boolean selected = mSelected;
        java.lang.String option = mOption;
        boolean percentGt01 = false;
        int androidxDatabindingViewDataBindingSafeUnboxPercent = 0;
        int percentMul100 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // Example: percent 35 gives the text "35%", level 3500 and visibility true. Percent -1
        // gives level -100 and visibility false. A null percent unboxes to 0.
        if ((dirtyFlags & 0x9L) != 0) {

                // read percent + "%"
                percentAppendPercent = percent + "%";
                // read androidx.databinding.ViewDataBinding.safeUnbox(percent)
                androidxDatabindingViewDataBindingSafeUnboxPercent = androidx.databinding.ViewDataBinding.safeUnbox(percent);


                // read percent > -1
                percentGt01 = (androidxDatabindingViewDataBindingSafeUnboxPercent) > (-1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(percent * 100)
                percentMul100 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxPercent * 100);
        }
        // safeUnbox turns a null selected into false, so the root is then marked unselected.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingKtKt.level(this.rootLayout, percentMul100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, percentAppendPercent);
            Compat.INSTANCE.visible(this.percentText, percentGt01);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setSelected(androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
        // Mask 0xc matches the option bit 0x4 or the refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, option);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): percent
        flag 1 (0x2L): selected
        flag 2 (0x4L): option
        flag 3 (0x8L): null
    flag mapping end*/
}
