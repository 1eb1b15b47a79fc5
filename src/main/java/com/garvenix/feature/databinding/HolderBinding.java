/*
 * Abstract binding for the holder layout, exposing two untyped bindable variables, bean and
 * binder. Their storage lives here, while a generated subclass supplies the setters. Every inflate
 * and bind overload resolves to R.layout.holder, and the shorter ones fill in the default
 * DataBindingComponent.
 */
package com.garvenix.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvenix.feature.R;

public abstract class HolderBinding extends ViewDataBinding {
    /**
     * Typed as Object, so any value is accepted and callers cast what the getters return.
     */
    @Bindable
    public Object mBean;
    @Bindable
    public Object mBinder;

    public HolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder, (ViewGroup) null, false, component);
    }

    public static HolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for the view is not a
        // HolderBinding.
        return (HolderBinding) ViewDataBinding.bind(component, view, R.layout.holder);
    }

    public Object getBean() {
        return mBean;
    }

    /**
     * HolderBindingImpl implements this and the binder setter by storing the value alone.
     */
    public abstract void setBean(@Nullable Object bean);

    public Object getBinder() {
        return mBinder;
    }

    public abstract void setBinder(@Nullable Object binder);
}
