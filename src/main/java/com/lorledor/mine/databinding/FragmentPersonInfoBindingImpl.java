package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.BindingAdapters;

import com.garvenix.feature.utils.Compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds the person-info layout to a PersonInfoViewModel. Each observable field of the view model
 * owns one bit in mDirtyFlags, and executeBindings rewrites only the views whose bits are set.
 */
public class FragmentPersonInfoBindingImpl extends FragmentPersonInfoBinding  {

    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array. Slots
     * 14 to 22 are reached only through this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_nickName, 14);
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_title_gender, 15);
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_title_birthday, 16);
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_title_height, 17);
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_title_city, 18);
        sViewsWithIds.put(com.lorledor.mine.R.id.divider_city, 19);
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_title_voice, 20);
        sViewsWithIds.put(com.lorledor.mine.R.id.divider_voice, 21);
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_title_note, 22);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView13;
    // listeners
    public androidx.databinding.InverseBindingListener nickNameListener = new androidx.databinding.InverseBindingListener() {
        // If the view model or its nickName field is null, the edit is dropped and nothing is
        // written back.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            com.lorledor.mine.viewmodel.PersonInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName
            androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;



            // The view model is read once into a local so that a concurrent setViewModel cannot
            // swap it between the null check and the set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.getNickName();

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    // Setting the field notifies its observers, which sets bit 0x1000 and
                    // schedules a rebind. setText then sees the text already present.
                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding for the note: copies the text of introInput into viewModel.noteStr. It is
     * wired in through setTextWatcher in executeBindings rather than directly.
     */
    public androidx.databinding.InverseBindingListener noteStrListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noteStr.get()
            //         is viewModel.noteStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(introInput);
            // localize variables for thread safety
            // viewModel.noteStr != null
            boolean viewModelNoteJavaLangObjectNull = false;
            // viewModel
            com.lorledor.mine.viewmodel.PersonInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.noteStr
            androidx.databinding.ObservableField<java.lang.String> viewModelNote = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNote = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    // A null view model or null noteStr drops the edit silently.
                    viewModelNote.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. It collects 23 views (slots 0 to 22) from the inflated tree, then passes
     * them to the private constructor.
     */
    public FragmentPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * The value 13 is the number of observable slots (0 to 12) that updateRegistration may use. It
     * must match the cases in onFieldChange.
     */
    private FragmentPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameter order. The array index of
        // each view must match its slot in the layout or in sViewsWithIds, or a cast will fail.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.lorledor.mine.view.SoundWaveView) bindings[10]
            );
        // Clears the layout-time tags so that the tag check in mapBindings does not pick these
        // views up again.
        this.nameInput.setTag(null);
        this.introInput.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.genderText.setTag(null);
        this.birthdayText.setTag(null);
        this.heightText.setTag(null);
        this.weightText.setTag(null);
        this.jobText.setTag(null);
        this.educationText.setTag(null);
        this.incomeEt.setTag(null);
        this.locationText.setTag(null);
        this.tagText.setTag(null);
        this.voiceWaveView.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // The first bind must run every expression, including the one-time setup guarded by bit
        // 0x4000.
        invalidateAll();
    }

    /**
     * Marks only bit 0x4000. Each block in executeBindings also tests 0x4000 through masks such as
     * 0x6001, so every view is still refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any change is waiting for executeBindings, which clears mDirtyFlags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 19 is the generated id of the viewModel variable. Any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.PersonInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, then marks bit 0x2000. Every per-field mask includes 0x2000, so all
     * fields are re-read and observers are moved to the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.lorledor.mine.viewmodel.PersonInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flags are OR-ed in under the lock because field callbacks may arrive on other
            // threads.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Each slot i sets flag bit 1 << i. For
     * example, slot 10 (voiceUrl) sets 0x400.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoteStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoteTextLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNoteStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelVoiceLen((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBirthdayStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAttentionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNameStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelVoiceSignStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelCityStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelVoiceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoteStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteStr, int fieldId) {
        // fieldId 0 means the whole observable changed. Other property ids are ignored and return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteTextLength(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteTextLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.databinding.ObservableField<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteStatus(androidx.databinding.ObservableBoolean ViewModelNoteStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceLen(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVoiceLen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthdayStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttentionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAttentionStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameStatus(androidx.databinding.ObservableBoolean ViewModelNameStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceSignStatus(androidx.databinding.ObservableBoolean ViewModelVoiceSignStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCityStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelVoiceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits atomically. A change that arrives during this pass sets
     * fresh bits and triggers a new pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.mine.viewmodel.PersonInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteStrTextLength = null;
        java.lang.String viewModelNoteTextLengthGet = null;
        java.lang.String viewModelGenderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGender = null;
        Function0<Unit> viewModelCityCla = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayStr = null;
        Function0<Unit> viewModelHeightCla = null;
        boolean viewModelVoiceSignStatusGet = false;
        android.text.InputFilter[] viewModelNameStatusConfigs = null;
        androidx.databinding.ObservableBoolean viewModelVoiceSignStatus = null;
        java.lang.String viewModelNoteStrGet = null;
        androidx.databinding.ObservableBoolean viewModelNoteStatus = null;
        boolean viewModelNoteStatusGet = false;
        Function0<Unit> viewModelBirthdayCla = null;
        java.lang.String viewModelHeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteStr = null;
        int viewModelVoiceLenGet = 0;
        boolean viewModelVoiceUrlGetJavaLangObjectNull = false;
        java.lang.String viewModelVoiceUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVoiceLen = null;
        Function1<android.view.View, Unit> viewModelTagCla = null;
        java.lang.String viewModelBirthdayStrGet = null;
        androidx.databinding.ObservableBoolean viewModelNameStatus = null;
        boolean viewModelNameStatusGet = false;
        java.lang.String viewModelAttentionStrGet = null;
        boolean viewModelAttentionStrGetJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoiceUrl = null;
        Function0<Unit> viewModelGenderCla = null;
        java.lang.String viewModelCityStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityStr = null;
        boolean viewModelVoiceUrlGetJavaLangStringBlank = false;
        java.lang.String viewModelVoiceUrlPlaceholder = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelNoteStrListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAttentionStr = null;
        android.text.InputFilter.LengthFilter[] viewModelNoteStrInputFilterArray = null;

        // 0x7fff covers the 15 input bits (0 to 14). Bits 15 to 18 are derived inside this method
        // and are never stored in mDirtyFlags.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is the field's own bit plus 0x2000 (model replaced) and 0x4000
            // (invalidateAll). For example, 0x6001 is noteStr, 0x2000 and 0x4000.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteStr
                        viewModelNoteStr = viewModel.getNote();
                    }
                // Runs even when the field is null, so the observer on a previous field is
                // removed. A later change in that old field can then no longer mark this binding
                // dirty.
                updateRegistration(0, viewModelNoteStr);


                if (viewModelNoteStr != null) {
                    // read viewModel.noteStr.get()
                    viewModelNoteStrGet = viewModelNoteStr.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteTextLength
                        viewModelNoteStrTextLength = viewModel.getWordCount();
                    }
                updateRegistration(1, viewModelNoteStrTextLength);


                if (viewModelNoteStrTextLength != null) {
                    // read viewModel.noteTextLength.get()
                    viewModelNoteTextLengthGet = viewModelNoteStrTextLength.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                updateRegistration(2, viewModelGender);


                if (viewModelGender != null) {
                    // read viewModel.gender.get()
                    viewModelGenderGet = viewModelGender.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteStatus
                        viewModelNoteStatus = viewModel.getGenderEditable();
                    }
                updateRegistration(3, viewModelNoteStatus);


                if (viewModelNoteStatus != null) {
                    // read viewModel.noteStatus.get()
                    viewModelNoteStatusGet = viewModelNoteStatus.get();
                }
            }
            // 0x6000 covers only model replacement and full invalidation. The click handlers,
            // input filters and note listener are read once per model, not observed.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityCla
                        viewModelCityCla = viewModel.getCityClick();
                        // read viewModel.noteStrInputFilterArray
                        viewModelNoteStrInputFilterArray = viewModel.getLengthFilters();
                        // read viewModel.configs
                        viewModelNameStatusConfigs = viewModel.getConfigs();
                        // read viewModel.noteStrListener
                        viewModelNoteStrListener = viewModel.getWordCountWatcher();
                        // read viewModel.birthdayCla
                        viewModelBirthdayCla = viewModel.getBirthdayClick();
                        // the gender can't be changed, clicking it only shows a toast
                        viewModelGenderCla = () -> { Compat.INSTANCE.toast("\u6027\u522b\u4e0d\u80fd\u66f4\u6539\u54e6"); return Unit.INSTANCE; };
                        // read viewModel.tagCla
                        viewModelTagCla = viewModel.getTagClick();
                        // read viewModel.heightCla
                        viewModelHeightCla = viewModel.getHeightClick();
                    }


            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voiceLen
                        viewModelVoiceLen = viewModel.getVoiceTime();
                    }
                updateRegistration(4, viewModelVoiceLen);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.voiceLen.get())
                viewModelVoiceLenGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVoiceLen != null ? viewModelVoiceLen.get() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayStr
                        viewModelBirthdayStr = viewModel.getBirthday();
                    }
                updateRegistration(5, viewModelBirthdayStr);


                if (viewModelBirthdayStr != null) {
                    // read viewModel.birthdayStr.get()
                    viewModelBirthdayStrGet = viewModelBirthdayStr.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attentionStr
                        viewModelAttentionStr = viewModel.getProfileText();
                    }
                updateRegistration(6, viewModelAttentionStr);


                if (viewModelAttentionStr != null) {
                    // read viewModel.attentionStr.get()
                    viewModelAttentionStrGet = viewModelAttentionStr.get();
                }


                // read viewModel.attentionStr.get() != null
                viewModelAttentionStrGetJavaLangObjectNull = (viewModelAttentionStrGet) != (null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameStatus
                        viewModelNameStatus = viewModel.getNameEditable();
                    }
                updateRegistration(7, viewModelNameStatus);


                if (viewModelNameStatus != null) {
                    // read viewModel.nameStatus.get()
                    viewModelNameStatusGet = viewModelNameStatus.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voiceSignStatus
                        viewModelVoiceSignStatus = viewModel.getHeightEditable();
                    }
                updateRegistration(8, viewModelVoiceSignStatus);


                if (viewModelVoiceSignStatus != null) {
                    // read viewModel.voiceSignStatus.get()
                    viewModelVoiceSignStatusGet = viewModelVoiceSignStatus.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityStr
                        viewModelCityStr = viewModel.getCity();
                    }
                updateRegistration(9, viewModelCityStr);


                if (viewModelCityStr != null) {
                    // read viewModel.cityStr.get()
                    viewModelCityStrGet = viewModelCityStr.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voiceUrl
                        viewModelVoiceUrl = viewModel.getVoiceUrl();
                    }
                updateRegistration(10, viewModelVoiceUrl);


                if (viewModelVoiceUrl != null) {
                    // read viewModel.voiceUrl.get()
                    viewModelVoiceUrlGet = viewModelVoiceUrl.get();
                }


                // read viewModel.voiceUrl.get() != null
                viewModelVoiceUrlGetJavaLangObjectNull = (viewModelVoiceUrlGet) != (null);
                // Records whether the url is null, in bit 0x40000 or 0x20000. The isEmpty test
                // below then runs only on a non-null url.
                if((dirtyFlags & 0x6400L) != 0) {
                    if(viewModelVoiceUrlGetJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.getHeightText();
                    }
                updateRegistration(11, viewModelHeight);


                if (viewModelHeight != null) {
                    // read viewModel.height.get()
                    viewModelHeightGet = viewModelHeight.get();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                updateRegistration(12, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        // Computes "not empty" only for a non-null url. A null url is handled by the step that
        // follows.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read viewModel.voiceUrl.get().isEmpty()
                viewModelVoiceUrlGetJavaLangStringBlank = (viewModelVoiceUrlGet != null) ? viewModelVoiceUrlGet.isEmpty() : false;


                // read viewModel.voiceUrl.get().isEmpty() ? false : true
                viewModelVoiceUrlGetJavaLangStringBlank = viewModelVoiceUrlGetJavaLangStringBlank ? false : true;
        }

        // Combines the two checks: true only when the url is non-null and non-empty. For example,
        // null gives false, "" gives false, and "a" gives true.
        if ((dirtyFlags & 0x6400L) != 0) {

                // read viewModel.voiceUrl.get() != null ? !viewModel.voiceUrl.get().isEmpty() : false
                viewModelVoiceUrlGetJavaLangStringBlank = viewModelVoiceUrlGetJavaLangObjectNull ? viewModelVoiceUrlGetJavaLangStringBlank : false;
            if((dirtyFlags & 0x6400L) != 0) {
                if(viewModelVoiceUrlGetJavaLangStringBlank) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // a blank text is shown only while there is a voice url
                viewModelVoiceUrlPlaceholder = viewModelVoiceUrlGetJavaLangStringBlank ? " " : null;
        }
        // The nickname text is set before the filters. nameInput therefore receives the new text
        // before setFilters swaps in the model's filters.
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNickNameGet);
        }
        // Listeners and filters change only with the model. A null model passes null to each
        // setter.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.nameInput.setFilters(viewModelNameStatusConfigs);
            this.introInput.setFilters(viewModelNoteStrInputFilterArray);
            // The model's listener runs on each text change. noteStrListener runs after it and
            // pushes the text back into noteStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.introInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelNoteStrListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteStrListener);
            BindingAdapters.setOnClick(this.weightText, viewModelBirthdayCla);
            BindingAdapters.setOnClick(this.jobText, viewModelCityCla);
            BindingAdapters.setOnClick(this.educationText, viewModelGenderCla);
            BindingAdapters.setOnClick(this.incomeEt, viewModelHeightCla);
            BindingAdapters.setClickAction(this.tagText, viewModelTagCla, false);
        }
        // One-time setup on full invalidation: the nickname watcher and the rounded red
        // backgrounds, which depend on no model field.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Installs the nickname inverse listener. A new model does not replace it, because the
            // listener reads mViewModel each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nickNameListener);
            Compat.setRoundBg(this.genderText, getColorFromResource(this.genderText, com.lorledor.mine.R.color.red_ed7474),this.genderText.getResources().getDimension(com.lorledor.mine.R.dimen.dp30));
            Compat.setRoundBg(this.birthdayText, getColorFromResource(this.birthdayText, com.lorledor.mine.R.color.red_ed7474),this.birthdayText.getResources().getDimension(com.lorledor.mine.R.dimen.dp30));
            Compat.setRoundBg(this.heightText, getColorFromResource(this.heightText, com.lorledor.mine.R.color.red_ed7474),this.heightText.getResources().getDimension(com.lorledor.mine.R.dimen.dp30));
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introInput, viewModelNoteStrGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelNoteTextLengthGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Compat.visible receives the negated flag from a single boolean observable. A null field
            // counts as false.
            Compat.visible(this.genderText, !viewModelNameStatusGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            Compat.visible(this.birthdayText, !viewModelNoteStatusGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            Compat.visible(this.heightText, !viewModelVoiceSignStatusGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, viewModelBirthdayStrGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobText, viewModelCityStrGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationText, viewModelGenderGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeEt, viewModelHeightGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelAttentionStrGet);
            Compat.visible(this.locationText, !viewModelAttentionStrGetJavaLangObjectNull);
        }
        // The placeholder text, wave path and visibility all come from voiceUrl, so they are
        // refreshed together under one mask.
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelVoiceUrlPlaceholder);
            this.voiceWaveView.setPath(viewModelVoiceUrlGet);
            Compat.visible(this.voiceWaveView, !viewModelVoiceUrlGetJavaLangStringBlank);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // voiceLen has its own bit. Changing the length alone does not reset the wave path.
            this.voiceWaveView.setLen(viewModelVoiceLenGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noteStr
        flag 1 (0x2L): viewModel.noteTextLength
        flag 2 (0x4L): viewModel.gender
        flag 3 (0x8L): viewModel.noteStatus
        flag 4 (0x10L): viewModel.voiceLen
        flag 5 (0x20L): viewModel.birthdayStr
        flag 6 (0x40L): viewModel.attentionStr
        flag 7 (0x80L): viewModel.nameStatus
        flag 8 (0x100L): viewModel.voiceSignStatus
        flag 9 (0x200L): viewModel.cityStr
        flag 10 (0x400L): viewModel.voiceUrl
        flag 11 (0x800L): viewModel.height
        flag 12 (0x1000L): viewModel.nickName
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
        flag 15 (0x8000L): viewModel.voiceUrl.get() is null or empty
        flag 16 (0x10000L): viewModel.voiceUrl.get() is not empty
        flag 17 (0x20000L): viewModel.voiceUrl.get() == null
        flag 18 (0x40000L): viewModel.voiceUrl.get() != null
    flag mapping end*/
}
