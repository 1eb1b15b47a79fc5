/*
 * Declares the binding for the item_hello_text_message layout: it keeps the layout's single
 * TextView and a HelloMessage variable, and its static inflate and bind overloads create or attach
 * instances. The short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * taking an explicit binding component, which call inflateInternal or bind with the layout's
 * resource id.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.im.HelloMessage;

public abstract class ItemHelloTextMessageBinding extends ViewDataBinding {

    /**
     * Only setBean, as implemented in the subclass, also marks the binding dirty; assigning this
     * public field directly does not refresh the text.
     */
    @Bindable
    public HelloMessage mBean;
    public final TextView textView;

    public ItemHelloTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setBean(HelloMessage bean);
    public HelloMessage getBean() {
        return mBean;

    }
    public static ItemHelloTextMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is not attached
     * anywhere.
     */
    public static ItemHelloTextMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHelloTextMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHelloTextMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemHelloTextMessageBinding>inflateInternal(inflater, com.lorledor.message.R.layout.item_hello_text_message, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemHelloTextMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ItemHelloTextMessageBinding>inflateInternal(inflater, com.lorledor.message.R.layout.item_hello_text_message, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemHelloTextMessageBinding bind(View view, Object bindingComponent) {
        return (ItemHelloTextMessageBinding)bind(bindingComponent, view, com.lorledor.message.R.layout.item_hello_text_message);
    }
}
