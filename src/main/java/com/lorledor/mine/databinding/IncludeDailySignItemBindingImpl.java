/*
 * Fills one daily sign-in cell from a SignList bean. setBean or invalidateAll sets dirty bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads the bean once and writes a
 * background, an amount text with its color, and a day label into three views. Flag reads and
 * writes are synchronized on this, so a bean set during a pass is picked up by the next pass.
 */
package com.lorledor.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorledor.mine.R;
import com.lorledor.mine.entity.SignList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one daily sign-in cell: a background on signIcon, an amount text with a sign-dependent
 * color, and a day label, all taken from a single SignList.
 */
public class IncludeDailySignItemBindingImpl extends IncludeDailySignItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the first executeBindings pass writes all views; bit 1 marks a
     * new bean and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView dayText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeDailySignItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 is the count of bound views: the root at index 0, signIcon at 1, amountText at 2 and
        // dayText at 3, as the private constructor reads them.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock hands this pass the current bits; anything set afterwards
            // schedules another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        SignList mBean = this.mBean;
        String dayTextString = null;
        Drawable viewDrawable = null;
        String amountTextString = null;
        int amountTextColor = 0;
        long bindingDirtyFlags = dirtyFlags & 3L;

        // Mask 3 covers both the bean bit and the invalidate bit, so either one recomputes every
        // value.
        if (bindingDirtyFlags != 0L) {
            boolean isSign = false;
            String kb = null;
            if (mBean != null) {
                isSign = mBean.isSign();
                kb = mBean.getKb();
                dayTextString = mBean.getDay_text();
            }
            if (bindingDirtyFlags != 0L) {
                if (isSign) {
                    dirtyFlags = dirtyFlags | 8L | 32L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 16L;
                }
            }
            // With a null bean, kb stays null, so the text becomes the word null followed by the
            // suffix; isSign stays false.
            amountTextString = kb + "K币";
            // Example: isSign true gives white text and the coin background; false gives
            // unread_dot_color text and the gift background.
            amountTextColor = getColorFromResource(amountText, isSign ? R.color.white : R.color.unread_dot_color);
            viewDrawable = AppCompatResources.getDrawable(signIcon.getContext(), isSign ? R.drawable.mine_sign_coin_bg : R.drawable.mine_sign_gift_bg);
        }

        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapter.setBackground(signIcon, viewDrawable);
            TextViewBindingAdapter.setText(amountText, amountTextString);
            amountText.setTextColor(amountTextColor);
            TextViewBindingAdapter.setText(dayText, dayTextString);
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
        // Assigning 2 rather than OR-ing is enough, since that bit alone passes the mask-3 check.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void setBean(@Nullable SignList Bean) {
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
        // Only the bean id is accepted and any other id returns false; a non-SignList value for
        // bean throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((SignList) variable);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    private IncludeDailySignItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,  0, (ImageView) bindings[1]);
        this.signIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.dayText = (TextView) bindings[3];
        this.dayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
