/*
 * Binds the profile setup step to its view model. The nickname is two-way through
 * ViewModel.nickName, the avatar image follows ViewModel.filePath, and clicks go to submit() for
 * the next button and to itemClick for the avatar. Two observable slots feed the dirty bits:
 * filePath sets 0x1 and nickName sets 0x2, while a new view model sets 0x4 and the first bind sets
 * 0x8. Each branch in executeBindings tests a mask of these bits, so a nickname edit never reloads
 * the image.
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.im.BindingAdapters;
import com.lorledor.login.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.login.ui.viewmodel.PerfectInfoStepOneViewModel;
import com.garvenix.feature.utils.Compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PerfectInfoStepOneFragmentBindingH800dpImpl extends PerfectInfoStepOneFragmentBinding {

    /**
     * Five views are found by id into slots 4 to 8; slots 0 to 3 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_secondTitle, 5);
        sViewsWithIds.put(R.id.iv_header_place, 6);
        sViewsWithIds.put(R.id.tv_header_place, 7);
        sViewsWithIds.put(R.id.group_place, 8);
    }

    public final ConstraintLayout rootLayout;
    // cached action that forwards to ViewModel.next()
    public OnClickListenerImpl mViewModelNextAction;
    // writes the typed nick name back to ViewModel.nickName
    public InverseBindingListener nickNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads this.viewModel at edit time, so the watcher installed once on the first bind
            // follows later view-model swaps.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nickNameInput);
            PerfectInfoStepOneViewModel ViewModel = PerfectInfoStepOneFragmentBindingH800dpImpl.this.viewModel;
            if (ViewModel != null) {
                ObservableField<CharSequence> ViewModelNickName = ViewModel.nickName;
                if (ViewModelNickName != null) {
                    // Sets bit 0x2 through slot 1; the setText adapter skips text equal to what
                    // the field already shows, so the write-back does not loop.
                    ViewModelNickName.set(callbackArg_0);
                }
            }
        }
    };
    @Override
    public void setViewModel(PerfectInfoStepOneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is in masks 0xc, 0xd and 0xe, so both fields are re-registered and both click
        // targets are rebound.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Slot 0 is filePath and slot 1 is nickName, matching the updateRegistration calls in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilePath((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilePath(ObservableField<String> ViewModelFilePath, int fieldId) {
        // Only fieldId 0 counts; other ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(ObservableField<CharSequence> ViewModelNickName, int fieldId) {
        // Same rule for the nickname field: only fieldId 0 counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public PerfectInfoStepOneFragmentBindingH800dpImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 3 hold the tagged views and 4 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PerfectInfoStepOneFragmentBindingH800dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the avatar, 2 the nickname input and 3 the next button.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (Group) bindings[8]
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.nextButton.setTag(null);
        this.nickNameInput.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask, so this forces a full bind including the one-time setup.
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
        if (19 == variableId) {
            setViewModel((PerfectInfoStepOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence ViewModelNickNameGet = null;
        OnClickListenerImpl ViewModelNextAction = null;
        Function1<View, Unit> ViewModelAvatarClick = null;
        String ViewModelFilePath = null;
        PerfectInfoStepOneViewModel ViewModel = this.viewModel;

        // 0xf covers all four bits; each inner test narrows it to the inputs one group of views
        // needs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                ViewModelAvatarClick = ViewModel.itemClick;
                // One listener instance is reused across rebinds; only its viewModel field is
                // updated.
                ViewModelNextAction = mViewModelNextAction;
                if (ViewModelNextAction == null) {
                    ViewModelNextAction = new OnClickListenerImpl();
                    mViewModelNextAction = ViewModelNextAction;
                }
                // Assigned before the instance is handed to the button, so invoke always finds a
                // non-null view model when the binding attaches it.
                ViewModelNextAction.viewModel = ViewModel;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> ViewModelFilePath1 = null;
                if (ViewModel != null) {
                    ViewModelFilePath1 = ViewModel.filePath;
                }
                // Re-targets slot 0, or drops it when there is no view model, so an old view
                // model's path stops triggering rebinds.
                updateRegistration(0, ViewModelFilePath1);

                if (ViewModelFilePath1 != null) {
                    ViewModelFilePath = ViewModelFilePath1.get();
                }
            }
            // Example: a nickname edit sets 0x2, so 0x2 & 0xe is non-zero but 0x2 & 0xd is 0, and
            // only the text is refreshed.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<CharSequence> ViewModelNickName = null;
                if (ViewModel != null) {
                    ViewModelNickName = ViewModel.nickName;
                }
                updateRegistration(1, ViewModelNickName);

                if (ViewModelNickName != null) {
                    ViewModelNickNameGet = ViewModelNickName.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, null is passed and the listener kept in mViewModelNextAction
            // stays unused.
            BindingAdapters.setOnClick(this.nextButton, ViewModelNextAction);
            com.garvenix.feature.binding.ViewBindingKtKt.onClick(this.avatarView, ViewModelAvatarClick, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nickNameInput, ViewModelNickNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            Compat.setRoundBg(this.nickNameInput, ViewDataBinding.getColorFromResource(nickNameInput, R.color.gray_fbfbfb), nickNameInput.getResources().getDimension(R.dimen.dp23));
            // Installed only once on the first bind; because the listener looks up the view model
            // when called, it needs no reinstall.
            TextViewBindingAdapter.setTextWatcher(this.nickNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickNameInputandroidTextAttrChanged);
            // Runs only on the first bind, with 20 and two false flags.
            app.core.ext.view.AppContext.limitInput(this.nickNameInput, 20, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs when the path or the view model changes; a missing view model or path passes
            // null.
            app.core.ext.view.AppContext.loadImage(this.avatarView, ViewModelFilePath, 0, null, null, 0);
        }
    }
    /**
     * A click target the binding can reuse: the view model is swapped between binds instead of
     * allocating a new lambda.
     */
    public static class OnClickListenerImpl implements Function0 {
        public PerfectInfoStepOneViewModel viewModel;

        @Override
        public Object invoke() {
            // Calls submit() and returns null as the result of Function0.
            viewModel.submit();
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.filePath
        flag 1 (0x2L): ViewModel.nickName
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
