/*
 * Declares the typed view holder for the fragment_setting layout: five TextView references fixed
 * at construction and a SettingViewModel slot exposed as a bindable property. Each static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with R.layout.fragment_setting,
 * and the shorter ones only fill in DataBindingUtil.getDefaultComponent(). Setting the view model
 * is left abstract, so the concrete subclass decides how a new model schedules a rebind.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.viewmodel.SettingViewModel;

import com.lorledor.mine.R;

@SuppressWarnings("all")
public abstract class FragmentSettingBinding extends ViewDataBinding {

    /**
     * Read through getViewModel and written through setViewModel; assigning this public field
     * directly does nothing in this class to mark the views as needing a rebind.
     */
    @Bindable
    public SettingViewModel mViewModel;

    public FragmentSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount , TextView settingText1,
            TextView settingText2,
            TextView settingText3,
            TextView settingText4,
            TextView settingText5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingText1 = settingText1;
        this.settingText2 = settingText2;
        this.settingText3 = settingText3;
        this.settingText4 = settingText4;
        this.settingText5 = settingText5;
    }

    public final TextView settingText1;

    public final TextView settingText2;

    public final TextView settingText3;

    public final TextView settingText4;

    public final TextView settingText5;

    public static FragmentSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public SettingViewModel getViewModel(){
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Deprecated
    public static FragmentSettingBinding bind(View view, Object bindingComponent) {
            return (FragmentSettingBinding) bind(bindingComponent, view, R.layout.fragment_setting);
    }
    @Deprecated
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (FragmentSettingBinding) inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root comes back detached, without
        // layout params from any container, and the caller must add it to a view tree itself.
        return (FragmentSettingBinding) inflateInternal(inflater, R.layout.fragment_setting, null, false, bindingComponent);
    }
}
