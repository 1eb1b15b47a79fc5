/*
 * Declares the binding for the fragment_expression_content layout, which exposes an
 * ExpressionIndicator and a ViewPager2 as public final fields instead of bindable variables.
 * Callers set up those views directly after they get the binding from bind or inflate. Each entry
 * point resolves to the base class's bind or inflateInternal with this layout's id.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.message.AppResources;
import com.lorledor.message.ui.view.ExpressionIndicator;

import annotation.NonNull;
import annotation.Nullable;

public abstract class FragmentExpressionContentBinding extends ViewDataBinding {

    @NonNull
    public final ExpressionIndicator expressionTab;
    @NonNull
    public final ViewPager2 viewPager;


    /**
     * The subclass hands in both views after it maps the layout, so they stay fixed for the life
     * of the binding.
     */
    public FragmentExpressionContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpressionIndicator expressionTab, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expressionTab = expressionTab;
        this.viewPager = viewPager;
    }


    public static FragmentExpressionContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentExpressionContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the layout id maps to this binding type.
        return (FragmentExpressionContentBinding) bind(component, view, AppResources.Layout.fragment_expression_content);
    }


    @NonNull
    public static FragmentExpressionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentExpressionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentExpressionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent and attach choice, and casts the result to this type.
        return (FragmentExpressionContentBinding) inflateInternal(inflater, AppResources.Layout.fragment_expression_content, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static FragmentExpressionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the caller must place the returned view.
        return (FragmentExpressionContentBinding) inflateInternal(inflater, AppResources.Layout.fragment_expression_content, null, false, component);
    }
}
