/*
 * Binds an ArgueComment to the bubble layout using a two-bit dirty mask. setBean sets bit 0x1 and
 * requests a rebind. executeBindings then loads the avatar and writes the content, the nickname
 * and the prefixed option text. Bit 0x2, set by invalidateAll and also tested on its own, applies
 * a rounded background to the bubble based on the dp10 dimension, so that work happens only on the
 * first bind and on full refreshes.
 */
package com.lorledor.community.databinding;

import android.view.View;

import com.lorledor.community.entity.ArgueComment;
import com.garvenix.feature.utils.Compat;

import image.ImageBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemArgueCommentBubbleBindingImpl extends ItemArgueCommentBubbleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The click area and the triangle have no binding expressions. mapBindings finds them by
        // id into slots 6 and 7, and their tags are not cleared below.
        sViewsWithIds.put(com.lorledor.community.R.id.clicker_user, 6);
        sViewsWithIds.put(com.lorledor.community.R.id.bg_triangle, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.TextView contentText;

    public ItemArgueCommentBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root LinearLayoutCompat, 1 bubble, 2 avatar, 3 nickname, 4 option text, 5
        // content text, 6 click area, 7 triangle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemArgueCommentBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.bubble.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // contentText is bound here but has no field in the parent class, so this class holds it
        // privately.
        this.contentText = (android.widget.TextView) bindings[5];
        this.contentText.setTag(null);
        this.nickName.setTag(null);
        this.optionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside both masks, 0x3 and 0x2, so a full refresh reruns the bean
                // block and the background block.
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
        if (BR.bean == variableId) {
            setBean((ArgueComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ArgueComment Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 matches only the 0x3 mask, so the bubble background is not reapplied on a
            // bean change.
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
            mDirtyFlags = 0;
        }
        com.lorledor.community.entity.ArgueComment bean = mBean;
        java.lang.String beanContent = null;
        java.lang.String beanImg_url_head = null;
        float bubbleDimenDp10 = 0f;
        java.lang.String beanName_nick = null;
        java.lang.String beanSelect_option_text = null;
        java.lang.String stringSelectionBeanSelect_optionText = null;
        android.content.res.Resources bubbleResources = null;
        // This local shadows the bubble field of the same name and is assigned only in the 0x2
        // block.
        android.view.ViewGroup bubble = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all four strings stay null, yet the option label still gets
                // its prefix.
                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.img_url_head
                    beanImg_url_head = bean.getImg_url_head();
                    // read bean.select_option_text
                    beanSelect_option_text = bean.getSelect_option_text();
                    // read bean.name_nick
                    beanName_nick = bean.getName_nick();
                }


                // read ("选择：") + (bean.select_option_text)
                stringSelectionBeanSelect_optionText = ("选择：") + (beanSelect_option_text);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                bubble = this.bubble;
                bubbleResources = bubble.getResources();
                // getDimension returns the dp10 value converted to pixels for the current density,
                // and that pixel value is what setRoundBg receives.
                bubbleDimenDp10 = bubbleResources.getDimension(com.lorledor.community.R.dimen.dp10);

            Compat.setRoundBg(bubble, 0, bubbleDimenDp10);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the url comes from the bean; the remaining loadImage arguments are a fixed
            // null, 0 or false.
            ImageBindingAdapter.loadImage(this.avatar, beanImg_url_head, null, 0, null, null, 0, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, beanName_nick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, stringSelectionBeanSelect_optionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
