/*
 * Declares the binding type for fragment_notification: it holds the chat switch and the
 * NotificationViewModel variable and offers static methods that inflate or bind that layout.
 * setViewModel is left to the subclass, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.viewmodel.NotificationViewModel;

import com.lorledor.mine.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
    public final SwitchCompat chatSwitch;
    @Bindable
    public NotificationViewModel mViewModel;

    public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat chatSwitch
        , TextView tvChatMessage
    ) {
        // _localFieldCount sets how many observables the subclass can register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatSwitch = chatSwitch;
    }

    @Deprecated
    public static FragmentNotificationBinding bind(View root, Object component) {
        // Binds a view tree that is already inflated; the cast assumes it came from
        // fragment_notification.
        return (FragmentNotificationBinding) bind(component, root, R.layout.fragment_notification);
    }

    @Deprecated
    public static FragmentNotificationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentNotificationBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so no parent layout params apply and nothing is attached.
        return (FragmentNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
    }


    public static FragmentNotificationBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(NotificationViewModel ViewModel);

    public NotificationViewModel getViewModel() {
        return mViewModel;
    }
}
