/*
 * Abstract binding for item_new_match_item that exposes an avatar SimpleDraweeView, a name
 * TextView and a plain unreadView, plus a bindable Conversation bean. Each inflate overload ends
 * in inflateInternal with that layout, adding DataBindingUtil's default component when none is
 * passed. bind wraps a view that is already inflated. setBean is implemented by the concrete
 * subclass, which marks the bean dirty and schedules a rebind.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.message.AppResources;

import annotation.NonNull;
import annotation.Nullable;

import io.rong.imlib.model.Conversation;

public abstract class ItemNewMatchItemBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView ivAvatar;
    @NonNull
    public final TextView tvName;
    /**
     * Typed as a plain View; the concrete binding only sets its corner radius.
     */
    @NonNull
    public final View unreadView;

    @Bindable
    public Conversation mBean;

    /**
     * The concrete subclass supplies these views from binding slots 1, 2 and 3, in this parameter
     * order.
     */
    public ItemNewMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivAvatar, TextView tvName, View unreadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.unreadView = unreadView;
    }

    public abstract void setBean(@Nullable Conversation bean);

    @Nullable
    public Conversation getBean() {
        return mBean;
    }

    @NonNull
    public static ItemNewMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewMatchItemBinding>inflateInternal(inflater, AppResources.layout.item_new_match_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemNewMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewMatchItemBinding>inflateInternal(inflater, AppResources.layout.item_new_match_item, root, attachToRoot, component);
    }

    public static ItemNewMatchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewMatchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind for item_new_match_item and casts the
        // result to this type.
        return (ItemNewMatchItemBinding)bind(component, view, AppResources.layout.item_new_match_item);
    }
}
