/*
 * Declares the binding for the item_information_message layout, keeping its single TextView and an
 * InformationNotificationMessage variable named bean. The short static inflate and bind overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * using the layout's resource id. The subclass implements setBean so that setting the bean
 * schedules a rebind.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.rong.message.InformationNotificationMessage;

public abstract class ItemInformationMessageBinding extends ViewDataBinding {

    public final TextView textView;
    /**
     * Public, but only setBean marks the binding dirty; writing the field directly leaves the
     * shown text unchanged.
     */
    @Bindable
    public InformationNotificationMessage mBean;

    public ItemInformationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setBean(InformationNotificationMessage bean);
    public InformationNotificationMessage getBean() {
        return mBean;

    }
    public static ItemInformationMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInformationMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInformationMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInformationMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters and the returned root
        // stays unattached.
        return ViewDataBinding.<ItemInformationMessageBinding>inflateInternal(inflater, com.lorledor.message.R.layout.item_information_message, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemInformationMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ItemInformationMessageBinding>inflateInternal(inflater, com.lorledor.message.R.layout.item_information_message, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemInformationMessageBinding bind(View view, Object bindingComponent) {
        return (ItemInformationMessageBinding)bind(bindingComponent, view, com.lorledor.message.R.layout.item_information_message);
    }
}
