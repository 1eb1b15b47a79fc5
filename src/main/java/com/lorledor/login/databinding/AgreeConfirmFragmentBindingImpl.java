/*
 * Concrete binding for agree_confirm_fragment that wires the view model's click handler to the
 * title and agree-content text views. setViewModel stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the bits under the lock; when the
 * model bit or the invalidate-all bit 0x2 is set, it reads the handler and passes it to onClick
 * for both views. Each read or write of mDirtyFlags inside the methods happens within
 * synchronized(this).
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorledor.login.R;
import app.im.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AgreeConfirmFragmentBindingImpl extends AgreeConfirmFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the views that carry no bindings are found by id, in slots 3 and 4. Slots 1 and 2,
        // the views that get click handlers, are not listed here, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_privacy, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public AgreeConfirmFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AgreeConfirmFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the title, root and agree-content views after mapping, then attaches
        // this binding to the root.
        this.tvAgreeTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreeContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate all. Together with the view-model bit 0x1 it makes up the
                // 0x3 mask tested in executeBindings.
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
        // Only id 19 is taken, as the view model; other ids return false.
        if (19 == variableId) {
            setViewModel((com.lorledor.login.ui.viewmodel.AgreeConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorledor.login.ui.viewmodel.AgreeConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 19 and requests a rebind, so the new handler reaches the views.
        notifyPropertyChanged(19);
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
            // The copy and reset happen together under the lock, so a setViewModel that arrives
            // during a pass sets a bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvenix.feature.viewmodel.BaseViewModel viewModel = mViewModel;
        Function1<View, Unit> viewModelViewsClickViewsClick = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the handler stays null and is still passed on below. Example:
                // right after construction the flags are 0x2 and the model is null, so both views
                // receive a null handler; a later setViewModel sets 0x1, and the next pass reads
                // the model's handler.
                if (viewModel != null) {
                    // read viewModel.viewsClick
                    viewModelViewsClickViewsClick = viewModel.get_viewsClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvenix.feature.binding.ViewBindingKtKt.onClick(this.tvAgreeTitle, viewModelViewsClickViewsClick, false, false);
            com.garvenix.feature.binding.ViewBindingKtKt.onClick(this.tvAgreeContent, viewModelViewsClickViewsClick, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
