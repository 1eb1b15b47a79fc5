/*
 * Loads a Photo's image URL into the single image view. setBean or invalidateAll sets a dirty bit
 * under a lock and requests a rebind, and executeBindings clears the bits and hands the URL to
 * ImageBindingAdapter.loadImage.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.common.entity.Photo;

import image.ImageBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemPagerIndicatorBindingImpl extends ItemPagerIndicatorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at first so the first pass loads the image; bit 1 is a new bean, bit 2 a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPagerIndicatorBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Only one bound view, at index 0, which is the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Photo mBean = this.mBean;
        String bindImg_url = null;
        long bindingDirtyFlags = dirtyFlags & 3L;

        if (bindingDirtyFlags != 0L) {
            // A null bean leaves the URL null, which is still passed to loadImage.
            if (mBean != null) {
                bindImg_url = mBean.getImg_url();
            }
        }

        if (bindingDirtyFlags != 0L) {
            // Only the URL comes from the bean; every other argument is a fixed null, 0 or false.
            ImageBindingAdapter.loadImage(imageView, bindImg_url, null, 0, null, null, 0, false, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask-3 check, so it triggers a full reload.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBean(@Nullable Photo Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        // Only the bean id is handled; other ids return false.
        if (BR.bean == variableId) {
            setBean((Photo) variable);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    private ItemPagerIndicatorBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,  0, (SimpleDraweeView) bindings[0]);
        // The root doubles as imageView, so clearing this tag and then setRootTag both act on the
        // same view.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
