/*
 * Implements the VIP privilege dialog binding with a dirty-flag word. setUi, setBean and
 * invalidateAll set bits and request a rebind. executeBindings copies and clears the word under
 * the lock, derives values only for inputs whose bits are set, then pushes them to the views in
 * three groups. The dialog group covers the back click, agreement link text, product binders and
 * pager binders and items. The bean group covers the product list and buy button text, and fixed
 * styling is applied only after invalidateAll.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

import com.lorledor.mine.R;

public class DialogVipPrivilegeBindingImpl extends DialogVipPrivilegeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get slots 6 and 7 of the bindings array;
        // mapBindings fills the other slots from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.indicator, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.TextView tvAgreement;
    // reused click action that finishes the dialog
    private FinishAction mUiFinishAction;

    public DialogVipPrivilegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7. ivBack at 1 and tvAgreement at 5 are kept only in this
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogVipPrivilegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.indicator.IndicatorView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvAgreement = (android.widget.TextView) bindings[5];
        this.tvAgreement.setTag(null);
        this.recyclerView.setTag(null);
        this.buyButton.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 2 alone. The first pass still runs
                // every group, because 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, and it binds
                // whatever ui and bean are set at that point.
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
        // BR.ui and BR.bean are handled and any other id returns false; a value of the wrong type
        // fails the cast.
        if (BR.ui == variableId) {
            setUi((com.lorledor.mine.dialog.VipPrivilegeDialog) variable);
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
    public void setUi(@Nullable com.lorledor.mine.dialog.VipPrivilegeDialog Ui) {
        // The field is set before the flag so that the requested pass reads the new dialog.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lorledor.mine.entity.VipInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing under the lock means bits set by a setter during this pass start
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.mine.dialog.VipPrivilegeDialog ui = mUi;
        java.util.ArrayList<com.lorledor.mine.binders.VipPagerBinder> uiGetPagerBinder = null;
        com.lorledor.mine.entity.VipInfo bean = mBean;
        FinishAction uiCallback = null;
        java.util.ArrayList<kotlin.jvm.functions.Function0<kotlin.Unit>> uiGetSpanClicks = null;
        java.util.List<com.lorledor.mine.entity.Product> beanProductList = null;
        java.util.ArrayList<com.lorledor.mine.entity.IdAuthItemBean> uiGetItems = null;
        int beanVip = 0;
        java.util.ArrayList<com.lorledor.mine.binders.VipProductItemBinder> uiGetProductBinder = null;
        java.lang.String buyButtonText = null;

        // The dialog is read only when bit 0 or bit 2 is set and it is non-null. With a null
        // dialog, every dialog-derived value stays null.
        if ((dirtyFlags & 0x5L) != 0 && ui != null) {
                    // read ui.getPagerBinder()
                    uiGetPagerBinder = ui.getPagerBinder();
                    // One FinishAction is created on first use and kept; attach points it at the
                    // current dialog, so later passes reuse the same object.
                    FinishAction uiCallbackNew = mUiFinishAction;
                    if (uiCallbackNew == null) {
                        uiCallbackNew = new FinishAction();
                        mUiFinishAction = uiCallbackNew;
                    }
                    uiCallback = uiCallbackNew.attach(ui);
                    // read ui.getSpanClicks()
                    uiGetSpanClicks = ui.getSpanClicks();
                    // read ui.getItems()
                    uiGetItems = ui.getItems();
                    // read ui.getProductBinder()
                    uiGetProductBinder = ui.getProductBinder();
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null bean leaves the product list null and vip at 0, which picks the first
                // button literal.
                if (bean != null) {
                    // read bean.product_list
                    beanProductList = bean.getProduct_list();
                    // read bean.vip
                    beanVip = bean.getVip();
                }


                // read bean.vip == 0
                boolean beanVipEquals0 = (beanVip) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanVipEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.vip == 0 ? 获取VIP特权 : 续费VIP特权
                buyButtonText = ((beanVipEquals0) ? "获取VIP特权" : "续费VIP特权");
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll. The round background with two dp20 values, the list
            // decoration ending in dp5 and the pager loop call (true, 5000L, false) are set once
            // and are not redone on later ui or bean changes.
            com.garvenix.feature.utils.Compat.setRoundBg(this.rootLayout, 0, this.rootLayout.getResources().getDimension(com.lorledor.mine.R.dimen.dp20), this.rootLayout.getResources().getDimension(com.lorledor.mine.R.dimen.dp20), 0.0f, 0.0f);
            com.garvenix.feature.binding.RecyclerViewBindingKt.setItemDecoration(this.recyclerView, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, this.recyclerView.getResources().getDimension(com.lorledor.mine.R.dimen.dp5));
            com.garvenix.feature.binding.ViewPager2BindingKt.loop(this.viewPager, true, 5000L, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.garvenix.feature.binding.ViewBindingKtKt.onClick(this.ivBack, uiCallback,  false, false);
            // Reapplied whenever bit 0 or bit 2 is set, because the span click handlers come from
            // the dialog; with a null dialog, null is passed in their place.
            com.garvenix.feature.utils.LinkTextUtils.setLinkText(this.tvAgreement, getColorFromResource(this.tvAgreement, R.color.link_color), uiGetSpanClicks, "\u70b9\u51fb\u5373\u540c\u610f{0}\u300a\u4f1a\u5458\u670d\u52a1\u534f\u8bae\u300b{0}\u548c{1}\u300a\u9690\u79c1\u653f\u7b56\u300b{1}");
            com.garvenix.feature.binding.ListBindingKt.bindItemBinders(this.recyclerView, uiGetProductBinder);
            com.garvenix.feature.binding.ViewPagerBinder.INSTANCE.bindItemBinders(this.viewPager, uiGetPagerBinder);
            app.ui.binding.RecyclerBindingAdapters.setItems(this.viewPager, uiGetItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These follow bean changes only. setBean alone sets 0x2, which runs this group and
            // skips the dialog group, since 0x2 & 0x5 is 0.
            com.garvenix.feature.binding.RecyclerViewBindingKt.setItems(this.recyclerView, beanProductList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, buyButtonText);
        }
    }
    /**
     * Function0 adapter bound to the back view's click, calling finish() on the dialog given to
     * attach.
     */
    public static class FinishAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.lorledor.mine.dialog.VipPrivilegeDialog value;
        @Override
        public kotlin.Unit invoke() {
            this.value.finish();
            return null;
        }
        public FinishAction attach(com.lorledor.mine.dialog.VipPrivilegeDialog value) {
            this.value = value;
            // A null dialog yields null, so the caller gets no action rather than one with no
            // dialog to finish; otherwise the same instance is returned.
            return value == null ? null : this;
        }
    }
    // bit 0: ui changed, bit 1: bean changed, bit 2: one-time bindings pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
