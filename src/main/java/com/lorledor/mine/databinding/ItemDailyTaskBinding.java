/*
 * Declares the typed view references and the bean slot for the daily task row. Its static
 * factories inflate R.layout.item_daily_task or bind an existing view through ViewDataBinding, and
 * setBean is left to a concrete subclass that computes the view values.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;
import com.lorledor.mine.entity.DailyTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDailyTaskBinding extends ViewDataBinding {

    /**
     * The four TextView fields are handed in by the constructor and stay fixed for the life of the
     * binding.
     */
    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the last value given to setBean; getBean returns it and may return null.
     */
    @Bindable
    public DailyTask mBean;

    public ItemDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText, TextView statusText, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.statusText = statusText;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public abstract void setBean(@Nullable DailyTask bean);

    @Nullable
    public DailyTask getBean() {
        return mBean;
    }

    /**
     * Inflates without a parent and without attaching, using the default binding component.
     */
    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Like every short overload, this passes the default component from DataBindingUtil on to a
     * deprecated overload.
     */
    public static ItemDailyTaskBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemDailyTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_task, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return (ItemDailyTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_task, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemDailyTaskBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from item_daily_task.
        return (ItemDailyTaskBinding)bind(bindingComponent, root, R.layout.item_daily_task);
    }
}
