/*
 * Declares typed handles for the seven views of the message_input_component layout, including the
 * text input, three image views and a VoiceInputView, plus one bindable InputComponentViewModel.
 * setViewModel is abstract, so a concrete subclass decides how the model is applied, while
 * getViewModel returns the stored reference. The static inflate and bind overloads route to the
 * library's inflateInternal or bind with the AppResources layout id and cast to this type. They
 * fill in the default component when none is given.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.AppResources;
import com.lorledor.message.ui.view.VoiceInputView;
import com.lorledor.message.ui.viewmodel.InputComponentViewModel;

import annotation.NonNull;
import annotation.Nullable;

public abstract class MessageInputComponentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final EditText input;
    @NonNull
    public final ConstraintLayout inputParent;
    @NonNull
    public final ImageView emoji;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final ImageView voice;
    @NonNull
    public final VoiceInputView voiceInput;
    /**
     * Null until a view model is set; it is public, so it can also be read directly instead of
     * through getViewModel.
     */
    @Bindable
    public InputComponentViewModel mViewModel;
    public MessageInputComponentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout content, EditText editInput,
        ConstraintLayout inputParent, ImageView ivEmoji, ImageView ivPhoto, ImageView ivVoice,
        VoiceInputView voiceView) {
        // Parameters map to fields with some renaming: editInput becomes input, ivEmoji becomes
        // emoji and voiceView becomes voiceInput, while content and inputParent keep their names.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.input = editInput;
        this.inputParent = inputParent;
        this.emoji = ivEmoji;
        this.photo = ivPhoto;
        this.voice = ivVoice;
        this.voiceInput = voiceView;
    }
    public abstract void setViewModel(@Nullable InputComponentViewModel ViewModel);
    @Nullable
    public InputComponentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MessageInputComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageInputComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (MessageInputComponentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.message_input_component, root, attachToRoot, component);
    }
    @NonNull
    public static MessageInputComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageInputComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root must be added to a
        // container before it is shown.
        return (MessageInputComponentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.message_input_component, null, false, component);
    }
    public static MessageInputComponentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageInputComponentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from message_input_component for the cast to this type to succeed.
        return (MessageInputComponentBinding)ViewDataBinding.bind(component, view, AppResources.layout.message_input_component);
    }
}
