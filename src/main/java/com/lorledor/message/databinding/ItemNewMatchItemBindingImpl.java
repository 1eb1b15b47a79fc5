/*
 * Concrete binding that shows a Conversation's portrait and title in a match item row. setBean
 * stores the bean and sets bit 0x1, and invalidateAll sets 0x2. On either bit, executeBindings
 * reads the portrait URL and title from the bean and passes them to ImageBindingAdapter.loadImage
 * and to the name TextView. The unreadView's corner radius depends on no variable, so it is set
 * only on the 0x2 pass.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.message.AppResources;
import com.garvenix.feature.utils.Compat;

import imagebinding.ImageBindingAdapter;

import annotation.NonNull;
import annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

import io.rong.imlib.model.Conversation;

public class ItemNewMatchItemBindingImpl extends ItemNewMatchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNewMatchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, avatar 1, name 2, unread view 3. With no id map, all of them are
        // matched through their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNewMatchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.unreadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false.
        if (BR.bean == variableId) {
            setBean((Conversation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable Conversation Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for BR.bean before the rebind is scheduled.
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
        // Copies and clears the flags under the lock, so a bean set mid-bind marks bit 0x1 again
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.rong.imlib.model.Conversation bean = mBean;
        java.lang.String beanJavaLangObjectNullBeanGetConversationTitle = null;
        // These stay null for a null bean, so the bind still runs and passes null for both the URL
        // and the title rather than skipping the update.
        java.lang.String beanGetPortraitUrl = null;

        // flag 0x1L: bean, 0x2L: initial binding
        if ((dirtyFlags & 0x3L) != 0) {
            // Repeats the enclosing test, so it always holds here.
            if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.portraitUrl
                    beanGetPortraitUrl = bean.getPortraitUrl();
                    // read bean.conversationTitle
                    beanJavaLangObjectNullBeanGetConversationTitle = bean.getConversationTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the URL argument varies between binds; every other argument is fixed.
            ImageBindingAdapter.loadImage(this.ivAvatar, beanGetPortraitUrl, null, 0, null, null, 0, true, null, null, null);
            TextViewBindingAdapter.setText(this.tvName, beanJavaLangObjectNullBeanGetConversationTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Applied only on the invalidateAll pass, using dp10 read from the view's resources.
            Compat.setCornerRadius(this.unreadView, 0, this.unreadView.getResources().getDimension(AppResources.dimen.dp10));
        }
    }
}
