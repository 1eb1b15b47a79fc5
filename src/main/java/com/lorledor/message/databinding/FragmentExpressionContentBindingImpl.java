/*
 * Concrete binding for the expression content layout. It has no variables, so its only work is to
 * find the indicator and the pager by id and to keep the dirty-flag protocol the base class
 * expects. invalidateAll sets bit 0x1, hasPendingBindings reports that bit, and executeBindings
 * only clears it because nothing is bound to data.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.message.AppResources;
import com.lorledor.message.ui.view.ExpressionIndicator;

import annotation.NonNull;
import annotation.Nullable;

public class FragmentExpressionContentBindingImpl extends FragmentExpressionContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id rather than through binding expressions, and indices 1 and 2
        // must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.expression_tab, 1);
        sViewsWithIds.put(AppResources.Id.viewPager, 2);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public FragmentExpressionContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0 plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentExpressionContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExpressionIndicator) bindings[1], (ViewPager2) bindings[2]);

        rootLayout = (LinearLayoutCompat) bindings[0];
        // Only the root's tag is cleared here; the views mapped by id are not touched.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, and clearing the flags is what lets hasPendingBindings
            // return false afterwards.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
