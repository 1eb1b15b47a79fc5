/*
 * Exposes typed handles for the four views of the merge_notification_tip layout: a Group, two text
 * views and a background View. It declares no bindable variables and only gives callers direct
 * access to those views. The inflate and bind overloads pass the AppResources layout id to the
 * library's inflateInternal or bind and cast the result to this type. Overloads without a
 * component use the default one.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.AppResources;

import annotation.NonNull;
import annotation.Nullable;

public abstract class MergeNotificationTipBinding extends ViewDataBinding {
    @NonNull
    public final Group notificationGroup;
    @NonNull
    public final TextView notificationTip;
    @NonNull
    public final TextView switcher;
    @NonNull
    public final View background;
    public MergeNotificationTipBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Group groupNotification, TextView tvNotificationTip,
        TextView tvSwitcher, View viewBg) {
        // Base state is set up before the view references are assigned; each field is final and
        // never changes afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationGroup = groupNotification;
        this.notificationTip = tvNotificationTip;
        this.switcher = tvSwitcher;
        this.background = viewBg;
    }
    @NonNull
    public static MergeNotificationTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MergeNotificationTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type; otherwise it throws
        // ClassCastException.
        return (MergeNotificationTipBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.merge_notification_tip, root, attachToRoot, component);
    }
    @NonNull
    public static MergeNotificationTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MergeNotificationTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // views.
        return (MergeNotificationTipBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.merge_notification_tip, null, false, component);
    }
    public static MergeNotificationTipBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MergeNotificationTipBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds views that are already in the hierarchy; the view given must belong to
        // merge_notification_tip.
        return (MergeNotificationTipBinding)ViewDataBinding.bind(component, view, AppResources.layout.merge_notification_tip);
    }
}
