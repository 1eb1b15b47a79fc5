/*
 * Concrete binding for activity_welcome. The constructor collects the root ConstraintLayout and
 * the welcome image into a two-slot array, marks the binding dirty and requests a rebind. The
 * layout binds no expressions, so executeBindings only clears the dirty flags under the lock.
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorledor.login.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is found by id and placed in slot 1; slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_welcome, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that the mapper matched, then setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; no bit is assigned to the view model.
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
        // Only variable id 19 is accepted, as the view model. Any other id returns false and
        // leaves the binding unchanged.
        if (19 == variableId) {
            setViewModel((com.garvenix.feature.viewmodel.EmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.garvenix.feature.viewmodel.EmptyViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
