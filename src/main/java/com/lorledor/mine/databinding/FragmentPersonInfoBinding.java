/*
 * Declares the binding type for fragment_person_info: the constructor keeps the two edit fields,
 * several of the text views and the voice wave view as public final fields, and the
 * PersonInfoViewModel sits in a @Bindable field. Static bind and inflate methods build it from
 * that layout, the overloads without a component use DataBindingUtil's default component, and
 * setViewModel is left to the subclass.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.view.SoundWaveView;
import com.lorledor.mine.viewmodel.PersonInfoViewModel;

import com.lorledor.mine.R;

public abstract class FragmentPersonInfoBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; callers reach these views through these fields.
     */
    public final AppCompatEditText etName;
    public final AppCompatEditText etProfile;
    public final TextView tvGender;
    public final TextView tvBirthday;
    public final TextView tvHeight;
    public final TextView tvWeight;
    public final TextView tvJob;
    public final TextView tvEducation;
    public final TextView tvIncome;
    public final TextView tvLocation;
    public final TextView tvTags;
    /**
     * Typed as the module's SoundWaveView, so only that view class can be passed in.
     */
    public final SoundWaveView voiceView;
    @Bindable
    public PersonInfoViewModel mViewModel;

    /**
     * The argument order must match the parameter order exactly. Most parameters share the type
     * TextView, so a swapped pair would still compile and bind the wrong view.
     */
    public FragmentPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider1
        , View divider10
        , AppCompatEditText etName
        , AppCompatEditText etProfile
        , TextView tvGender
        , TextView tvBirthday
        , TextView tvHeight
        , TextView tvWeight
        , TextView tvJob
        , TextView tvEducation
        , TextView tvIncome
        , TextView tvLifestyle
        , TextView tvLocation
        , TextView tvMore
        , TextView tvPhone
        , TextView tvProfessional
        , TextView tvSex
        , TextView tvSpirit
        , TextView tvTalent
        , TextView tvTags
        , SoundWaveView voiceView
    ) {
        // _localFieldCount tells the base class how many observables can be registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etProfile = etProfile;
        this.tvGender = tvGender;
        this.tvBirthday = tvBirthday;
        this.tvHeight = tvHeight;
        this.tvWeight = tvWeight;
        this.tvJob = tvJob;
        this.tvEducation = tvEducation;
        this.tvIncome = tvIncome;
        this.tvLocation = tvLocation;
        this.tvTags = tvTags;
        this.voiceView = voiceView;
    }

    @Deprecated
    public static FragmentPersonInfoBinding bind(View root, Object component) {
        // Casts the result of binding an existing view tree; the root must come from
        // fragment_person_info.
        return (FragmentPersonInfoBinding) bind(component, root, R.layout.fragment_person_info);
    }

    @Deprecated
    public static FragmentPersonInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (FragmentPersonInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_info, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentPersonInfoBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentPersonInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_info, null, false, component);
    }


    public static FragmentPersonInfoBinding bind(View root) {
        // Delegates to the deprecated overload, passing DataBindingUtil's default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPersonInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(PersonInfoViewModel ViewModel);

    /**
     * Returns the field that setViewModel fills; it is null until a model is set.
     */
    public PersonInfoViewModel getViewModel() {
        return mViewModel;
    }
}
