/*
 * Drives a RecyclerView from the view model's observable item list and forwards the same view
 * model to the included comment-input binding. Setters and observable callbacks set bits in
 * mDirtyFlags. When the items, the view model or a full refresh is dirty, executeBindings re-reads
 * and re-registers the list. It pushes the view model to the child on a view-model or full pass,
 * and always finishes by running the child's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also reach into the child.
 */
package com.lorledor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.im.BindingAdapters;

public class FragmentDynamicDetailBindingImpl extends FragmentDynamicDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Declares three binding slots. The include is declared on slot 0, the root, and takes
        // slot 2 with the dialog_comment_input layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_comment_input"},
            new int[] {2},
            new int[] {com.lorledor.community.R.layout.dialog_comment_input});
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the root, slot 1 with the RecyclerView and slot 2 with the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private FragmentDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the included binding and 1 for the items list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lorledor.community.databinding.DialogCommentInputBinding) bindings[2]
            );
        this.recyclerView.setTag(null);
        setContainedBinding(this.dialogCommentInput);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x8, the full-refresh bit, which
                // matches both masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, because the child's one-time view setup runs only on its own
        // full pass.
        dialogCommentInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts pending child work as well, so anything waiting on this binding also waits for
        // the comment input.
        if (dialogCommentInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.lorledor.community.ui.viewmodel.DynamicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child, so both bindings use the same lifecycle owner.
        dialogCommentInput.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable com.lorledor.community.ui.viewmodel.DynamicDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns both the items block (mask 0xe) and the child view-model block (mask
            // 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding. Its change sets 0x1, which matches neither mask,
                // so only the child's own pass does work.
                return onChangeEdtParent((com.lorledor.community.databinding.DialogCommentInputBinding) object, fieldId);
            case 1 :
                // Slot 1 is the ObservableArrayList registered in executeBindings.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEdtParent(com.lorledor.community.databinding.DialogCommentInputBinding EdtParent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        // Only field id 0 marks the items dirty with 0x2. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive mid-pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelItems = null;
        com.lorledor.community.ui.viewmodel.DynamicDetailViewModel viewModel = mViewModel;

        // For example, a list change sets 0x2, and 0x2 & 0xe is non-zero, so the list is re-read
        // and rebound while the child block (0xc) is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Points slot 1 at the current list, so later list changes reach
                // onChangeViewModelItems. When there is no view model, null is registered.
                updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the view model is null, the list passed here is null.
            BindingAdapters.bindItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The child's setViewModel marks its own dirty bit, so the executeBindingsOn call
            // below applies it in this same pass.
            this.dialogCommentInput.setViewModel(viewModel);
        }
        // Runs the child's pending bindings after this binding's own, including any view model set
        // just above.
        executeBindingsOn(dialogCommentInput);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edtParent
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
