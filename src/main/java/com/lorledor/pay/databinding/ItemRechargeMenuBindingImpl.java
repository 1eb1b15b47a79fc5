/*
 * Fills one recharge menu item from a ReChargeMenu bean: its price, coin count, tip text, and
 * whether it is selected. The bean's isSelected() ObservableBoolean is observed at local slot 0,
 * so toggling it sets only bit 0x1. Replacing the bean sets 0x2, and invalidateAll sets 0x4.
 * executeBindings takes those bits, rereads the text fields only when the bean or everything
 * changed, and refreshes the selection views on any change.
 */
package com.lorledor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorledor.pay.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRechargeMenuBindingImpl extends ItemRechargeMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the coin image, at slot 6, is found by id; slots 0 to 5 hold the other views.
        sViewsWithIds.put(R.id.iv_coin, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView3;

    public ItemRechargeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 is the root, 1 and 2 are the selected and unselected backgrounds, 3 is the tip
     * text, 4 is the coin text, 5 is the price text and 6 is the coin image.
     */
    private ItemRechargeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLView) bindings[1]
            , (com.noober.background.view.BLView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.noober.background.view.BLTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCoin.setTag(null);
        this.tvPrice.setTag(null);
        this.bgSelected.setTag(null);
        this.bgUnselected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x6 checks in executeBindings, so a full
                // rebind reads every bean field and registers the observable again.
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
        if (androidx.databinding.library.baseAdapters.BR.bean == variableId) {
            setBean((com.lorledor.pay.entity.ReChargeMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.pay.entity.ReChargeMenu Bean) {
        // No listener is registered here; the rebind this call requests runs executeBindings,
        // which registers the new bean's isSelected() at slot 0.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsSelected(androidx.databinding.ObservableBoolean BeanIsSelected, int fieldId) {
        // Sets only 0x1, so the pass that follows updates the selection views and leaves price,
        // coin and tip untouched.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a toggle during this pass sets a fresh bit for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.pay.entity.ReChargeMenu bean = mBean;
        java.lang.String beanTip = null;
        androidx.databinding.ObservableBoolean beanIsSelected = null;
        boolean beanIsSelectedGet = false;
        java.lang.String beanGetPrice = null;
        int tipJavaLangStringIsEmpty0 = 0;
        java.lang.String beanGetPriceJavaLangObjectNullBeanGetCoinString = null;
        int beanCoin = 0;
        java.lang.String stringValueOfBeanGetCoin = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // bean.isSelected() is read on every dirty pass, even one caused only by 0x1,
                    // because updateRegistration below needs the current observable.
                    if (bean != null) {
                        // read bean.isSelected()
                        beanIsSelected = bean.isSelected();
                    }
            // Price, tip and coin are read only when the bean was replaced or everything was
            // invalidated; a selection toggle alone skips this block.
            if ((dirtyFlags & 0x6L) != 0) {



                        if (bean != null) {
                            // read bean.price
                            beanGetPrice = bean.getPrice();
                            // read bean.tip
                            beanTip = bean.getTip();
                            // read bean.coin
                            beanCoin = bean.getCoin();
                        }
                // For example, a price of "6" gives the text "¥6".
                beanGetPriceJavaLangObjectNullBeanGetCoinString = "¥" + beanGetPrice;


                        // read String.valueOf(bean.coin)
                        stringValueOfBeanGetCoin = java.lang.String.valueOf(beanCoin);


                        // The length stands in for emptiness: a null tip and an empty tip both
                        // leave 0, so the visibility call below receives false.
                        if (beanTip != null) {
                            // read bean.tip.length()
                            tipJavaLangStringIsEmpty0 = beanTip.length();
                        }
            }
            // Points the slot-0 listener at the current bean's observable, so toggles on a
            // previous bean no longer mark this binding dirty.
            updateRegistration(0, beanIsSelected);


                // A null observable leaves beanIsSelectedGet false, so bgSelected is not selected
                // and bgUnselected is passed true.
                if (beanIsSelected != null) {
                    // read beanIsSelected.get()
                    beanIsSelectedGet = beanIsSelected.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The tip text and its visibility both come from the same beanTip read, so they cannot
            // disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTip);
            com.garvenix.feature.utils.Compat.visible(this.mboundView3, tipJavaLangStringIsEmpty0 > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, stringValueOfBeanGetCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanGetPriceJavaLangObjectNullBeanGetCoinString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Trace: after bean.isSelected().set(true), the flags are 0x1, only this block runs,
            // and bgSelected becomes selected.
            this.bgSelected.setSelected(beanIsSelectedGet);
            // bgUnselected is visible exactly when the item is not selected, the opposite of the
            // state that marks bgSelected selected.
            com.garvenix.feature.utils.Compat.visible(this.bgUnselected, !beanIsSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.isSelected()
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
