/*
 * Two-way binds the phone input to ViewModel.shareViewModel.phoneNum and enables the login button
 * only while that number is non-empty. It also wires the login click action and the view model's
 * text-change callback. Edits flow back through phoneListener into phoneNum. That write fires the
 * slot-0 observer, sets bit 0x1, and the next executeBindings pushes the value out again. Bit 0x2
 * marks a new view model and bit 0x4 marks the first full bind, which also applies a rounded white
 * background.
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.im.BindingAdapters;
import com.lorledor.login.R;

import com.lorledor.login.ui.viewmodel.LoginPhoneViewModel;
import com.lorledor.login.ui.viewmodel.LoginVerifyShareViewModel;
import com.garvenix.feature.utils.Compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoginPhoneFragmentBindingImpl extends LoginPhoneFragmentBinding {

    /**
     * include_top and tv_agreement are found by id into slots 3 and 4; slots 0 to 2 come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_top, 3);
        sViewsWithIds.put(R.id.tv_agreement, 4);
    }

    public final ConstraintLayout rootLayout;
    // writes the typed phone number back to ViewModel.shareViewModel.phoneNum
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and writes it only if the view model, shareViewModel and
            // phoneNum are all present; if any is missing, the edit is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            LoginPhoneViewModel ViewModel = LoginPhoneFragmentBindingImpl.this.viewModel;
            if (ViewModel != null) {
                LoginVerifyShareViewModel ViewModelShareViewModel = ViewModel.shareViewModel;
                if (ViewModelShareViewModel != null) {
                    ObservableField<String> ViewModelShareViewModelPhoneNum = ViewModelShareViewModel.phoneNum;
                    if (ViewModelShareViewModelPhoneNum != null) {
                        // Sets bit 0x1 through the slot-0 observer; the setText adapter below
                        // skips text equal to what the field already shows, so the round trip does
                        // not loop.
                        ViewModelShareViewModelPhoneNum.set(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Bit 0x2 is in masks 0x7 and 0x6, so the number, button state, action and text watcher are
     * all refreshed.
     */
    @Override
    public void setViewModel(LoginPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is phoneNum, registered in executeBindings.
                return onChangeViewModelShareViewModelPhoneNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareViewModelPhoneNum(ObservableField<String> ViewModelShareViewModelPhoneNum, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public LoginPhoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * The array is indexed by slot: 1 phone input, 2 login button, 3 include_top, 4 agreement
     * text.
     */
    private LoginPhoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        this.phoneInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask below, so this forces a full bind including the background.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((LoginPhoneViewModel) variable);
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
        Function0<Unit> ViewModelLoginAction = null;
        TextViewBindingAdapter.OnTextChanged ViewModelOnPhoneChanged = null;
        String ViewModelShareViewModelPhoneNumGet = null;
        boolean compoundButtonSetEnabledViewModelShareViewModelPhoneNumGetLength0 = false;
        LoginPhoneViewModel ViewModel = this.viewModel;

        // Any change re-reads the number, since the enabled state and the input text both depend
        // on it.
        if ((dirtyFlags & 0x7L) != 0) {
            LoginVerifyShareViewModel ViewModelShareViewModel = null;
            if (ViewModel != null) {
                ViewModelShareViewModel = ViewModel.shareViewModel;
            }
            ObservableField<String> ViewModelShareViewModelPhoneNum = null;
            if (ViewModelShareViewModel != null) {
                ViewModelShareViewModelPhoneNum = ViewModelShareViewModel.phoneNum;
            }
            // Re-targets slot 0 to the current phoneNum, or unregisters it when the chain is
            // broken, so an old view model's field no longer triggers rebinds.
            updateRegistration(0, ViewModelShareViewModelPhoneNum);

            if (ViewModelShareViewModelPhoneNum != null) {
                ViewModelShareViewModelPhoneNumGet = ViewModelShareViewModelPhoneNum.get();
            }
            // Null counts as length 0: a null or empty number leaves the button disabled, while
            // one typed digit enables it.
            if ((ViewModelShareViewModelPhoneNumGet != null ? ViewModelShareViewModelPhoneNumGet.length() : 0) > 0) {
                compoundButtonSetEnabledViewModelShareViewModelPhoneNumGetLength0 = true;
            }
            // Only a view-model change or the first bind re-reads the action and callback; when
            // only the number changed they stay null, and their branch below is skipped too.
            if ((dirtyFlags & 0x6L) != 0 && ViewModel != null) {
                ViewModelLoginAction = ViewModel.loginAction;
                ViewModelOnPhoneChanged = ViewModel.onPhoneChanged;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loginButton.setEnabled(compoundButtonSetEnabledViewModelShareViewModelPhoneNumGetLength0);
            TextViewBindingAdapter.setText(this.phoneInput, ViewModelShareViewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setOnClick(this.loginButton, ViewModelLoginAction);
            // Installs a watcher that passes each edit to onPhoneChanged and then to
            // phoneListener; the before-change and after-change hooks are left null.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, ViewModelOnPhoneChanged, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on the first bind; the corner radius comes from dp23.
            Compat.setRoundBg(this.phoneInput, ViewDataBinding.getColorFromResource(phoneInput, R.color.white), phoneInput.getResources().getDimension(R.dimen.dp23));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.shareViewModel.phoneNum
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
