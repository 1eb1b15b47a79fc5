/*
 * Maps an ArgueComment onto a comment row. setBean stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads every displayed property from the bean in one pass
 * and writes the avatar image and gender, nickname and vip level, option label, content, time, and
 * the like and oppose counters with their selected states. A second bit, set only by
 * invalidateAll, also applies fixed nickname styling, so that styling runs on the first bind and
 * on full refreshes but not on a plain bean change. Bean properties are read only during a pass,
 * so edits to the same bean object appear only after setBean or invalidateAll.
 */
package com.lorledor.community.databinding;

import android.view.View;

import com.lorledor.community.entity.ArgueComment;

import image.ImageBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nickname.NickNameBindingAdapter;

import androidx.databinding.library.baseAdapters.BR;

public class ItemArgueCommentBindingImpl extends ItemArgueCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions. mapBindings finds them by id into
        // slots 8 and 9, and their tags are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorledor.community.R.id.clicker_user, 8);
        sViewsWithIds.put(com.lorledor.community.R.id.view_divider, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemArgueCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 avatar, 2 nickname, 3 option text, 4 like count, 5 oppose count, 6
        // content, 7 add time, 8 click area, 9 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemArgueCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.lorledor.common.view.AvatarImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.lorledor.common.view.NickNameView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.avatar.setTag(null);
        this.likeView.setTag(null);
        this.optionText.setTag(null);
        this.contentText.setTag(null);
        this.opposeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickName.setTag(null);
        this.addTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also applies the nickname styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside both masks, 0x3 and 0x2, so a full refresh reruns the bean
                // values and the styling alike.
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
        // Only the bean variable is handled; any other id returns false.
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
            // Bit 0x1 reruns only the 0x3 group. The nickname style block, masked with 0x2, is
            // skipped.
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
        // With a null bean, every string below stays null and every int stays 0, so like and
        // oppose both render unselected.
        com.lorledor.community.entity.ArgueComment bean = mBean;
        java.lang.String beanName_nick = null;
        int beanLike = 0;
        boolean beanLikeEquals1 = false;
        java.lang.String beanLikeAmountStr = null;
        java.lang.String s = null;
        java.lang.String beanContent = null;
        java.lang.String beanSelect_option_text = null;
        java.lang.String stringSelectionBeanSelect_option_text = null;
        java.lang.String beanImg_url_head = null;
        int bBeanVip = 0;
        java.lang.String beanOpposeAmountStr = null;
        int bBeanSex = 0;
        boolean beanLikeEquals2 = false;


        // Example: like 1 selects likeView only, like 2 selects opposeView only, and any other
        // value selects neither. The option label is the fixed prefix followed by
        // select_option_text.
        if ((dirtyFlags & 0x3L) != 0) {



                // The null check keeps the defaults declared above, so an empty row binds without
                // dereferencing null.
                if (bean != null) {
                    // read bean.name_nick
                    beanName_nick = bean.getName_nick();
                    // read bean.like
                    beanLike = bean.getLike();
                    // read bean.likeAmountStr
                    beanLikeAmountStr = bean.getLikeAmountStr();
                    // read bean.add_time
                    s = bean.getAdd_time();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.select_option_text
                    beanSelect_option_text = bean.getSelect_option_text();
                    // read bean.img_url_head
                    beanImg_url_head = bean.getImg_url_head();
                    // read bean.vip
                    bBeanVip = bean.getVip();
                    // read bean.opposeAmountStr
                    beanOpposeAmountStr = bean.getOpposeAmountStr();
                    // read bean.sex
                    bBeanSex = bean.getSex();
                }


                // read bean.like == 2
                beanLikeEquals2 = (beanLike) == (2);
                // read bean.like == 1
                beanLikeEquals1 = (beanLike) == (1);
                // read ("选择：") + (bean.select_option_text)
                stringSelectionBeanSelect_option_text = ("选择：") + (beanSelect_option_text);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setGender(bBeanSex);
            // Only the url comes from the bean; every other loadImage argument is a fixed null, 0
            // or false.
            ImageBindingAdapter.loadImage(this.avatar, beanImg_url_head, null, 0, null, null, 0, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeView, beanLikeAmountStr);
            this.likeView.setSelected(beanLikeEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, stringSelectionBeanSelect_option_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opposeView, beanOpposeAmountStr);
            this.opposeView.setSelected(beanLikeEquals2);
            NickNameBindingAdapter.setNickName(this.nickName, beanName_nick);
            // The vip level is refreshed on every bean change. Bold, color and size below change
            // only on a full refresh.
            this.nickName.setVip(bBeanVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTime, s);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.nickName.setBold(true);
            // Color and size are read from resources on each full refresh, so they follow the
            // current configuration.
            this.nickName.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.nickName, com.lorledor.community.R.color.gray_353535));
            this.nickName.setTextSize(this.nickName.getResources().getDimension(com.lorledor.community.R.dimen.sp14));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
