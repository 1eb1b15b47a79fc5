/*
 * Wires the input bar's views to an InputComponentViewModel in both directions. executeBindings
 * copies the view model's inputText, emojiSelected and moreSelected observables and its click and
 * editor-action handlers onto the edit text and the two images, and a text watcher writes user
 * edits back into inputText. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits and refreshes just the views
 * whose inputs changed. Bit 0x10 marks a full refresh and is set through invalidateAll by the
 * constructor, so the first pass binds everything, including the one-time watcher and background.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.message.ui.viewmodel.InputComponentViewModel;
import com.garvenix.feature.utils.Compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class InputComponentBindingImpl extends InputComponentBinding  {

    /**
     * Maps the content view's id to slot 4 of the bindings array, so mapBindings can place that
     * view, which the parent receives as its FrameLayout argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorledor.message.R.id.content, 4);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener inputEditTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.inputText
            String inputEditTextText = TextViewBindingAdapter.getTextString(inputEditText);
            InputComponentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<CharSequence> viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {
                    viewModelInputText.set(inputEditTextText);
                }
            }
        }
    };

    public InputComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the views handed to the parent at indexes 0 to 3, plus the content view at
        // index 4 located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private InputComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.inputEditText.setTag(null);
        this.container.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, yet executeBindings then runs every branch, because each mask it
        // tests includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (19 == variableId) {
            setViewModel((com.lorledor.message.ui.viewmodel.InputComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorledor.message.ui.viewmodel.InputComponentViewModel ViewModel) {
        // Only the reference changes here; the observables inside the new view model are re-read
        // and re-registered on the next pass, since bit 0x8 is part of every view-model-dependent
        // mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmojiSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelMoreSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmojiSelected(androidx.databinding.ObservableBoolean ViewModelEmojiSelected, int fieldId) {
        // Field id 0 is what ObservableBoolean and ObservableField report when their whole value
        // is set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreSelected(androidx.databinding.ObservableBoolean ViewModelMoreSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelEmojiSelectedGet = false;
        boolean viewModelMoreSelectedGet = false;
        com.lorledor.message.ui.viewmodel.InputComponentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelEmojiSelected = null;
        java.lang.CharSequence viewModelInputTextGet1 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInputText = null;
        androidx.databinding.ObservableBoolean viewModelMoreSelected = null;
        Function0<Unit> viewModelEmojiClick = null;
        Function0<Unit> viewModelMoreClick = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;

        // Snapshotting and zeroing the flags under the lock means a change that arrives mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask joins the observable's own bit with 0x8 (view model replaced) and 0x10 (full
        // refresh); for example 0x19 is 0x1 | 0x8 | 0x10, so emojiSelected is re-read when it
        // fires, when a new view model is set, or on invalidateAll.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emojiSelected
                    viewModelEmojiSelected = viewModel.getEmojiSelected();
                }
                // Called even with null, which drops any listener left on a previous view model's
                // observable so that stale object no longer marks this binding dirty.
                updateRegistration(0, viewModelEmojiSelected);


                if (viewModelEmojiSelected != null) {
                    // read viewModel.emojiSelected.get()
                    viewModelEmojiSelectedGet = viewModelEmojiSelected.get();
                }
        }
        if (((dirtyFlags & 0x1aL) != 0) && ((dirtyFlags & 0x1aL) != 0)) {


                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                updateRegistration(1, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelInputTextGet1 = viewModelInputText.get();
                }
        }
        // A missing view model or field leaves the flag false, so the right image ends up
        // unselected.
        if (((dirtyFlags & 0x1cL) != 0) && ((dirtyFlags & 0x1cL) != 0)) {


                if (viewModel != null) {
                    // read viewModel.moreSelected
                    viewModelMoreSelected = viewModel.getMoreSelected();
                }
                updateRegistration(2, viewModelMoreSelected);


                if (viewModelMoreSelected != null) {
                    // read viewModel.moreSelected.get()
                    viewModelMoreSelectedGet = viewModelMoreSelected.get();
                }
        }
        // The handlers come from plain getters, not observables, so they are refreshed only when
        // the view model is replaced or on a full refresh, never by a field change.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel::emojiClick
                    viewModelEmojiClick = (viewModel.getEmojiClick());
                    // read viewModel::moreClick
                    viewModelMoreClick = (viewModel.getMoreClick());
                    // read viewModel::editorActionListener
                    viewModelEditorActionListener = (viewModel.getEditorActionListener());
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.inputEditText.setOnEditorActionListener(viewModelEditorActionListener);
            app.im.BindingAdapters.setOnClick(this.leftImage, viewModelEmojiClick);
            app.im.BindingAdapters.setOnClick(this.rightImage, viewModelMoreClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.inputEditText, viewModelInputTextGet1);
        }
        // Runs only on a full refresh, from the constructor or a later invalidateAll, so the
        // watcher and background are not reinstalled on each field change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEditTextAndroidTextAttrChanged);
            Compat.setRoundBg(this.inputEditText, 0, this.inputEditText.getResources().getDimension(com.lorledor.message.R.dimen.dp35));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.leftImage.setSelected(viewModelEmojiSelectedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rightImage.setSelected(viewModelMoreSelectedGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emojiSelected
        flag 1 (0x2L): viewModel.inputText
        flag 2 (0x4L): viewModel.moreSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
