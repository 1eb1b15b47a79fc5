/*
 * Declares the binding for the include_auth_item layout. It holds one AuthItem in mBean and offers
 * static factories that inflate or bind that layout and return the generated implementation, which
 * supplies setBean and the view updates.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;
import app.common.media.bean.AuthItem;

@SuppressWarnings("unchecked")
public abstract class IncludeAuthItemBinding extends ViewDataBinding {

    @Bindable
    public AuthItem mBean;

    public IncludeAuthItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Both non-deprecated inflate overloads forward with DataBindingUtil's default component. The
     * deprecated ones pass R.layout.include_auth_item and the component to inflateInternal, where
     * attachToRoot decides whether the view is added to root.
     */
    public static IncludeAuthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeAuthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeAuthItemBinding>inflateInternal(inflater, R.layout.include_auth_item, null, false, component);
    }

    @Deprecated
    public static IncludeAuthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeAuthItemBinding>inflateInternal(inflater, R.layout.include_auth_item, root, attachToRoot, component);
    }

    public static IncludeAuthItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeAuthItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view's layout is
        // include_auth_item.
        return (IncludeAuthItemBinding)bind(component, view, R.layout.include_auth_item);
    }

    public abstract void setBean(@Nullable AuthItem Bean);

    @Nullable
    public AuthItem getBean() {
        // Returns the last value given to setBean, or null until then.
        return mBean;
    }

}
