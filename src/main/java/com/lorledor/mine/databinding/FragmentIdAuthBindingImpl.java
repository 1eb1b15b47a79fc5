/*
 * Binds an IdAuthViewModel to an identity form with two edit texts and two clickable texts. The
 * edit texts show the fields from getAuthName and getAuthId, and user typing is written back into
 * them through two inverse listeners. The clickable texts run the view model's getDoAuth and
 * getDoArtificialAuth actions. Setting the view model or a change to either field sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings reads the bits once and updates only the
 * views those bits cover.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.im.BindingAdapters;
import com.lorledor.mine.R;
import app.core.ext.view.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentIdAuthBindingImpl extends FragmentIdAuthBinding  {

    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatEditText mboundView1;
    public final androidx.appcompat.widget.AppCompatEditText mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;

    public FragmentIdAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gets no id map because all five views, the root included, carry binding
        // expressions. Slots 0 to 4 become the root, the getAuthName field, the getAuthId field
        // and the two clickable texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentIdAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: local id 0 follows the getAuthId field and local id 1 follows the
        // getAuthName field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clearing the tags drops the markers used during mapping. setRootTag then links the
        // binding to its root.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues a full first pass, so the watchers, input limit and background are installed
        // before any value is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask used in executeBindings, so everything is reread and
                // the one-time setup under 0x8 runs again.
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
        // 19 is the single variable id accepted here. Any other id returns false, so the caller
        // knows the variable is not part of this layout.
        if (19 == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.IdAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorledor.mine.viewmodel.IdAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with only this bit set, 0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc are all nonzero,
            // so both fields and both actions are reread. 0x4 & 0x8 is 0, so the watchers are not
            // reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids here must match those passed to updateRegistration. A local id other than 0 or
        // 1 returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelId(androidx.databinding.ObservableField<java.lang.String> ViewModelId, int fieldId) {
        // Only fieldId 0 marks the getAuthId bit. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
            // Taking and clearing the bits under the lock lets a change during this pass set new
            // bits for a following pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelId = null;
        com.lorledor.mine.viewmodel.IdAuthViewModel viewModel = mViewModel;
        Function0<Unit> viewModelIdLabelState = null;
        java.lang.String viewModelNameGet = null;
        Function0<Unit> viewModelNameLabelState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: typing in the id field sets only 0x1. Then 0x1 & 0xd is nonzero, so that
            // field is reread, while 0x1 & 0xe and 0x1 & 0xc are 0, so the name text and click
            // actions stay untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.id
                        viewModelId = viewModel.getAuthId();
                    }
                    // Registers even a null field, so slot 0 tracks whatever field the current
                    // view model returns and its changes arrive at onFieldChange case 0.
                    updateRegistration(0, viewModelId);


                    if (viewModelId != null) {
                        // read viewModel.id.get()
                        viewModelIdGet = viewModelId.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getAuthName();
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // The actions are read from the view model object itself, so they change only with the
            // view model or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idLabelState
                        viewModelIdLabelState = viewModel.getDoAuth();
                    // read viewModel.nameLabelState
                    viewModelNameLabelState = viewModel.getDoArtificialAuth();
                    }
            }
        }
        // mboundView1 follows the getAuthName field, so it is under the 0x2 mask, not the 0x1
        // mask.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind. The after-change callback writes the name text back
            // into the view model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            // limitInput is applied to the name field only. The id field gets a watcher but no
            // limit call.
            AppContext.limitInput(this.mboundView1, 40, false, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            android.widget.TextView mboundView3View0 = this.mboundView3;
            // setRoundBg receives 0 and the dp25 dimension read from the view's resources. It is
            // set once, on a full rebind.
            com.garvenix.feature.utils.Compat.setRoundBg(mboundView3View0, 0, mboundView3.getResources().getDimension(R.dimen.dp25));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or a null id field, setText receives null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelIdGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, both actions are passed as null.
            BindingAdapters.setOnClick(this.mboundView3, viewModelIdLabelState);
            BindingAdapters.setOnClick(this.mboundView4, viewModelNameLabelState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.id
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);

            // The name text is kept only when both the view model and its getAuthName field are
            // non-null.
            com.lorledor.mine.viewmodel.IdAuthViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getAuthName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // Setting the field fires bit 0x2 and a rebind. setText leaves the view alone
                    // when the text already matches, so the echo does not rewrite what was typed.
                    viewModelName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.id.get()
            //         is viewModel.id.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);

            // The id text is dropped when the view model or its getAuthId field is null.
            com.lorledor.mine.viewmodel.IdAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.id
            androidx.databinding.ObservableField<java.lang.String> viewModelId = null;
            // viewModel.id != null
            boolean viewModelIdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelId = viewModel.getAuthId();

                viewModelIdJavaLangObjectNull = (viewModelId) != (null);
                if (viewModelIdJavaLangObjectNull) {




                    // This write comes back as bit 0x1, which refreshes only mboundView2.
                    viewModelId.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
