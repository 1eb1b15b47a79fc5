/*
 * Implements the reply item binding: setBean stores the message, sets bit 0x1 and requests a
 * rebind, and executeBindings copies the bean's option string into the option text view. Only that
 * one view receives data. The state, unread and content views are located by id and exposed, but
 * this class never writes them. A full invalidation uses bit 0x2, so either bit makes the 0x3 mask
 * in executeBindings refresh the text.
 */
package com.lorledor.message.databinding;

import android.view.View;

import com.noober.background.view.BLTextView;
import com.lorledor.message.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemYouWillChooseReplyBindingImpl extends ItemYouWillChooseReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to binding slots 2, 3 and 4. Slots 0 and 1 are not in this map; they
        // hold the root layout and the option view, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_unRead, 2);
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemYouWillChooseReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root plus the four views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemYouWillChooseReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: 3 is the state image, 4 the content text, 1 the option text and
        // 2 the unread text, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (BLTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.option.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and falls inside the 0x3 mask, so the option text is
                // bound even if setBean is never called.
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
        if (androidx.databinding.library.baseAdapters.BR.bean == variableId) {
            setBean((com.lorledor.message.im.msg.YouWillChooseReplyMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.message.im.msg.YouWillChooseReplyMessage Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Kept apart from 0x2 so that a bean change and a full invalidation stay distinct
            // bits, although both lead to the same text update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.bean);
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
            // Copying and resetting under the lock means a setBean call during the bind marks the
            // next pass dirty.
            mDirtyFlags = 0;
        }
        com.lorledor.message.im.msg.YouWillChooseReplyMessage bean = mBean;
        java.lang.String beanGetOptionStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves beanGetOptionStr null, so null is passed to the option text
                // instead of keeping the previous message's option.
                if (bean != null) {
                    // read bean.getOptionStr()
                    beanGetOptionStr = bean.getOptionStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs in the same case as the read above, so a bean change or a full invalidation
            // always writes the option text, even when the value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option, beanGetOptionStr);
        }
    }
}
