/*
 * Implements the information-message item binding: setBean stores the notification, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings then copies its getMessage() text into the
 * TextView. invalidateAll sets bit 0x2 from the constructor, so the first pass writes the text
 * even if no bean has been set, in which case the view receives null.
 */
package com.lorledor.message.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemInformationMessageBindingImpl extends ItemInformationMessageBinding  {

    public ItemInformationMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemInformationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which still passes the 0x3 test in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the one setBean reports through notifyPropertyChanged; other ids return false.
        if (1 == variableId) {
            setBean((io.rong.message.InformationNotificationMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(io.rong.message.InformationNotificationMessage Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        io.rong.message.InformationNotificationMessage bean = mBean;
        java.lang.String messageGetMessage = null;
        java.lang.String beanMessage = null;

        // Reading and zeroing the flags under the lock means a setBean that lands mid-pass sets a
        // new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Example: after setBean alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // rewritten; with no bits set the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.getMessage()
                    messageGetMessage = bean.getMessage();
                }


                // read bean.message
                beanMessage = messageGetMessage;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, beanMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
