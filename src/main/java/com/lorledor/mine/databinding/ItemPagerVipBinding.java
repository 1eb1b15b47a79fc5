/*
 * Declares the icon view and IdAuthItemBean slot for the VIP pager item. Its static factories
 * inflate R.layout.item_pager_vip or bind an existing view through ViewDataBinding, and setBean is
 * supplied by the concrete subclass.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;
import com.lorledor.mine.entity.IdAuthItemBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemPagerVipBinding extends ViewDataBinding {

    /**
     * Passed in by the constructor; the title and subtitle views are held privately by the
     * concrete subclass.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Holds the value last given to setBean; getBean may return null.
     */
    @Bindable
    public IdAuthItemBean mBean;

    public ItemPagerVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setBean(@Nullable IdAuthItemBean bean);

    @Nullable
    public IdAuthItemBean getBean() {
        return mBean;
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ItemPagerVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the default component on; the cast assumes root came from item_pager_vip.
     */
    public static ItemPagerVipBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPagerVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPagerVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPagerVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pager_vip, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPagerVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return (ItemPagerVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pager_vip, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemPagerVipBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ItemPagerVipBinding)bind(bindingComponent, root, R.layout.item_pager_vip);
    }
}
