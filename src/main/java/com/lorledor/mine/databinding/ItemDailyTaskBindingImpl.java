/*
 * Turns a DailyTask into row text. executeBindings reads title, content and status_finish once,
 * then derives whether the action view shows and what the status label says. setBean and
 * invalidateAll set dirty bits under a lock and request a rebind, and the next pass writes all
 * four text views together.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.mine.entity.DailyTask;
import com.garvenix.feature.utils.Compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemDailyTaskBindingImpl extends ItemDailyTaskBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at start so the first pass binds everything; bit 1 means a new bean and bit
     * 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDailyTaskBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 counts the bound views, indices 0 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DailyTask mBean = this.mBean;
        String contentTextString = null;
        boolean actionTextVisible = false;
        String statusTextString = null;
        String titleTextString = null;
        long bindingDirtyFlags = dirtyFlags & 3L;

        if (bindingDirtyFlags != 0L) {
            String content = null;
            // A null bean leaves status_finish at 0, which counts as not finished: the action view
            // shows and the status text is empty.
            int status_finish = 0;
            String title = null;
            if (mBean != null) {
                content = mBean.getContent();
                status_finish = mBean.getStatus_finish();
                title = mBean.getTitle();
            }
            // The two flags are exact opposites. Example: status_finish 1 gives actionTextVisible
            // false and the fixed status label; 0, 2 or any other value gives true and an empty
            // label.
            boolean status_finish1 = status_finish != 1;
            boolean status_finish2 = status_finish == 1;
            if (bindingDirtyFlags != 0L) {
                if (status_finish2) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            contentTextString = content;
            actionTextVisible = status_finish1;
            statusTextString = status_finish2 ? "已完成" : "";
            titleTextString = title;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Compat.visible is handed the computed flag; title and content go through unchanged,
            // null included.
            Compat.visible(actionText, actionTextVisible);
            TextViewBindingAdapter.setText(statusText, statusTextString);
            TextViewBindingAdapter.setText(contentText, contentTextString);
            TextViewBindingAdapter.setText(titleText, titleTextString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing is enough, since that bit alone passes the mask-3
            // check.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    public void setBean(@Nullable DailyTask Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        // Returns true only for the bean id; a value of another type for that id fails at the
        // cast.
        if (BR.bean == variableId) {
           setBean((DailyTask) variable);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    private ItemDailyTaskBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The base constructor takes the views in reverse index order: action 4, status 3, content
        // 2, title 1.
        super(component, root,  0, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
