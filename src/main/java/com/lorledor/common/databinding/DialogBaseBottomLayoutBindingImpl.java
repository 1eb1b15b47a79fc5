/*
 * Concrete binding for dialog_base_bottom_layout that keeps the title text in step with the title
 * variable. Setting the title, or invalidating everything, marks bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the object lock and applies
 * only what they call for. On a full refresh it sets the root's radii through Compat.setRoundBg;
 * on either kind of change it sets the title's text and visibility.
 */
package com.lorledor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.R;
import com.garvenix.feature.utils.Compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class DialogBaseBottomLayoutBindingImpl extends DialogBaseBottomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: 2 for the close icon and 3 for the spacer.
        // Slots 0 and 1, the root and the title text, are located through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.place_space, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBaseBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBaseBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Makes the first pass apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 full-refresh bit, replacing the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Only the title id is accepted. Any other id returns false, and a non-String value fails
        // the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Titlef = title;
        boolean hasTitle = false;
        // Mask 0x3 covers a title change or a full refresh. hasTitle is true only for a non-null,
        // non-empty title: null unboxes to false, and "" fails the length test.
        if ((dirtyFlags & 0x3L) != 0) {

            if (androidx.databinding.ViewDataBinding.safeUnbox(Titlef != null? (Titlef.length() > 0) : null)) {
                hasTitle = true;
            }
        }
        // The dp20 radius is applied only on a full refresh, not when the title alone changes.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.constraintlayout.widget.ConstraintLayout view = this.mboundView0;
            android.content.res.Resources resources = view.getResources();
            float radii = resources.getDimension(R.dimen.dp20);
            Compat.setRoundBg(view, 0, radii, radii, 0, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            Compat.visible(this.titleText, hasTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, Titlef);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
