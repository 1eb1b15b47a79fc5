/*
 * Binds the record-voice screen to a RecordVoiceViewModel. Setting the view model, a change in its
 * content or title observable, or a full invalidation sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits and updates only the matching views: content
 * text, hint text, click handlers, or the fixed round backgrounds. Clicks on the two images go to
 * the view model's click function. A click on mboundView3 runs ClickCallback, which asks the view
 * model for a new random text.
 */
package com.lorledor.mine.databinding;

import android.view.View;

public class FragmentRecordVoiceBindingImpl extends FragmentRecordVoiceBinding  {

    /**
     * Views with an id but no binding expressions get fixed slots 7 to 15 so mapBindings can place
     * them by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorledor.mine.R.id.space_quoat, 7);
        sViewsWithIds.put(com.lorledor.mine.R.id.iv_quoat_end, 8);
        sViewsWithIds.put(com.lorledor.mine.R.id.space_quoat_end, 9);
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_record_time_tip, 10);
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_click_record, 11);
        sViewsWithIds.put(com.lorledor.mine.R.id.view_record, 12);
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_retry, 13);
        sViewsWithIds.put(com.lorledor.mine.R.id.rv_complete, 14);
        sViewsWithIds.put(com.lorledor.mine.R.id.group_default, 15);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View mboundView1;
    public final android.widget.TextView mboundView3;
    // listeners
    public ClickCallback mClickCallback;

    public FragmentRecordVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests 16 slots: 0 to 6 for the layout's bound views and 7 to 15 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentRecordVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. For example, slot 11
        // becomes titleText, slot 4 contentText and slot 2 hintText.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.lorledor.mine.view.RecordView) bindings[12]
            );
        // Clears the tags that marked these views for binding.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // 0x8 overlaps every mask, so the first pass runs every view update. The values stay null
        // until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 19 is routed to setViewModel; other ids are rejected with false.
        if (19 == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.RecordVoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorledor.mine.viewmodel.RecordVoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of 0xc, 0xd and 0xe, so a new view model rebinds clicks, content and
            // title but not the backgrounds.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content observable and 1 the title observable, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only fieldId 0 marks the bit and requests a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding sets bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModelTitle
        java.lang.String viewModelTitle = null;
        // viewModelContent
        java.lang.String viewModelContent = null;
        // viewModel
        com.lorledor.mine.viewmodel.RecordVoiceViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> viewModelOnItemClick = null;
        ClickCallback clickCallbackJavaLangObjectNullMViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleRef = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentRef = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {

                        // With no view model, the local callback stays null and setOnClick
                        // receives null. mClickCallback still points at the last view model.
                        if (viewModel != null) {
                            // read viewModel.onItemClick
                            viewModelOnItemClick = viewModel.get_viewsClick();
                            // reuse the cached callback and point it at the current view model
                            clickCallbackJavaLangObjectNullMViewModel = mClickCallback;
                            if (clickCallbackJavaLangObjectNullMViewModel == null) {
                                clickCallbackJavaLangObjectNullMViewModel = new ClickCallback();
                                mClickCallback = clickCallbackJavaLangObjectNullMViewModel;
                            }
                            clickCallbackJavaLangObjectNullMViewModel.viewModel = viewModel;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContentRef = viewModel.getContent();
                        }
                        // Registering even a null field drops the listener on a previous view
                        // model's field.
                        updateRegistration(0, viewModelContentRef);


                    // A missing field leaves the text null for setText.
                    if (viewModelContentRef != null) {
                        // read viewModel.content.get()
                        viewModelContent = viewModelContentRef.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitleRef = viewModel.getTitle();
                        }
                        updateRegistration(1, viewModelTitleRef);


                    if (viewModelTitleRef != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitleRef.get();
                    }
                }


        }
        // The backgrounds depend only on resources, so they are drawn only on a full invalidation.
        // leftImage gets green with dp30, rightImage gray with dp30, and mboundView1 colorPrimary
        // with dp10.
        if ((dirtyFlags & 0x8L) != 0) {

            com.garvenix.feature.utils.Compat.setRoundBg(this.leftImage, androidx.databinding.ViewDataBinding.getColorFromResource(leftImage, com.lorledor.mine.R.color.green_4dd9ae), leftImage.getResources().getDimension(com.lorledor.mine.R.dimen.dp30));
            com.garvenix.feature.utils.Compat.setRoundBg(this.rightImage, androidx.databinding.ViewDataBinding.getColorFromResource(rightImage, com.lorledor.mine.R.color.gray_f5f5f5), rightImage.getResources().getDimension(com.lorledor.mine.R.dimen.dp30));
            com.garvenix.feature.utils.Compat.setRoundBg(this.mboundView1, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, com.lorledor.mine.R.color.colorPrimary), mboundView1.getResources().getDimension(com.lorledor.mine.R.dimen.dp10));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both images get the same click function.
            app.im.BindingAdapters.setClickAction(this.leftImage, viewModelOnItemClick, false);
            app.im.BindingAdapters.setClickAction(this.rightImage, viewModelOnItemClick, false);
            app.im.BindingAdapters.setOnClick(this.mboundView3, clickCallbackJavaLangObjectNullMViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContent);
        }
        // The title observable drives hintText, not titleText.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelTitle);
        }
    }
    // callback impls
    public static class ClickCallback implements kotlin.jvm.functions.Function0 {
        /**
         * Assigned in executeBindings before the callback is handed to setOnClick, so invoke finds
         * a view model there.
         */
        public com.lorledor.mine.viewmodel.RecordVoiceViewModel viewModel;
        @Override
        public java.lang.Object invoke() {

            // Asks for a new random text and returns null as the Function0 result.
            viewModel.fetchRandomText();
            return null;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
