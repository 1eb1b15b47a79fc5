/*
 * Concrete binding for the web fragment layout. The constructor pulls the root LinearLayout and
 * the WebView out of the view tree with one mapBindings pass, hands the WebView to the base
 * constructor, and marks itself dirty. With no variables or observed fields, the dirty flag is the
 * only state; invalidateAll sets it and executeBindings clears it, always under this instance's
 * lock.
 */
package com.lorledor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.lorledor.common.R;

public class WebFragmentBindingImpl extends WebFragmentBinding {

    /**
     * Sends the WebView's id to slot 1 of the array mapBindings returns; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so a new binding reports pending bindings until executeBindings runs.
     */
    public long mDirtyFlags = -1;

    public WebFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the WebView, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a value written by invalidateAll or executeBindings on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private WebFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Drops the tag that identified the root layout, and records this binding on root in its
        // place.
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
