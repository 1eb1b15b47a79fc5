/*
 * Binds a PerfectInfoStepTwoViewModel to the second-step form, with a ConstraintLayout as its
 * root. The birthday and city texts show the view model's birthString and cityString fields. Both
 * texts send taps to one shared click function, and the view in slot 3 runs the view model's
 * open-signal action. setViewModel, invalidateAll and the two onChange handlers set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose masks match. Data flows only from the view model to the views; nothing
 * typed is written back.
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.R;

public class PerfectInfoStepSecondFragmentBindingH800dpImpl extends PerfectInfoStepSecondFragmentBinding  {

    /**
     * Views found by id take slots 4 to 11 of the 12-slot mapBindings array; slots 0 to 3 are the
     * root, the two text views and the submit view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_secondTitle, 5);
        sViewsWithIds.put(R.id.tv_gender, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.radio_male, 8);
        sViewsWithIds.put(R.id.radio_female, 9);
        sViewsWithIds.put(R.id.tv_birthDay, 10);
        sViewsWithIds.put(R.id.tv_city, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView3;

    public PerfectInfoStepSecondFragmentBindingH800dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PerfectInfoStepSecondFragmentBindingH800dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable-field slots, used for birthString (0) and cityString
        // (1); each cast picks which array slot feeds each superclass parameter.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.birthDayText.setTag(null);
        this.cityText.setTag(null);
        // The root and slot 3 are stored here rather than in the base class; slot 3 is the view
        // that receives the submit action.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is the single bit 0x8, which every mask in executeBindings
                // contains, so all views update, including the rounded backgrounds that only this
                // bit reaches.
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
        // Only variable id 19 is handled; other ids return false and leave the binding unchanged.
        if (19 == variableId) {
            setViewModel((com.lorledor.login.ui.viewmodel.PerfectInfoStepTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.lorledor.login.ui.viewmodel.PerfectInfoStepTwoViewModel ViewModel) {
        // Flag 0x4 makes the next pass re-read both text fields and both click functions from the
        // new view model, but it leaves the 0x8-only backgrounds alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for birthString, 1 for cityString.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCityString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthString(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthString, int fieldId) {
        // Only fieldId 0, the whole-value change of the field, raises flag 0x1; returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityString(androidx.databinding.ObservableField<java.lang.String> ViewModelCityString, int fieldId) {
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
        // The flags are copied and reset inside one lock, so bits set by another thread during the
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBirthStringGet = null;
        java.lang.String viewModelCityStringGet = null;
        com.lorledor.login.ui.viewmodel.PerfectInfoStepTwoViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function1<View, kotlin.Unit> viewModelItemClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelSubmitAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityString = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthString
                    viewModelBirthString = viewModel.getBirthString();
                }
                // Moves listener slot 0 to the current birthString field, or to null when there is
                // none, so the old field of a replaced view model no longer triggers updates.
                updateRegistration(0, viewModelBirthString);


                if (viewModelBirthString != null) {
                    // read viewModel.birthString.get()
                    viewModelBirthStringGet = viewModelBirthString.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2. Example: after cityString is set, dirtyFlags is 0x2; 0x2 &
            // 0xd is 0, so birthString is skipped, while 0x2 & 0xe is nonzero, so the city text
            // refreshes.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cityString
                    viewModelCityString = viewModel.getCityString();
                }
                updateRegistration(1, viewModelCityString);


                if (viewModelCityString != null) {
                    // read viewModel.cityString.get()
                    viewModelCityStringGet = viewModelCityString.get();
                }
            }
        }
        // Click functions depend only on the view model object, so they are fetched under mask
        // 0xc; a null view model passes null handlers on.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.get_viewsClick();
                    // read viewModel.submitAction
                    viewModelSubmitAction = viewModel.getOpenSignal();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDayText, viewModelBirthStringGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both texts share one Function1, which receives the clicked View, so telling birthday
            // from city is left to that function.
            com.garvenix.feature.binding.ViewBindingKtKt.onClick(this.birthDayText, viewModelItemClick, false, false);
            com.garvenix.feature.binding.ViewBindingKtKt.onClick(this.cityText, viewModelItemClick, false, false);
            app.im.BindingAdapters.setOnClick(this.mboundView3, viewModelSubmitAction);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Gives both texts a rounded background with color argument 0 and radius dp50, once
            // per full refresh.
            com.garvenix.feature.utils.Compat.setRoundBg(this.birthDayText, ((int) 0), this.birthDayText.getResources().getDimension(com.lorledor.login.R.dimen.dp50));
            com.garvenix.feature.utils.Compat.setRoundBg(this.cityText, ((int) 0), this.cityText.getResources().getDimension(com.lorledor.login.R.dimen.dp50));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelCityStringGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthString
        flag 1 (0x2L): viewModel.cityString
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
