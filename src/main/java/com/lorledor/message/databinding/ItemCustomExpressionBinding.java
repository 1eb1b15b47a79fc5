/*
 * Declares the binding for one item_custom_expression row, which holds a bindable Expression and
 * exposes the row's image view for callers to use directly. The concrete subclass stores the
 * Expression through setBean and later copies its image url and title into the row's views.
 * Instances come from the bind or inflate entry points, and all of them use this layout's resource
 * id.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.message.AppResources;
import com.lorledor.message.entity.Expression;

import annotation.NonNull;
import annotation.Nullable;

public abstract class ItemCustomExpressionBinding extends ViewDataBinding {

    /**
     * Written only through setBean in the concrete binding, which also marks the row dirty;
     * getBean returns the value as stored, including null.
     */
    @Bindable
    public Expression mBean;
    @NonNull
    public final SimpleDraweeView ivExpression;


    /**
     * The subclass maps ivExpression and passes it in, so it is available right after
     * construction.
     */
    public ItemCustomExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivExpression) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpression = ivExpression;
    }


    /**
     * Null is allowed, and it leaves the row with a null url and title on the next pass.
     */
    public abstract void setBean(@Nullable Expression info);

    @Nullable
    public Expression getBean() {
        return mBean;
    }


    public static ItemCustomExpressionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemCustomExpressionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding.
        return (ItemCustomExpressionBinding) bind(component, view, AppResources.Layout.item_custom_expression);
    }


    @NonNull
    public static ItemCustomExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemCustomExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemCustomExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCustomExpressionBinding) inflateInternal(inflater, AppResources.Layout.item_custom_expression, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ItemCustomExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller adds the returned view.
        return (ItemCustomExpressionBinding) inflateInternal(inflater, AppResources.Layout.item_custom_expression, null, false, component);
    }
}
