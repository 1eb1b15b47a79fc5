/*
 * Declares the binding type for the fragment_custom_expression layout, which holds one bindable
 * list of Expression items that a concrete subclass pushes into the views. Callers get an instance
 * through the bind or inflate entry points. Each of these ends in the base class's bind or
 * inflateInternal with this layout's resource id, so the cast to this type depends on that id
 * mapping to this binding.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.AppResources;
import com.lorledor.message.entity.Expression;

import annotation.NonNull;
import annotation.Nullable;

import java.util.List;

public abstract class FragmentCustomExpressionBinding extends ViewDataBinding {

    /**
     * Written by setItems, which also marks the binding dirty so that the change reaches the views
     * on the next pass.
     */
    @Bindable
    public List<Expression> items;


    public FragmentCustomExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Abstract so that the concrete binding can record a dirty flag and request a rebind when it
     * stores the list; null is accepted.
     */
    public abstract void setItems(@Nullable List<Expression> infoList);

    @Nullable
    public List<Expression> getItems() {
        return items;
    }


    /**
     * Binds to a view that is already inflated, using the default binding component.
     */
    public static FragmentCustomExpressionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentCustomExpressionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCustomExpressionBinding) bind(component, view, AppResources.Layout.fragment_custom_expression);
    }


    @NonNull
    public static FragmentCustomExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentCustomExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout and attaches it to root only when asked; the other inflate overloads
     * lead here or into the two-argument form.
     */
    @Deprecated
    @NonNull
    public static FragmentCustomExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCustomExpressionBinding) inflateInternal(inflater, AppResources.Layout.fragment_custom_expression, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static FragmentCustomExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the returned root view to a
        // hierarchy.
        return (FragmentCustomExpressionBinding) inflateInternal(inflater, AppResources.Layout.fragment_custom_expression, null, false, component);
    }
}
