/*
 * Shows an IdAuthItemBean as an icon, a title and a subtitle. setBean or invalidateAll sets dirty
 * bits under a lock and requests a rebind, and executeBindings reads the three values once and
 * writes them to the views. The root LinearLayoutCompat is index 0, the icon 1, the title 2 and
 * the subtitle 3.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.mine.entity.IdAuthItemBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemPagerVipBindingImpl extends ItemPagerVipBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts fully set so the first pass binds; bit 1 is a new bean, bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayoutCompat rootLayout;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final TextView subTitleText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPagerVipBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass cause another pass.
            mDirtyFlags = 0L;
        }
        IdAuthItemBean mBean = this.mBean;
        String subTitleTextString = null;
        int iconViewImageResource = 0;
        String titleTextString = null;
        long bindingDirtyFlags = dirtyFlags & 3L;

        if (bindingDirtyFlags != 0L) {
            if (mBean != null) {
                // getIcon is used as a drawable resource id for setImageResource.
                iconViewImageResource = mBean.getIcon();
                titleTextString = mBean.getTitle();
                subTitleTextString = mBean.getSubTitle();
            }
        }

        // With a null bean the icon id stays 0 and both texts stay null, so the icon is cleared
        // and the texts emptied.
        if ((dirtyFlags & 3L) != 0L) {
            iconView.setImageResource(iconViewImageResource);
            TextViewBindingAdapter.setText(titleText, titleTextString);
            TextViewBindingAdapter.setText(subTitleText, subTitleTextString);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (local field count 0), so this never requests a rebind.
        return false;
    }

    @Override
    public void setBean(@Nullable IdAuthItemBean Bean) {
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
        if (BR.bean == variableId) {
            // A value of another type for the bean id throws ClassCastException here.
            setBean((IdAuthItemBean) variable);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    private ItemPagerVipBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,  0, (ImageView) bindings[1]);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subTitleText = (TextView) bindings[3];
        this.subTitleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views show the current bean, or the null-bean defaults.
        invalidateAll();
    }

}
