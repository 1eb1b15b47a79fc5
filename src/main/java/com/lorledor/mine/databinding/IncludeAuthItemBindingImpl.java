/*
 * Fills an auth-item row from an AuthItem: an avatar image, two text views from result and
 * tagDesc, and a tag view whose label, text color and background drawable level all follow
 * tagLevel. setBean stores the item, sets bit 0x1 and requests a rebind, while the constructor's
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits and rewrites every view
 * when either bit is set.
 */
package com.lorledor.mine.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.mine.R;
import app.common.media.bean.AuthItem;
import com.garvenix.feature.utils.Compat;


public class IncludeAuthItemBindingImpl extends IncludeAuthItemBinding {

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final SimpleDraweeView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public IncludeAuthItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed here: all five views are found by binding tags, with slot 0 the root
        // frame and slots 1 to 4 the image and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private IncludeAuthItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the AuthItem is read as plain fields, so nothing is registered and
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false and change nothing.
        if (1 == variableId) {
            setBean((AuthItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable AuthItem Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthItem bean = mBean;
        java.lang.String BeanResult = null;
        int BeanAvatarRes = 0;
        // Mask 0x3 covers both the bean bit and the full-invalidation bit, so either one triggers
        // the full rewrite below.
        long beanDirty = dirtyFlags & 0x3L;
        int beanTagColor;
        java.lang.String beanTagText;
        java.lang.String BeanTagDesc;
        int BeanTagLevel;

        if (beanDirty != 0 && bean != null) {
            // read Bean.tagLevel
            BeanTagLevel = bean.tagLevel;
            // Levels outside 1 to 3, including 0, keep -1, which as an ARGB color is opaque white.
            // Example: tagLevel 3 gives the red color and the fourth label below.
            beanTagColor = -1;
            switch (BeanTagLevel) {
                case 1:
                    beanTagColor = Compat.INSTANCE.getColor(R.color.colorPrimary);
                    break;
                case 2:
                    beanTagColor = Compat.INSTANCE.getColor(R.color.gray_b2b2b2);
                    break;
                case 3:
                    beanTagColor = Compat.INSTANCE.getColor(R.color.red_ed7474);
                    break;
                default:
                    break;
            }
            // read Bean.avatarRes
            BeanAvatarRes = bean.avatarRes;
            // Each level from 0 to 3 picks its own fixed label, and any other level shows "?". The
            // same string is also stored as mboundView4's tag.
            switch (bean.tagLevel) {
                case 0:
                    beanTagText = "\u53bb\u8ba4\u8bc1";
                    break;
                case 1:
                    beanTagText = "\u5df2\u8ba4\u8bc1";
                    break;
                case 2:
                    beanTagText = "\u5ba1\u6838\u4e2d";
                    break;
                case 3:
                    beanTagText = "\u672a\u901a\u8fc7";
                    break;
                default:
                    beanTagText = "?";
                    break;
            }
            // read Bean.result
            BeanResult = bean.result;
            // read Bean.tagDesc
            BeanTagDesc = bean.tagDesc;
        } else {
            // With no bean, the tag view gets null text and a null tag, color 0 (fully
            // transparent) and level 0. The avatar resource is 0 and the result text is null.
            beanTagText = null;
            BeanTagDesc = null;
            beanTagColor = 0;
            BeanTagLevel = 0;
        }
        if (beanDirty != 0) {

            // All five views are written together, so a null bean overwrites the previous item's
            // texts instead of leaving them in place.
            this.mboundView1.setImageResource(BeanAvatarRes);
            TextViewBindingAdapter.setText(this.mboundView2, BeanResult);
            TextViewBindingAdapter.setText(this.mboundView3, BeanTagDesc);
            this.mboundView4.setTag(beanTagText);
            TextViewBindingAdapter.setText(mboundView4, beanTagText);
            this.mboundView4.setTextColor(beanTagColor);
            // the tag level drives the drawable level: an ImageView's image (or its background), else the background
            View levelView = this.mboundView4;
            Drawable drawable;
            if (levelView instanceof ImageView) {
                ImageView imageView = (ImageView) levelView;
                drawable = imageView.getDrawable();
                if (drawable == null) {
                    drawable = imageView.getBackground();
                }
            } else {
                drawable = levelView.getBackground();
            }
            // Passes the raw tagLevel here, so a level such as 5 still sets drawable level 5 even
            // though its label is "?" and its color stays -1.
            drawable.setLevel(BeanTagLevel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
