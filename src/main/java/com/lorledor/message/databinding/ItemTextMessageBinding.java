/*
 * Declares the binding for the item_text_message layout, which exposes no view fields and carries
 * two variables, a Boolean fromSender and a TextMessage bean. Its static inflate and bind
 * overloads create or attach instances; the short ones pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which work with the layout's resource id.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.rong.message.TextMessage;

public abstract class ItemTextMessageBinding extends ViewDataBinding {

    /**
     * Boxed, so null is a possible value distinct from false.
     */
    @Bindable
    public Boolean mFromSender;
    @Bindable
    public TextMessage mBean;

    public ItemTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so that a subclass decides how storing the value triggers a rebind; the getters
     * here just return the fields.
     */
    public abstract void setFromSender(Boolean fromSender);
    public Boolean getFromSender() {
        return mFromSender;

    }
    public abstract void setBean(TextMessage bean);
    public TextMessage getBean() {
        return mBean;

    }
    public static ItemTextMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    public static ItemTextMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTextMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTextMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemTextMessageBinding>inflateInternal(inflater, com.lorledor.message.R.layout.item_text_message, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemTextMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ItemTextMessageBinding>inflateInternal(inflater, com.lorledor.message.R.layout.item_text_message, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemTextMessageBinding bind(View view, Object bindingComponent) {
        return (ItemTextMessageBinding)bind(bindingComponent, view, com.lorledor.message.R.layout.item_text_message);
    }
}
