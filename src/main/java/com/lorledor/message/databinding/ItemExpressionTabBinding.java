/*
 * Declares the binding for one item_expression_tab view, whose single bindable value is an image
 * url string. The concrete subclass stores the url in setUrl and loads it into its icon on the
 * next binding pass. getUrl returns whatever was last stored. Each bind and inflate entry point
 * resolves to this layout's resource id.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.AppResources;

import annotation.NonNull;
import annotation.Nullable;

public abstract class ItemExpressionTabBinding extends ViewDataBinding {

    /**
     * Changed only through setUrl, so the dirty flag and the property notification stay in step
     * with the value.
     */
    @Bindable
    public String url;


    public ItemExpressionTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Null is accepted and is passed straight to the image loader.
     */
    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl() {
        return url;
    }


    public static ItemExpressionTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemExpressionTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views inflated from item_expression_tab.
        return (ItemExpressionTabBinding) bind(component, view, AppResources.Layout.item_expression_tab);
    }


    @NonNull
    public static ItemExpressionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemExpressionTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemExpressionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemExpressionTabBinding) inflateInternal(inflater, AppResources.Layout.item_expression_tab, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ItemExpressionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses neither a parent nor attachment.
        return (ItemExpressionTabBinding) inflateInternal(inflater, AppResources.Layout.item_expression_tab, null, false, component);
    }
}
