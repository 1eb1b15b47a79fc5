/*
 * Writes a Version's remark and its "V"-prefixed version into two text views whenever the bean is
 * set or everything is invalidated. setBean ORs 0x1 into mDirtyFlags and invalidateAll assigns
 * 0x2. executeBindings takes and clears the bits under the lock and, if either is set, rewrites
 * both texts together. The Version is not observed, so changes made inside it appear only after
 * setBean or invalidateAll is called again.
 */
package com.lorledor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class DialogUpgradeBindingImpl extends DialogUpgradeBinding  {

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, the root and the two texts bound to the release, and no id map, because no
        // other view is referenced.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the remark view and slot 1 the version view. There are zero observable slots,
        // so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRemark.setTag(null);
        this.tvVersion.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against BR.bean from the base adapters class; any other id returns false.
        if (BR.bean == variableId) {
            setBean((com.lorledor.common.entity.Version) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.common.entity.Version Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.common.entity.Version bean = mBean;
        // 0x3 covers both bits, so a new bean and a full invalidation follow the same path.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String beanVersion = null;
            java.lang.String beanRemark = null;
            // With a null bean, both texts are set to null. Example: a version of 3 shows "V3"; if
            // getVersion returns null, concatenation yields "Vnull".
            if (bean != null) {
                beanVersion = "V" + bean.getVersion();
                beanRemark = bean.getRemark();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, beanVersion);
        }
    }
}
