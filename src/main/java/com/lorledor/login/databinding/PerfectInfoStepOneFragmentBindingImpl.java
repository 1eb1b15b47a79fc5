/*
 * Binds a PerfectInfoStepOneViewModel to a layout with an avatar, a nickname input and a next
 * button, using AndroidX data binding. The avatar image follows viewModel.filePath, and the
 * nickname input follows viewModel.nickName in both directions. Taps on the avatar go to the view
 * model's itemClick, and taps on the next button go to its submit. setViewModel, invalidateAll and
 * the two onChange handlers set bits in the shared mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks match.
 * Text the user types returns through textInverseListener into nickName, and that change sets flag
 * 0x2 for the next pass.
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.login.ui.viewmodel.PerfectInfoStepOneViewModel;

import com.lorledor.login.R;

public class PerfectInfoStepOneFragmentBindingImpl extends PerfectInfoStepOneFragmentBinding  {

    /**
     * Gives the views found by layout id the fixed slots 4 to 8 of the mapBindings array; slots 0
     * to 3 hold the root and the three tagged views, so the indexes cast in the constructor depend
     * on this table.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 4);
        sViewIds.put(R.id.tv_secondTitle, 5);
        sViewIds.put(R.id.iv_header_place, 6);
        sViewIds.put(R.id.tv_header_place, 7);
        sViewIds.put(R.id.group_place, 8);
    }
    public ViewModelAction mViewModelAction;
    /**
     * Carries edits from the input back to the view model: it is handed to setTextWatcher in
     * executeBindings and copies the current text into viewModel.nickName. If the view model or
     * its nickName field is null, the edit is not stored anywhere.
     */
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nickNameInput);
            // localize variables for thread safety
            // viewModel
            PerfectInfoStepOneViewModel viewModel = PerfectInfoStepOneFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName
            ObservableField<CharSequence> viewModelNickName = null;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {

                    // Setting the field notifies its listener, so onChangeViewModelNickName raises
                    // flag 0x2 and the next executeBindings writes the same value back into the
                    // input.
                    viewModelNickName.set((java.lang.CharSequence) callbackArg_0);
                }
            }
        }
    };
    public final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 9-slot array: tagged views by their tags, the rest by
     * the ids in sViewIds.
     */
    public PerfectInfoStepOneFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }
    private PerfectInfoStepOneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable-field listener slots, later used by updateRegistration
        // for filePath (slot 0) and nickName (slot 1); each cast chooses which array slot feeds
        // each superclass view parameter.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views, once their slots have
        // been read.
        this.nextButton.setTag(null);
        this.nickNameInput.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, then invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the single bit 0x8; every mask tested in executeBindings
                // (0xf, 0xd, 0xe, 0xc, 0x8) contains 0x8, so this bit refreshes all views,
                // including the styling that no other flag reaches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means flags are waiting that executeBindings has not yet taken.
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
        // Only variable id 19 is accepted; any other id changes nothing and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (19 == variableId) {
            setViewModel((com.lorledor.login.ui.viewmodel.PerfectInfoStepOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 is part of masks 0xc, 0xd and 0xe, so the next pass re-reads filePath, nickName,
     * submit and itemClick from the new object. The 0x8-only styling is skipped.
     */
    public void setViewModel(com.lorledor.login.ui.viewmodel.PerfectInfoStepOneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for filePath, 1 for nickName;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilePath(androidx.databinding.ObservableField<java.lang.String> ViewModelFilePath, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; other property
        // ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelNickName, int fieldId) {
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
        // Snapshots and clears the flags under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelNickNameGet = null;
        java.lang.String viewModelFilePathGet = null;
        com.lorledor.login.ui.viewmodel.PerfectInfoStepOneViewModel viewModel = this.viewModel;
        com.lorledor.login.databinding.PerfectInfoStepOneFragmentBindingImpl.ViewModelAction androidViewViewOnClickViewModelSubmitAction = null;
        kotlin.jvm.functions.Function1<View, kotlin.Unit> viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFilePath = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1. Example: a nickName-only change leaves dirtyFlags at 0x2, and
            // 0x2 & 0xd is 0, so the avatar is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.filePath
                    viewModelFilePath = viewModel.filePath;
                }
                // Re-points listener slot 0 at the current filePath field, so a replaced view
                // model's old field stops marking this binding dirty; with no view model the slot
                // gets null.
                updateRegistration(0, viewModelFilePath);


                if (viewModelFilePath != null) {
                    // read viewModel.filePath.get()
                    viewModelFilePathGet = viewModelFilePath.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2, the same rule applied to nickName.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateRegistration(1, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        // Click handlers depend only on the view model object, so only a new view model or a full
        // refresh (0xc) rebuilds them; a null view model leaves both handlers null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel::submit
                    if (mViewModelAction == null) {
                        mViewModelAction = new com.lorledor.login.databinding.PerfectInfoStepOneFragmentBindingImpl.ViewModelAction();
                    }
                    mViewModelAction.value = viewModel;
                    androidViewViewOnClickViewModelSubmitAction = mViewModelAction;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            app.im.BindingAdapters.setOnClick(this.nextButton, androidViewViewOnClickViewModelSubmitAction);
            com.garvenix.feature.binding.ViewBindingKtKt.onClick(this.avatarView, viewModelItemClick, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameInput, viewModelNickNameGet);
        }
        // Only invalidateAll sets 0x8, so the rounded gray background, the text watcher and
        // limitInput are applied once per full refresh. They are not reapplied on each nickname
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.garvenix.feature.utils.Compat.setRoundBg(this.nickNameInput, getColorFromResource(this.nickNameInput, com.lorledor.login.R.color.gray_fbfbfb), this.nickNameInput.getResources().getDimension(com.lorledor.login.R.dimen.dp23));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
            app.core.ext.view.AppContext.limitInput(this.nickNameInput, 20, ((boolean) false), ((boolean) false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives a null path when the view model, its filePath field or that field's value
            // is null.
            app.core.ext.view.AppContext.loadImage(this.avatarView, viewModelFilePathGet, 0, null, null, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filePath
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    // Click action that forwards to the view model's submit
    public static class ViewModelAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Set in executeBindings before the action reaches the button. invoke() submits on whichever
         * view model was bound last.
         */
        public PerfectInfoStepOneViewModel value;

        @Override
        public kotlin.Unit invoke() {
            value.submit();
            return null;
        }
    }
}
