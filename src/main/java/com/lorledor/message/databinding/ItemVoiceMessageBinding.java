/*
 * Abstract binding for item_voice_message that exposes a content TextView and two bindable values:
 * a nullable Integer duration and a nullable Boolean fromSender. Unlike the other bindings in this
 * package, it resolves its layout through the module's R class and uses androidx annotations. Each
 * inflate overload ends in inflateInternal with item_voice_message, filling in the default
 * component when none is supplied, and bind wraps a view that is already inflated. Both setters
 * are abstract, so a subclass decides how changes are marked and rebound.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemVoiceMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @Bindable
    public Integer mDuration;
    @Bindable
    public Boolean mFromSender;

    public ItemVoiceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    public abstract void setDuration(@Nullable Integer duration);

    @Nullable
    public Integer getDuration() {
        return mDuration;
    }

    public abstract void setFromSender(@Nullable Boolean fromSender);

    @Nullable
    public Boolean getFromSender() {
        return mFromSender;
    }

    @NonNull
    public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVoiceMessageBinding>inflateInternal(inflater, R.layout.item_voice_message, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVoiceMessageBinding>inflateInternal(inflater, R.layout.item_voice_message, root, attachToRoot, component);
    }

    public static ItemVoiceMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind for item_voice_message and casts the
        // result to this type.
        return (ItemVoiceMessageBinding)bind(component, view, R.layout.item_voice_message);
    }
}
