/*
 * Declares the binding for the item_msg_perfect layout, which has no bindable variables and only
 * exposes its BLTextView for callers to set up directly. Each bind and inflate overload ends in
 * the base class's bind or inflateInternal with this layout's id, and its result is cast to this
 * type.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lorledor.message.AppResources;

import annotation.NonNull;
import annotation.Nullable;

public abstract class ItemMsgPerfectBinding extends ViewDataBinding {

    @NonNull
    public final BLTextView tvPerfect;


    /**
     * The concrete binding supplies tvPerfect after it maps the layout, and it stays fixed for the
     * binding's lifetime.
     */
    public ItemMsgPerfectBinding(Object _bindingComponent, View _root, int _localFieldCount, BLTextView tvPerfect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPerfect = tvPerfect;
    }


    public static ItemMsgPerfectBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemMsgPerfectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from item_msg_perfect.
        return (ItemMsgPerfectBinding) bind(component, view, AppResources.Layout.item_msg_perfect);
    }


    @NonNull
    public static ItemMsgPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemMsgPerfectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemMsgPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMsgPerfectBinding) inflateInternal(inflater, AppResources.Layout.item_msg_perfect, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ItemMsgPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the returned root view.
        return (ItemMsgPerfectBinding) inflateInternal(inflater, AppResources.Layout.item_msg_perfect, null, false, component);
    }
}
