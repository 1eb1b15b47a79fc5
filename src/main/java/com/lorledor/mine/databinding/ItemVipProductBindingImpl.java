/*
 * Fills a VIP product card from a Product: tip, tip day, duration and "¥"-prefixed price texts,
 * tip visibility, and the card's selected state and indicator from the product's
 * ObservableBoolean. setBean sets bit 0x2 and invalidateAll sets 0x4. The observer that
 * executeBindings registers on isSelected as local field 0 sets bit 0x1 through onFieldChange when
 * the boolean changes. executeBindings clears the bits under the lock and uses mask 0x6 for the
 * texts and 0x7 for the selection, so a selection change alone touches only the card and
 * indicator.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemVipProductBindingImpl extends ItemVipProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only entries, every slot that mapBindings fills is found through the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final com.noober.background.view.BLTextView tipView;
    @NonNull
    private final android.widget.TextView tipDayView;

    public ItemVipProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 card, 2 indicator, 3 tip, 4 duration, 5 price, 6 tip day.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVipProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the isSelected observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLView) bindings[1]
            , (com.noober.background.view.BLView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tipView = (com.noober.background.view.BLTextView) bindings[3];
        this.tipView.setTag(null);
        this.tipDayView = (android.widget.TextView) bindings[6];
        this.tipDayView.setTag(null);
        this.durationText.setTag(null);
        this.priceText.setTag(null);
        this.card.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        // Bit 0x4 lies inside both masks, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.bean == variableId) {
            setBean((com.lorledor.mine.entity.Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.mine.entity.Product Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new product refreshes the texts and re-reads and
            // re-registers its isSelected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id returns false; returning true
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsSelected(androidx.databinding.ObservableBoolean BeanIsSelected, int fieldId) {
        // ObservableBoolean.set notifies every property (BR._all): that is the selection change.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.mine.entity.Product bean = mBean;
        java.lang.String beanTipJavaLangObjectNull = null;
        java.lang.String beanTipDayJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean beanIsSelected = null;
        java.lang.String beanPriceTempObjectCharSequenceBeanPriceNullCharSequence = null;
        boolean tipViewDynamicTipViewVISIBLEGONE = false;
        java.lang.String beanDurationStr = null;
        boolean cardIsSelected = false;
        java.lang.String beanPriceJavaLangObjectNull = null;
        int beanTipViewLengthBeanTipLengthInt0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // After a selection change alone the flags are 0x1, and 0x1 & 0x6 is 0, so the
            // product's texts are neither read nor rewritten.
            if ((dirtyFlags & 0x6L) != 0) {

                    // A null bean leaves all four strings null, so the price becomes "¥null" and
                    // the tip length is 0.
                    if (bean != null) {
                        // read bean.tip
                        beanTipJavaLangObjectNull = bean.getTip();
                        // read bean.tip_day
                        beanTipDayJavaLangObjectNull = bean.getTip_day();
                        // read bean.durationStr
                        beanDurationStr = bean.getDurationStr();
                        // read bean.price
                        beanPriceJavaLangObjectNull = bean.getPrice();
                    }


                    // read bean.tip != null ? bean.tip.length() : 0
                    beanTipViewLengthBeanTipLengthInt0 = ((beanTipJavaLangObjectNull) != (null)) ? (beanTipJavaLangObjectNull.length()) : (0);
                    // read "¥" + bean.price
                    beanPriceTempObjectCharSequenceBeanPriceNullCharSequence = "¥" + beanPriceJavaLangObjectNull;


                    // read bean.tip != null ? bean.tip.length() : 0 > 0
                    tipViewDynamicTipViewVISIBLEGONE = (beanTipViewLengthBeanTipLengthInt0) > (0);
            }

                // This runs for every bit, so the observer always follows the current product.
                if (bean != null) {
                    // read bean.isSelected()
                    beanIsSelected = bean.isSelected();
                }
                // updateRegistration moves the observer from the previously registered boolean to
                // this one, or drops it when null, so changes on an old product no longer mark
                // this binding dirty.
                updateRegistration(0, beanIsSelected);

            // A null bean or a null boolean leaves cardIsSelected false, so the card is unselected
            // and the indicator gets false.
            if (beanIsSelected != null) {
                // read bean.isSelected().get()
                cardIsSelected = beanIsSelected.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, beanTipJavaLangObjectNull);
            // For example, tip "Hot" has length 3 and passes true, while a null or empty tip
            // passes false.
            com.garvenix.feature.utils.Compat.visible(this.tipView, tipViewDynamicTipViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipDayView, beanTipDayJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, beanDurationStr);
            // For example, price "30" shows "¥30".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanPriceTempObjectCharSequenceBeanPriceNullCharSequence);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setSelected sets the View's selected state, the same value that drives the indicator
            // on the next line.
            this.card.setSelected(cardIsSelected);
            com.garvenix.feature.utils.Compat.visible(this.indicator, cardIsSelected);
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
