/*
 * Abstract binding for the item_new_match layout that exposes its RecyclerView and a bindable list
 * of Conversation objects. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout, and overloads without a component pass DataBindingUtil's default one. bind wraps a
 * view that is already inflated. The concrete subclass implements setList, so list changes should
 * go through it to be marked dirty and rebound.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.message.AppResources;

import annotation.NonNull;
import annotation.Nullable;

import io.rong.imlib.model.Conversation;

import java.util.List;

public abstract class ItemNewMatchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public List<Conversation> mList;

    public ItemNewMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setList(@Nullable List<Conversation> list);

    @Nullable
    public List<Conversation> getList() {
        return mList;
    }

    @NonNull
    public static ItemNewMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false for parent and attach, matching the no-parent overload that
        // delegates here.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_new_match, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemNewMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_new_match, root, attachToRoot, component);
    }

    public static ItemNewMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for item_new_match to this type.
        return (ItemNewMatchBinding) ViewDataBinding.bind(component, view, AppResources.layout.item_new_match);
    }
}
