/*
 * Concrete binding for the perfect-info dialog. It loads up to three image URLs from the bound
 * list into three SimpleDraweeView slots. The constructor resolves seven view slots: 0–3 are
 * tagged views, and 4–6 are the TextViews found by id. Setting the list raises dirty bit 0x1, and
 * invalidateAll raises 0x2. executeBindings runs when either bit is set, reads elements 0–2 and
 * passes each to AppContext.loadImage.
 */
package com.lorledor.homeLib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.homeLib.R;

import androidx.databinding.library.baseAdapters.BR;

import app.core.ext.view.AppContext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPerfectInfoBindingImpl extends DialogPerfectInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the bindings[] indices cast in the private
        // constructor, for example R.id.tv_btn goes to slot 6 and becomes tvBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_btn, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView3;

    public DialogPerfectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total number of slots: four tagged views and three id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPerfectInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full binding pass so the images load even if setList is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. The 0x3 test in executeBindings
                // still matches 0x2.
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
        // Returns false for any other id, so callers can tell this layout has no such variable.
        if (BR.list == variableId) {
            setList((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable java.util.List<java.lang.String> list) {
        this.list = list;
        synchronized(this) {
            // Guarded by the same lock that executeBindings uses when it reads and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed atomically. A setList arriving after this point raises a new
        // bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listGet1 = null;
        java.util.List<java.lang.String> list = this.list;
        java.lang.String listGet0 = null;
        java.lang.String listGet2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A non-null list must hold at least three elements, or get(2) throws
                // IndexOutOfBoundsException. A null list leaves all three URLs null.
                if (list != null) {
                    // read list.get(0)
                    listGet0 = list.get(0);
                    // read list.get(1)
                    listGet1 = list.get(1);
                    // read list.get(2)
                    listGet2 = list.get(2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image view gets the element at its own index: 0, 1 and 2 in turn.
            AppContext.loadImage(this.mboundView1, listGet0, 0, null, null, 0);
            AppContext.loadImage(this.mboundView2, listGet1, 0, null, null, 0);
            AppContext.loadImage(this.mboundView3, listGet2, 0, null, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
