/*
 * Keeps a school search screen and a SelectSchoolViewModel in sync both ways. Text typed into
 * searchInput flows back into viewModel.schoolName through the inverse listener. Changes to
 * schoolName, to the schoolList observable list, or to the view model itself set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and, by mask,
 * writes the name into the input and installs the view model's watcher, editor action listener and
 * item binders. It also refreshes the list items or applies the one-time background, length limit
 * and divider.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

public class FragmentSelectSchoolBindingImpl extends FragmentSelectSchoolBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.schoolName.get()
            //         is viewModel.schoolName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModelSchoolName
            androidx.databinding.ObservableField<java.lang.String> viewModelSchoolName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorledor.mine.viewmodel.SelectSchoolViewModel viewModel = FragmentSelectSchoolBindingImpl.this.viewModel;
            // viewModel.schoolName != null
            boolean viewModelSchoolNameJavaLangObjectNull = false;



            // Runs on each text change in searchInput. With no view model or no schoolName field,
            // the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSchoolName = viewModel.schoolName;

                viewModelSchoolNameJavaLangObjectNull = (viewModelSchoolName) != (null);
                if (viewModelSchoolNameJavaLangObjectNull) {




                    // Setting the field triggers onChangeViewModelSchoolName and a rebind. That
                    // pass finds the input already matches and leaves the cursor where the user
                    // typed.
                    viewModelSchoolName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentSelectSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Needs 3 slots: root, searchInput and schoolList. There are no id-only views, so no id
        // map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentSelectSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: schoolList as 0 and schoolName as 1.
        super(bindingComponent, root, 2
            , (com.garvenix.feature.widget.ClearEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.searchInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.schoolList.setTag(null);
        setRootTag(root);
        // 0x8 overlaps every mask, so the first pass runs every view update, with null values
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
            setViewModel((com.lorledor.mine.viewmodel.SelectSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorledor.mine.viewmodel.SelectSchoolViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of 0xc, 0xd and 0xe, so a new view model rereads the list, the
            // listeners, the binders and the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSchoolList((androidx.databinding.ObservableArrayList<com.lorledor.mine.entity.SchoolEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSchoolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSchoolList(androidx.databinding.ObservableArrayList<com.lorledor.mine.entity.SchoolEntity> ViewModelSchoolList, int fieldId) {
        // Only fieldId 0 marks 0x1 and asks for a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolName(androidx.databinding.ObservableField<java.lang.String> ViewModelSchoolName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes during binding set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        // viewModelSchoolName
        java.lang.String viewModelSchoolName = null;
        // viewModelBinders
        java.util.List<com.lorledor.mine.binders.SchoolItemBinder> viewModelBinders = null;
        // viewModelSchoolName.length()
        int viewModelSchoolNameLength = 0;
        // viewModelSchoolName != null
        boolean viewModelSchoolNameJavaLangObjectNull = false;
        // viewModelTextWatcher
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelTextWatcher = null;
        // viewModel
        com.lorledor.mine.viewmodel.SelectSchoolViewModel viewModel = this.viewModel;
        // viewModelSchoolList
        androidx.databinding.ObservableArrayList<com.lorledor.mine.entity.SchoolEntity> viewModelSchoolList = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolNameRef = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.schoolList
                            viewModelSchoolList = viewModel.schoolList;
                        }
                        updateRegistration(0, viewModelSchoolList);
                }
                // Listeners and binders are reread only when the view model changes or everything
                // is invalidated, not on name or list changes.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textWatcher
                            viewModelTextWatcher = viewModel.textWatcher;
                            // read viewModel.binders
                            viewModelBinders = viewModel.binders;
                            // read viewModel.editorActionListener
                            viewModelEditorActionListener = viewModel.editorActionListener;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.schoolName
                            viewModelSchoolNameRef = viewModel.schoolName;
                        }
                        updateRegistration(1, viewModelSchoolNameRef);


                    if (viewModelSchoolNameRef != null) {
                        // read viewModel.schoolName.get()
                        viewModelSchoolName = viewModelSchoolNameRef.get();
                    }


                    // A null name keeps the length at 0, so a moved cursor goes to position 0.
                    viewModelSchoolNameJavaLangObjectNull = (viewModelSchoolName) != (null);
                    if (viewModelSchoolNameJavaLangObjectNull) {
                        // read viewModel.schoolName.get().length()
                        viewModelSchoolNameLength = viewModelSchoolName.length();
                    }
                }


        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Compared before setText, since afterwards the texts would always match and the
            // cursor would never move.
            boolean searchInputTextChanged = !android.text.TextUtils.equals(this.searchInput.getText(), viewModelSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSchoolName);
            // Moves the cursor to the end when the bound text differs from the shown text, e.g. "abc"
            // puts it at 3; text typed by the user keeps its cursor.
            if (searchInputTextChanged) {
                this.searchInput.setSelection(viewModelSchoolNameLength);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.searchInput.setOnEditorActionListener(viewModelEditorActionListener);
            // One watcher carries both the view model's OnTextChanged handler and the inverse
            // listener; the before- and after-change handlers are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, viewModelTextWatcher, null, searchInputandroidTextAttrChanged);
            app.im.BindingAdapters.setRecyclerItemBinders(this.schoolList, (java.util.List) viewModelBinders);
        }
        // Runs only on full invalidation: a gray background with the dp35 dimension, the length
        // filter and the list divider.
        if ((dirtyFlags & 0x8L) != 0) {

            com.garvenix.feature.utils.Compat.setRoundBg(this.searchInput, androidx.databinding.ViewDataBinding.getColorFromResource(searchInput, com.lorledor.mine.R.color.gray_fbfbfb), searchInput.getResources().getDimension(com.lorledor.mine.R.dimen.dp35));
            // at most 30 characters
            this.searchInput.setFilters(new android.text.InputFilter[] {new android.text.InputFilter.LengthFilter(30)});
            app.im.BindingAdapters.setDivider(this.schoolList, null, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Any list change passes the current list to bindItems again.
            app.im.BindingAdapters.bindItems(this.schoolList, viewModelSchoolList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.schoolList
        flag 1 (0x2L): viewModel.schoolName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
