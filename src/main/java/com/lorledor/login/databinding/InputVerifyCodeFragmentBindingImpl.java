/*
 * Fills the verify-code screen's views from two bound variables. The phone string is shown through
 * the login_send_to format resource. The view model's observable second field becomes the submit
 * text, and its captcha listener and re-obtain action are attached to the views. Setters and field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and updates only the views whose inputs changed, while bit 0x8 from invalidateAll also
 * applies one-time styling.
 */
package com.lorledor.login.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.im.BindingAdapters;
import com.lorledor.login.R;

import com.lorledor.login.ui.view.CaptchaInputView;
import com.lorledor.login.ui.viewmodel.InputVerifyCodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class InputVerifyCodeFragmentBindingImpl extends InputVerifyCodeFragmentBinding {

    /**
     * Views found by id rather than by a binding tag; tv_title goes into slot 4 of the five-slot
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Marks bit 0x2, which is only in mask 0xa, so the next pass recomputes just the phone hint;
     * 15 is the same id setVariable routes to this setter.
     */
    @Override
    public void setTo(String PhoneNumber) {
        this.mTo = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in masks 0xd and 0xc, so a new view model re-registers its second field and
     * re-reads the listener and action; 19 matches setVariable.
     */
    @Override
    public void setViewModel(InputVerifyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Slot 0 is the one executeBindings fills with updateRegistration(0, ...); returning true
     * tells the caller a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecond((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecond(ObservableField<CharSequence> ViewModelSecond, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id leaves the flags alone and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Five slots: indices 0 to 3 hold the layout's tagged views, and index 4 comes from
     * sViewsWithIds.
     */
    public InputVerifyCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private InputVerifyCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CaptchaInputView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the tags the layout used to mark bound views, now that fields hold the
        // references.
        this.captchaInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvPhoneHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, but 0x8 is in every mask in executeBindings, so all views rebind;
     * in the constructor this also replaces the all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the init bit 0x8.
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
     * Returns false for ids other than 15 and 19; a value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setTo((String) variable);
        }
        else if (19 == variableId) {
            setViewModel((InputVerifyCodeViewModel) variable);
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
            // Reading and clearing in one locked step means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String PhoneNumber = this.mTo;
        InputVerifyCodeViewModel ViewModel = this.mViewModel;
        CharSequence ViewModelSecondGet = null;
        String javaLangStringSendToAndroidContentResourcesGetStringRStringLoginSendToPhoneNumber = null;
        CaptchaInputView.OnCaptchaCompleteListener ViewModelCaptchaListener = null;
        Function1<View, Unit> ViewModelReObtainAction = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // Runs when the phone string changed (0x2) or on init (0x8); the string is the format
            // argument of login_send_to.
            javaLangStringSendToAndroidContentResourcesGetStringRStringLoginSendToPhoneNumber = tvPhoneHint.getResources().getString(R.string.login_send_to, PhoneNumber);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<CharSequence> ViewModelSecond = null;
            if (ViewModel != null) {
                ViewModelSecond = ViewModel.second;
            }
            // Points slot 0 at the current view model's second field, or drops it when there is
            // none, so a replaced view model's field stops triggering rebinds.
            updateRegistration(0, ViewModelSecond);

            if (ViewModelSecond != null) {
                ViewModelSecondGet = ViewModelSecond.get();
            }
            // Example: only second changed (0x1), so 0x1 & 0xc is 0 and these stay null, but the
            // 0xc branch below is skipped as well, so the views keep their current listener and
            // action.
            if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                ViewModelCaptchaListener = ViewModel.captchaListener;
                ViewModelReObtainAction = ViewModel.reObtainAction;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            captchaInput.setBoxBgColor(ViewDataBinding.getColorFromResource(captchaInput, R.color.white));
            Resources captchaInputResources = captchaInput.getResources();
            captchaInput.setBoxHeight(captchaInputResources.getDimension(R.dimen.dp50));
            captchaInput.setBoxRadius(captchaInput.getResources().getDimension(R.dimen.dp50));
            captchaInput.setBoxWith(captchaInput.getResources().getDimension(R.dimen.dp63));
            TextView tvSubmit = this.tvSubmit;
            int androidColorGray_d9d9d9ReObtainButtonAndroidColorGray_d9d9d9 = ViewDataBinding.getColorFromResource(tvSubmit, R.color.gray_d9d9d9);
            int androidColorYellow_ffd480ReObtainButtonAndroidColorYellow_ffd480 = ViewDataBinding.getColorFromResource(this.tvSubmit, R.color.yellow_ffd480);
            // Throws if tvSubmit is null.
            Intrinsics.checkNotNullParameter(tvSubmit, "$this$colorState");
            // Read before setTextColor, so the states mapped to it keep the colour the view had
            // before this call.
            int tvSubmitGetCurrentTextColor = tvSubmit.getCurrentTextColor();
            // one colour per state set below: pressed, enabled+focused, enabled, focused, window focused, checked, default
            int[] stateColors = {androidColorYellow_ffd480ReObtainButtonAndroidColorYellow_ffd480, 0, tvSubmitGetCurrentTextColor, 0,
                    androidColorGray_d9d9d9ReObtainButtonAndroidColorGray_d9d9d9, tvSubmitGetCurrentTextColor, 0};
            // ColorStateList takes the first set the state matches: pressed and enabled gives
            // yellow, enabled alone gives the current colour, and a disabled, unfocused view in a
            // focused window gives gray; entries of 0 are fully transparent.
            int[][] states = {{android.R.attr.state_pressed, android.R.attr.state_enabled},
                    {android.R.attr.state_enabled, android.R.attr.state_focused}, {android.R.attr.state_enabled},
                    {android.R.attr.state_focused}, {android.R.attr.state_window_focused},
                    {android.R.attr.state_checked}, new int[0]};
            tvSubmit.setTextColor(new ColorStateList(states, stateColors));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, null is passed for both the listener and the action.
            captchaInput.setOnInputCompleteListener(ViewModelCaptchaListener);
            com.garvenix.feature.binding.ViewBindingKtKt.onClick(this.tvSubmit, ViewModelReObtainAction, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on 0x1, 0x4 or 0x8; with no view model the text is set from null.
            TextViewBindingAdapter.setText(this.tvSubmit, ViewModelSecondGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneHint, javaLangStringSendToAndroidContentResourcesGetStringRStringLoginSendToPhoneNumber);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.second
        flag 1 (0x2L): to
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
