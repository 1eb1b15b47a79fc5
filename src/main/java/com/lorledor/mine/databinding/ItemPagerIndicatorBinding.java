/*
 * Holds one SimpleDraweeView and a Photo bean slot for the pager indicator item. Its static
 * factories inflate R.layout.item_pager_indicator or bind an existing view through
 * ViewDataBinding, and the concrete subclass implements setBean and loads the image.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.common.entity.Photo;
import com.lorledor.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemPagerIndicatorBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; in ItemPagerIndicatorBindingImpl this view is the layout root
     * itself.
     */
    @NonNull
    public final SimpleDraweeView imageView;

    /**
     * Last value passed to setBean, returned by getBean; null until one is set.
     */
    @Bindable
    public Photo mBean;

    public ItemPagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setBean(@Nullable Photo bean);

    @Nullable
    public Photo getBean() {
        return mBean;
    }

    /**
     * Inflates with no parent and no attachment, using DataBindingUtil's default component.
     */
    @NonNull
    public static ItemPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; the cast in the deprecated overload assumes root came from
     * item_pager_indicator.
     */
    public static ItemPagerIndicatorBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPagerIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pager_indicator, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the two-argument variant, which passes a null
        // parent.
        return (ItemPagerIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pager_indicator, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemPagerIndicatorBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ItemPagerIndicatorBinding)bind(bindingComponent, root, R.layout.item_pager_indicator);
    }
}
