/*
 * Implements the tag_opened_base_vip binding. The constructor takes the root layout, avatar and
 * name views out of the mapped view array. setBean stores the user, raises dirty bit 0x1 and
 * requests a rebind. executeBindings later snapshots and clears the dirty bits under the object
 * lock, loads the user's head image URL into the avatar, and writes the nickname followed by a
 * fixed suffix into the name view. Bit 0x2 stands for a full refresh and is what invalidateAll
 * sets.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import image.ImageBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class TagOpenedBaseVipBindingImpl extends TagOpenedBaseVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every bound view is found through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.noober.background.view.BLLinearLayout root;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView avatarView;
    @NonNull
    private final android.widget.TextView nameView;

    public TagOpenedBaseVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, with root at 0, avatar at 1 and name at 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TagOpenedBaseVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Each captured view has its binding tag cleared. setRootTag then ties the root view to
        // this binding.
        this.root.setTag(null);
        this.avatarView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind both views, even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x2 falls inside the 0x3 mask in
                // executeBindings, so both views are rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.bean returns false, telling the caller the variable is not part of
        // this layout.
        if (BR.bean == variableId) {
            setBean((com.lorledor.mine.entity.BaseUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.mine.entity.BaseUser Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The field is written before the bit is raised, so the pass scheduled by
            // requestRebind reads the new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Clearing inside the lock means a setter that runs during this pass re-raises its bit
            // for the next pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanNameNick = null;
        com.lorledor.mine.entity.BaseUser bean = mBean;
        java.lang.String bindingData1 = null;
        java.lang.String bindingData2 = null;

        // Mask 0x3 covers bean (0x1) and full refresh (0x2). For example, after setBean alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the URL stays null, and string concatenation renders the
                // nickname part as the text null, followed by the suffix.
                if (bean != null) {
                    // read bean.name_nick
                    beanNameNick = bean.getName_nick();
                    // read bean.img_url_head
                    bindingData1 = bean.getImg_url_head();
                }


                // read (bean.name_nick) + (" 刚刚通过认证")
                bindingData2 = (beanNameNick) + (" 刚刚通过认证");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the image URL varies here; every other adapter argument is a fixed literal.
            ImageBindingAdapter.loadImage(this.avatarView, bindingData1, null, 0, null, null, 0, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, bindingData2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
