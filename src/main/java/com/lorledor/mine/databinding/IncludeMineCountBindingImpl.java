/*
 * Fills a count row from a Liked entity: an unread text shown only when add_num is non-zero, a
 * name, and a total in totalText. setLiked sets bit 0x1 and requests a rebind, while the
 * constructor's invalidateAll sets bit 0x2. The text block runs on either bit, but the rounded red
 * background on the unread view is applied only on bit 0x2. That background is therefore set after
 * construction or invalidateAll, not again for each new Liked.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.common.entity.Liked;
import com.lorledor.mine.R;
import com.garvenix.feature.utils.Compat;

public class IncludeMineCountBindingImpl extends IncludeMineCountBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // space_count has no binding tag, so it is found by id and placed in slot 4, where the
        // constructor casts it for the superclass.
        sViewsWithIds.put(R.id.space_count, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public IncludeMineCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 totalText, 2 the unread text, 3 the name
        // and 4 the Space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IncludeMineCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: Liked is read through getters only, so nothing is observed and
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (Space) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.totalText.setTag(null);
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
        // Only variable id 12 is accepted; other ids return false without storing anything.
        if (12 == variableId) {
            setLiked((Liked) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiked(@Nullable Liked Liked) {
        this.liked = Liked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        com.lorledor.common.entity.Liked liked = this.liked;
        java.lang.String likedUnReadString = null;
        boolean likedAddNumInt0Boolean = false;
        // Mask 0x3 covers the liked bit and the full-invalidation bit.
        long likedDirty = 0x3L & dirtyFlags;
        java.lang.String likedName;
        java.lang.String likedTotalNum;

        if (likedDirty != 0) {
            int likedAddNum;

            if (liked != null) {
                // read liked.unReadString
                likedUnReadString = liked.getUnReadString();
                // read liked.add_num
                likedAddNum = liked.getAdd_num();
                // read liked.name
                likedName = liked.getName();
                // read liked.total_num
                likedTotalNum = liked.getTotal_num();
            } else {
                likedTotalNum = null;
                likedName = null;
                likedAddNum = 0;
            }

            // read (liked.add_num) != (0)
            if (likedAddNum != 0) {
                likedAddNumInt0Boolean = true;
            }
        } else {
            likedTotalNum = null;
            likedName = null;
        }
        if (likedDirty != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, likedUnReadString);
            Compat.visible(this.mboundView2, likedAddNumInt0Boolean);
            TextViewBindingAdapter.setText(mboundView3, likedName);
            TextViewBindingAdapter.setText(totalText, likedTotalNum);
        }
        if (
                (dirtyFlags & 0x2L) != 0
        ) {

            // The background color is red_ed7474, and the radius is the dp15 dimension read in
            // pixels from the view's resources.
            Compat.setRoundBg(this.mboundView2, getColorFromResource(mboundView2, R.color.red_ed7474), mboundView2.getResources().getDimension(R.dimen.dp15));
        }
    }
    /* flag mapping
        flag 0 (0x1L): liked
        flag 1 (0x2L): null
    flag mapping end*/
}
