/*
 * Abstract binding for item_new_match_header that exposes its SimpleDraweeView ivLikeMe and a
 * bindable Integer total count. Each inflate overload ends in inflateInternal with that layout,
 * and DataBindingUtil's default component is used where none is given. bind wraps a view that is
 * already inflated. setTotalCount is left to the concrete subclass, which marks the count dirty
 * and rebinds.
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

import annotation.NonNull;
import annotation.Nullable;

public abstract class ItemNewMatchHeaderBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView ivLikeMe;

    @Bindable
    public Integer mTotalCount;

    public ItemNewMatchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivLikeMe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLikeMe = ivLikeMe;
    }

    public abstract void setTotalCount(@Nullable Integer totalCount);

    @Nullable
    public Integer getTotalCount() {
        return mTotalCount;
    }

    @NonNull
    public static ItemNewMatchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewMatchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false for parent and attach; the no-parent overload delegates here.
        return ViewDataBinding.<ItemNewMatchHeaderBinding>inflateInternal(inflater, AppResources.layout.item_new_match_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemNewMatchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewMatchHeaderBinding>inflateInternal(inflater, AppResources.layout.item_new_match_header, root, attachToRoot, component);
    }

    public static ItemNewMatchHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewMatchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind for item_new_match_header and casts the
        // result to this type.
        return (ItemNewMatchHeaderBinding)bind(component, view, AppResources.layout.item_new_match_header);
    }
}
