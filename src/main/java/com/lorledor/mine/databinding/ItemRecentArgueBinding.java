/*
 * Declares the avatar view, two BLTextView text views and a RecentDynamic bean slot for the recent
 * argue item. Its static factories inflate R.layout.item_recent_argue or bind an existing view
 * through ViewDataBinding, and filling the views from the bean is left to a subclass's setBean.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLTextView;
import com.lorledor.common.entity.RecentDynamic;
import com.lorledor.mine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemRecentArgueBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final BLTextView leftText;

    @NonNull
    public final BLTextView rightText;

    /**
     * Last value given to setBean, read back by getBean; null until then.
     */
    @Bindable
    public RecentDynamic mBean;

    /**
     * The views are stored in the order given, so a subclass must pass the avatar, then the left
     * text, then the right text.
     */
    public ItemRecentArgueBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView avatarView, BLTextView leftText, BLTextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public abstract void setBean(@Nullable RecentDynamic bean);

    @Nullable
    public RecentDynamic getBean() {
        return mBean;
    }

    /**
     * Inflates with no parent and no attachment, using the default component from DataBindingUtil.
     */
    @NonNull
    public static ItemRecentArgueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with the default component; the deprecated overload below casts the result.
     */
    public static ItemRecentArgueBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecentArgueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecentArgueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRecentArgueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_argue, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRecentArgueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return (ItemRecentArgueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_argue, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemRecentArgueBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from item_recent_argue.
        return (ItemRecentArgueBinding)bind(bindingComponent, root, R.layout.item_recent_argue);
    }
}
