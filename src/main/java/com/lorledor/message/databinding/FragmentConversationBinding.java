/*
 * Declares the typed binding for the conversation screen layout: seven view references passed in
 * by a subclass constructor, six bindable variables, and static factories that inflate or bind
 * R.layout.fragment_conversation. Each variable has a concrete getter but an abstract setter, so
 * the subclass decides how a new value marks views for rebinding. Overloads without a component
 * argument use DataBindingUtil's default component, and the two-argument inflate uses no parent
 * and does not attach.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.lorledor.message.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.message.entity.LikedUser;
import com.lorledor.message.ui.fragment.ConversationFragment;
import com.lorledor.message.ui.view.InputComponent;
import com.lorledor.message.ui.viewmodel.ConversationViewModel;

public abstract class FragmentConversationBinding extends ViewDataBinding {

    public final InputComponent inputComponent;

    public final SimpleDraweeView avatar;

    public final ImageView likeButton;

    public final ImageView moreButton;

    public final ConstraintLayout containerLayout;
    public final TextView statusText;
    public final TextView nameText;
    /**
     * Written by the subclass setters; the getters below return these fields as stored.
     */
    @Bindable
    public ConversationFragment mUi;
    @Bindable
    public FragmentManager mFragManager;
    @Bindable
    public LikedUser mUser;
    @Bindable
    public LifecycleOwner mOwner;
    /**
     * Boxed, so it can hold null as well as true or false.
     */
    @Bindable
    public Boolean mIsAssistant;
    @Bindable
    public ConversationViewModel mViewModel;

    /**
     * Parameter names differ from the fields they fill: inputLayout goes to inputComponent,
     * avatarImage to avatar, top to containerLayout, textState to statusText and textUserName to
     * nameText.
     */
    public FragmentConversationBinding(Object _bindingComponent, View _root, int
            _localFieldCount, InputComponent inputLayout, SimpleDraweeView avatarImage, ImageView likeButton, ImageView moreButton, ConstraintLayout top, TextView textState, TextView textUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputComponent = inputLayout;
        this.avatar = avatarImage;
        this.likeButton = likeButton;
        this.moreButton = moreButton;
        this.containerLayout = top;
        this.statusText = textState;
        this.nameText = textUserName;
    }

    /**
     * Binds a view that is already inflated; the cast assumes the view came from
     * fragment_conversation.
     */
    public static FragmentConversationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConversationBinding bind(View view, Object component) {
        return (FragmentConversationBinding) bind(component, view, R.layout.fragment_conversation);
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only uses it for layout
     * parameters.
     */
    public static FragmentConversationBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, because the overload it calls passes null and
     * false.
     */
    public static FragmentConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConversationBinding inflate(
            LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentConversationBinding) inflateInternal(inflater,
                R.layout.fragment_conversation, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentConversationBinding inflate(LayoutInflater inflater, Object
            component) {
        return (FragmentConversationBinding) inflateInternal(inflater,
                R.layout.fragment_conversation, null, false, component);
    }

    /**
     * Abstract, so the subclass can record which variable changed and request a rebind.
     */
    public abstract void setUi(ConversationFragment ui);

    public ConversationFragment getUi() {
        return this.mUi;
    }

    public abstract void setFragManager(FragmentManager fm);

    public FragmentManager getFragManager() {
        return this.mFragManager;
    }

    public abstract void setUser(LikedUser user);

    public LikedUser getUser() {
        return this.mUser;
    }

    public abstract void setOwner(LifecycleOwner owner);

    public LifecycleOwner getOwner() {
        return this.mOwner;
    }

    public abstract void setIsAssistant(Boolean isAssistant);

    public Boolean getIsAssistant() {
        return this.mIsAssistant;
    }

    public abstract void setViewModel(ConversationViewModel viewModel);

    public ConversationViewModel getViewModel() {
        return this.mViewModel;
    }
}
