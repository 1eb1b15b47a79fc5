/*
 * Keeps the comment EditText in step with DynamicDetailViewModel.inputComment in both directions,
 * and applies the view model's editor-action listener. Setters, observable-field callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose bits are set. Text the user
 * types flows back through inputCommentandroidTextAttrChanged into the same ObservableField, whose
 * change callback marks bit 0x1 again. The one-time setup of the input limit, text watcher and
 * rounded background runs only on the 0x4 pass that invalidateAll sets.
 */
package com.lorledor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvenix.feature.utils.Compat;

import app.core.ext.view.AppContext;

public class DialogCommentInputBindingImpl extends DialogCommentInputBinding {

    public DialogCommentInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree for 2 bound views: index 0 is the root LinearLayout and index
        // 1 is the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private DialogCommentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used by the registration of the inputComment
        // ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags once the views are mapped, while setRootTag marks the root so
        // that bind can find this binding again.
        this.inputComment.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. It also replaces the all-ones initial value of
        // mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x4 is the full-refresh bit, which matches
                // every mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Accepts only id 19, mapped here to setViewModel. Any other id returns false, so callers
        // can tell that the variable does not belong to this layout.
        if (19 == variableId) {
            setViewModel((com.lorledor.community.ui.viewmodel.DynamicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorledor.community.ui.viewmodel.DynamicDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the text and the editor-action listener
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the inputComment ObservableField registered in executeBindings,
                // and the unchecked cast relies on that registration.
                return onChangeViewModelInputComment((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputComment(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelInputComment, int fieldId) {
        // Only field id 0 marks the text dirty. Other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes that arrive during the pass
        // set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelInputCommentGet = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        com.lorledor.community.ui.viewmodel.DynamicDetailViewModel viewModel = mViewModel;
        int viewModelInputCommentLength = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInputComment = null;

        // Any of the three bits re-reads the text. For example, a field change alone gives 0x1 &
        // 0x7 = 1, so this block and the text block below run, while the listener (0x6) and setup
        // (0x4) blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inputComment
                    viewModelInputComment = viewModel.inputComment;
                }
                // Points local field 0 at the current field, so later changes to it reach
                // onFieldChange. When the view model is null, null is registered.
                updateRegistration(0, viewModelInputComment);


                if (viewModelInputComment != null) {
                    // read viewModel.inputComment.get()
                    viewModelInputCommentGet = viewModelInputComment.get();
                }


                // A null view model, field or text leaves the length at 0, so the caret is placed
                // at position 0.
                if (viewModelInputCommentGet != null) {
                    // read viewModel.inputComment.get().length()
                    viewModelInputCommentLength = viewModelInputCommentGet.length();
                }
        }
        // Mask 0x6 covers a new view model or a full refresh. A text change alone does not reapply
        // the listener.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editorActionListener
                    viewModelEditorActionListener = viewModel.editorActionListener;
                }


            // When there is no view model, this passes null.
            this.inputComment.setOnEditorActionListener(viewModelEditorActionListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputComment, viewModelInputCommentGet);
            // Puts the caret at the end of the bound text. For example, after the text "abc" the
            // selection is 3.
            this.inputComment.setSelection(viewModelInputCommentLength);
        }
        // Runs only on a pass that follows invalidateAll, so these setup calls are not repeated on
        // every text or view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes the EditText, 100 and two boolean flags to AppContext.limitInput.
            AppContext.limitInput(this.inputComment, 100, false, true);
            // Sets only the after-change slot, so each edit calls the inverse listener below,
            // which writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputComment, null, null, null, inputCommentandroidTextAttrChanged);
            // Passes 0 and the dp35 dimension, which getDimension has converted to pixels.
            Compat.setRoundBg(this.inputComment, 0, this.inputComment.getResources().getDimension(com.lorledor.community.R.dimen.dp35));
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text and stores it in viewModel.inputComment. When the view
        // model or its field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputComment.get()
            //         is viewModel.inputComment.set((java.lang.CharSequence) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputComment);
            // viewModel.inputComment
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInputComment = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputComment != null
            boolean viewModelInputCommentJavaLangObjectNull = false;
            // viewModel
            com.lorledor.community.ui.viewmodel.DynamicDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.inputComment
                viewModelInputComment = viewModel.inputComment;

                viewModelInputCommentJavaLangObjectNull = (viewModelInputComment) != (null);
                if (viewModelInputCommentJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets bit 0x1 and requests
                    // a rebind that writes the same text back into the EditText.
                    viewModelInputComment.set(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputComment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
