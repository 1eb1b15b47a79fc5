/*
 * Implements the hello-message item binding: setBean stores the message, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later copies the message's getMessage() text into the
 * TextView. Bit 0x2 is the full-refresh bit set by invalidateAll from the constructor, so the
 * first pass runs even before a bean is set.
 */
package com.lorledor.message.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemHelloTextMessageBindingImpl extends ItemHelloTextMessageBinding  {

    public ItemHelloTextMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root TextView, with no extra id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemHelloTextMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Id 1 matches the id setBean passes to notifyPropertyChanged; other ids return false.
        if (1 == variableId) {
            setBean((com.lorledor.message.im.HelloMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(com.lorledor.message.im.HelloMessage Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (local field count 0), so no callback here ever asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.lorledor.message.im.HelloMessage bean = mBean;
        java.lang.String messageGetMessage = null;
        java.lang.String beanMessage = null;

        // Zeroing the flags under the lock makes a setBean that lands during this pass schedule a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Mask 0x3 covers a new bean (0x1) or a full refresh (0x2); with a null bean the text view
        // receives null.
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
