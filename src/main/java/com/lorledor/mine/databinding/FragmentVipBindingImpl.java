/*
 * Binds the VIP screen to a bean and a host fragment. Each setter raises its own bit in a locked
 * dirty mask. Every rebind pass copies and clears that mask, then derives the contact text, the
 * contact action, the option button's selected state and the recycler's item binders from
 * whichever inputs changed. The bean's VIP level decides the selected state through two extra bits
 * that exist only in the pass's local copy of the mask.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class FragmentVipBindingImpl extends FragmentVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id (slot 5); slots 0 to 4 are the views that carry
        // bindings.
        sViewsWithIds.put(com.lorledor.mine.R.id.toolBar, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, recycler, option button, two text views and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.garvenix.feature.ui.toolbar.PsnToolbar) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Views held by the base class have their tags cleared here as well.
        this.recycler.setTag(null);
        this.vipOptionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside every mask tested below (0x7, 0x6, 0x5), so a full invalidate
                // reruns every binding.
                mDirtyFlags = 0x4L;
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
        if (BR.ui == variableId) {
            setUi((com.lorledor.mine.fragment.VipPrivilegeFragment) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.lorledor.mine.entity.VipInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.mine.entity.VipInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 drives the bean-derived text, the selected state and the contact action, but
            // not the item binders (0x2 & 0x5 is 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable com.lorledor.mine.fragment.VipPrivilegeFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x1 redoes only the item binders and the contact action; 0x1 & 0x6 is 0, so text
            // and selection keep their values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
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
        com.lorledor.mine.fragment.VipPrivilegeFragment ui = mUi;
        java.util.ArrayList<com.lorledor.mine.binders.IdAuthVerifiedBinder> uiGetVerifiedBinders = null;
        com.lorledor.mine.entity.VipInfo bean = mBean;
        java.lang.String uiF = null;
        function.Action uiGetContactAction = null;
        java.lang.String beanGetCustomerWechat = null;
        boolean beanVip = false;
        boolean beanVipEqualsThree = false;
        boolean vipOptionButtonIsSelected = false;
        int beanVip2 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // Item binders come only from the host, so bean-only changes skip this read.
                if ((dirtyFlags & 0x5L) != 0) {
                        // read ui.getVerifiedBinders()
                        uiGetVerifiedBinders = (ui != null) ? ui.getVerifiedBinders() : null;
                }
                // read bean.getCustomer_wechat()
                beanGetCustomerWechat = (bean != null) ? bean.getCustomer_wechat() : null;


                // The prefixed text is rebuilt only on bean or full flags. The wechat value above
                // is read on every pass because the contact action below also takes it.
                if((dirtyFlags & 0x6L) != 0) {
                    // read "支付遇到问题请添加客服微信："
                    uiF = ("支付遇到问题请添加客服微信：") + (beanGetCustomerWechat);
                }
                // read ui.getContactAction(beanGetCustomerWechat)
                uiGetContactAction = (ui != null) ? ui.getContactAction(beanGetCustomerWechat) : null;


                // beanVip2 keeps the raw level, while beanVip records whether it equals 3. A null
                // bean leaves the level at 0 and beanVip false.
                if((dirtyFlags & 0x6L) != 0) {

                        // read bean.getVip()
                        beanVip = (bean != null) ? ((beanVip2 = bean.getVip())==(3)) : false;
                    // These bits go only into the local copy, never into mDirtyFlags, and record
                    // which side of level 3 the bean fell on.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(beanVip) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }
        }

        // Selected is true at level 3, or at level 2 through the 0x8 branch. Example: level 2
        // gives beanVip false, bit 0x8 set and 2 == 2, so true. Level 1 or a null bean gives
        // false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !beanVip
                beanVipEqualsThree = !beanVip;
                // read !beanVip && beanVip2 == 2
                vipOptionButtonIsSelected = ((dirtyFlags & 0x8L) != 0) && (beanVip2)==(2);

                // read (!beanVip) ? (((!beanVip) && beanVip2 == 2)) : (true)
                vipOptionButtonIsSelected = ((beanVipEqualsThree) ? (vipOptionButtonIsSelected) : (true));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text and selection are applied under the same bean-or-full condition they were
            // computed under.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, uiF);
            this.vipOptionButton.setSelected(vipOptionButtonIsSelected);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reruns on any change because the action depends on both the host and the bean's
            // wechat value.
            com.garvenix.feature.binding.ViewBindingKt.bindAction(this.mboundView4, uiGetContactAction, false, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null host the recycler receives null binders.
            com.garvenix.feature.binding.RecyclerViewBindingKt.bindItemBinders(this.recycler, uiGetVerifiedBinders);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.getVip() != 3
        flag 4 (0x10L): bean.getVip() == 3
    flag mapping end*/
}
