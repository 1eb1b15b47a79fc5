/*
 * Keeps a message input row in step with an InputComponentViewModel: the selected state of the
 * emoji, photo and voice buttons, the input text, and the click and editor-action handlers.
 * Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll and the
 * onChangeViewModel callbacks that fire when a registered observable changes. The rebind that
 * requestRebind schedules runs executeBindings, which reads and clears those bits and refreshes
 * only the views they cover. Text typed into the EditText flows back into the view model's
 * inputText through inputTextAttrChanged, which executeBindings attaches during a full rebind.
 */
package com.lorledor.message.databinding;

import android.view.View;

import annotation.NonNull;
import annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

import core.Unit;

import functions.Function0;

public class MessageInputComponentBindingImpl extends MessageInputComponentBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the view with the content id slot 6, so mapBindings puts it at bindings[6] even
        // though no binding expression uses it.
        sViewsWithIds.put(com.lorledor.message.R.id.content, 6);
    }

    // ViewModel ViewModel InputText
    private androidx.databinding.InverseBindingListener inputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called on every edit of input once it is installed as a text watcher; copies the
            // current text into the view model's inputText, and drops the edit if the view model
            // or its inputText is null.
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // inputText != null
            boolean inputTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInputText()
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInputText = null;
            // viewModel
            com.lorledor.input.viewmodel.BaseInputViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getInputText();

                inputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (inputTextJavaLangObjectNull) {




                    viewModelInputText.set(((java.lang.CharSequence) (textValue)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 emojiSelected, 0x2 inputText, 0x4 moreSelected, 0x8 voiceSelected, 0x10 view model
     * replaced, 0x20 full rebind. Starts as all ones and the constructor's invalidateAll narrows
     * it to 0x20; every read and write is under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public MessageInputComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root and fills a 7-element array, one slot per bound or ID-listed view, which the
        // private constructor below unpacks by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageInputComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.lorledor.message.ui.view.VoiceInputView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding tags.
        this.input.setTag(null);
        this.inputParent.setTag(null);
        this.emoji.setTag(null);
        this.photo.setTag(null);
        this.voice.setTag(null);
        this.voiceInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20, but every mask tested in executeBindings includes 0x20, so the next
            // pass refreshes every view and also installs the text watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorledor.message.ui.viewmodel.InputComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorledor.message.ui.viewmodel.InputComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit; the observable fields are read again and
            // re-registered in executeBindings, because every per-field mask also contains 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slot numbers passed to updateRegistration in executeBindings;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmojiSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelMoreSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVoiceSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmojiSelected(androidx.databinding.ObservableBoolean ViewModelEmojiSelected, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true asks for a rebind,
        // while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreSelected(androidx.databinding.ObservableBoolean ViewModelMoreSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceSelected(androidx.databinding.ObservableBoolean ViewModelVoiceSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMoreSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInputText = null;
        androidx.databinding.ObservableBoolean viewModelMoreSelected = null;
        java.lang.CharSequence viewModelInputTextGet = null;
        com.lorledor.message.ui.viewmodel.InputComponentViewModel viewModel = mViewModel;
        Function0<Unit> viewModelEmoji = null;
        boolean viewModelVoiceSelectedNot = false;
        Function0<Unit> viewModelPhoto = null;
        boolean viewModelEmojiSelectedGet = false;
        android.widget.TextView.OnEditorActionListener viewModelOnEditAction = null;
        androidx.databinding.ObservableBoolean viewModelEmojiSelected = null;
        androidx.databinding.ObservableBoolean viewModelVoiceSelected = null;
        boolean viewModelVoiceSelectedGet = false;

        // 0x3f covers all six bits; with none set, the reads are skipped and the locals keep their
        // false and null defaults.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is emojiSelected, view model or full rebind. For example, toggling
            // emojiSelected sets 0x1, so only this block and emoji.setSelected run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emojiSelected
                        viewModelEmojiSelected = viewModel.getEmojiSelected();
                    }
                    // Points listener slot 0 at the current field, or at nothing when it is null,
                    // so a replaced field stops triggering onFieldChange.
                    updateRegistration(0, viewModelEmojiSelected);


                    if (viewModelEmojiSelected != null) {
                        // read viewModel.emojiSelected.get()
                        viewModelEmojiSelectedGet = viewModelEmojiSelected.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.getInputText();
                    }
                    updateRegistration(1, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        viewModelInputTextGet = viewModelInputText.get();
                    }
            }
            // The handlers are plain getters with no observable behind them, so they are reread
            // only when the view model changes or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.emoji
                        viewModelEmoji = viewModel.getEmoji();
                        // read viewModel.photo
                        viewModelPhoto = viewModel.getPhoto();
                        // read viewModel.onEditAction
                        viewModelOnEditAction = viewModel.getOnEditAction();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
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
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.voiceSelected
                        viewModelVoiceSelected = viewModel.getVoiceSelected();
                    }
                    updateRegistration(3, viewModelVoiceSelected);


                    if (viewModelVoiceSelected != null) {
                        // read viewModel.voiceSelected.get()
                        viewModelVoiceSelectedGet = viewModelVoiceSelected.get();
                    }

                    // !viewModel.voiceSelected.get()
                    viewModelVoiceSelectedNot = !viewModelVoiceSelectedGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model clears the editor-action listener and passes null actions to both
            // click bindings.
            this.input.setOnEditorActionListener(viewModelOnEditAction);
            com.garvenix.feature.binding.ViewBindingKt.setClickAction(this.emoji, viewModelEmoji, false, true);
            com.garvenix.feature.binding.ViewBindingKt.setClickAction(this.photo, viewModelPhoto, false, true);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves the text alone when it already matches, which
            // keeps this write from echoing back through inputTextAttrChanged as the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Voice mode swaps the views: with voiceSelected true, input gets false for
            // setVisible, the voice button is selected and voiceInput gets true for setShown.
            com.garvenix.feature.utils.Compat.setVisible(this.input, viewModelVoiceSelectedNot);
            this.voice.setSelected(viewModelVoiceSelectedGet);
            com.garvenix.feature.utils.Compat.setShown(this.voiceInput, viewModelVoiceSelectedGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full rebind, so the inverse listener is attached once rather
            // than on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextAttrChanged);
            // Passes 0 and the dp35 dimension, already converted to pixels by getDimension.
            com.garvenix.feature.utils.Compat.setCornerBackground(this.input, 0, this.input.getResources().getDimension(com.lorledor.message.R.dimen.dp35));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.emoji.setSelected(viewModelEmojiSelectedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The photo button's selected state follows moreSelected, not a separate photo flag.
            this.photo.setSelected(viewModelMoreSelectedGet);
        }
    }
}
