/*
 * Binds the payment dialog layout to one ObservableBoolean that chooses between two payment
 * options. Setting that variable, or changing its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and marks exactly one of the two check
 * images selected. On a full rebind it also applies a rounded background to the root layout. The
 * constructor maps the seven views, then calls invalidateAll so the first pass runs every step.
 */
package com.lorledor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorledor.pay.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPayBindingImpl extends DialogPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 6 of the bindings array are found by view id here; slots 0 to 2 hold the
        // root and the two check images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.group_alipay, 4);
        sViewsWithIds.put(R.id.group_wechat, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from root, and the private constructor casts each
        // slot to a fixed view type, so the slot numbers here and in sViewsWithIds must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable, isAlipay, which is registered
        // at slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.alipayCheck.setTag(null);
        this.wechatCheck.setTag(null);
        // Attaches this binding to root so a later lookup on the same view finds this instance.
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x2, so the first executeBindings runs
        // both the background step and the selection step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes both the 0x2 and the 0x3 checks in
                // executeBindings, so it already forces every step.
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
        // Only isAlipay is accepted, and any other id returns false. A value that is not an
        // ObservableBoolean fails the cast with ClassCastException.
        if (androidx.databinding.library.baseAdapters.BR.isAlipay == variableId) {
            setIsAlipay((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAlipay(@Nullable androidx.databinding.ObservableBoolean IsAlipay) {
        // Moves the slot-0 change listener to the new observable, so its later set() calls reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, IsAlipay);
        this.mIsAlipay = IsAlipay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.isAlipay);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsAlipay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsAlipay(androidx.databinding.ObservableBoolean IsAlipay, int fieldId) {
        // Only the whole-object id marks the field dirty; returning true tells the base class that
        // a rebind is needed.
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
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isAlipay = mIsAlipay;
        boolean isAlipayGet = false;
        boolean isAlipayNotIsAlipay = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null isAlipay leaves isAlipayGet false, so its negation is true:
                    // alipayCheck ends up unselected and wechatCheck selected.
                    if (isAlipay != null) {
                        // read isAlipay.get()
                        isAlipayGet = isAlipay.get();
                    }

                    // read !isAlipay.get()
                    isAlipayNotIsAlipay = !isAlipayGet;
        }
        // Only the full-invalidate bit reaches this, so toggling isAlipay never repeats it;
        // setRoundBg gets the root, 0, the dp20 dimension twice, then 0f and 0f.
        if ((dirtyFlags & 0x2L) != 0) {
            com.garvenix.feature.utils.Compat.setRoundBg(this.mboundView0, 0, this.mboundView0.getResources().getDimension(R.dimen.dp20), this.mboundView0.getResources().getDimension(R.dimen.dp20), 0f, 0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.alipayCheck.setSelected(isAlipayGet);
            this.wechatCheck.setSelected(isAlipayNotIsAlipay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAlipay
        flag 1 (0x2L): null
    flag mapping end*/
}
