/*
 * Concrete binding for one custom expression row: setBean stores an Expression, and
 * executeBindings loads its image url into the drawee view and its title into the text view. Bit
 * 0x1 of dirtyFlags marks a new bean and bit 0x2 marks a full refresh from invalidateAll, and both
 * trigger the same work. The flag field is read and written under the instance lock.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.message.entity.Expression;

import image.ImageBindingAdapter;

import annotation.NonNull;
import annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemCustomExpressionBindingImpl extends ItemCustomExpressionBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final TextView titleText;

    public ItemCustomExpressionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id lookups: the root at 0, the image at 1 and the title at 2,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCustomExpressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1]);
        // The image view was already stored by the superclass constructor, so its tag is cleared
        // through that field.
        ivExpression.setTag(null);

        layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so a caller that sets shared variables can tell which
        // ones applied.
        if (BR.bean == variableId) {
            setBean((Expression) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable Expression Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 alone is enough here, because the new bean drives every value bound in this
            // layout.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Expression infoBean = this.mBean;
        String infoBeanGetTitle = null;
        String url = null;
        // With a null bean, the url and title stay null and are still passed on, so the views are
        // updated with nulls instead of being skipped.
        if (((dirtyFlags & 0x3L) != 0)) {
            if (infoBean != null) {
                url = infoBean.getImg_url();
                infoBeanGetTitle = infoBean.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the view and the url vary here; the remaining arguments are fixed values.
            ImageBindingAdapter.loadImage(this.ivExpression, url, null, 0, null, null, 0, false, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, infoBeanGetTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x2 alone already forces the pass that also
            // covers 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
