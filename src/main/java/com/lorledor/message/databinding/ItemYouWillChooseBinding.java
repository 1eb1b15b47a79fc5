/*
 * Declares the typed view handles and two bindable inputs for the item_you_will_choose layout, and
 * leaves the setters to a concrete subclass. Each inflate or bind overload ends in the library's
 * inflateInternal or bind with that layout id and casts the result to this type. The layout must
 * therefore resolve to this binding, or the cast fails. Callers pass bean and targetSelected
 * through the abstract setters, and the getters read back mBean and mTargetSelected.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLTextView;
import com.lorledor.message.R;
import com.lorledor.message.im.msg.YouWillChooseMessage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemYouWillChooseBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView content;
    @NonNull
    public final BLTextView optionA;
    @NonNull
    public final BLTextView optionB;
    @NonNull
    public final BLTextView title;
    /**
     * Stays null until a value is set; getBean returns the stored reference directly.
     */
    @Bindable
    public YouWillChooseMessage mBean;
    /**
     * A boxed Boolean, so it can be null as well as true or false; getTargetSelected returns
     * whatever was last stored, null included.
     */
    @Bindable
    public Boolean mTargetSelected;
    public ItemYouWillChooseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SimpleDraweeView ivAvatar, ConstraintLayout parent,
        TextView tvContent, BLTextView tvOptionA, BLTextView tvOptionB, BLTextView tvTitle) {
        // The super call must come first. The views arrive under names such as ivAvatar and parent
        // and are stored under shorter field names that never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = ivAvatar;
        this.container = parent;
        this.content = tvContent;
        this.optionA = tvOptionA;
        this.optionB = tvOptionB;
        this.title = tvTitle;
    }
    public abstract void setBean(@Nullable YouWillChooseMessage Bean);
    @Nullable
    public YouWillChooseMessage getBean() {
        return mBean;
    }
    public abstract void setTargetSelected(@Nullable Boolean TargetSelected);
    @Nullable
    public Boolean getTargetSelected() {
        return mTargetSelected;
    }
    @NonNull
    public static ItemYouWillChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemYouWillChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast assumes the inflated layout resolves to this binding type; a mismatch throws
        // ClassCastException.
        return (ItemYouWillChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_you_will_choose, root, attachToRoot, component);
    }
    @NonNull
    public static ItemYouWillChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemYouWillChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is not attached
        // to any parent.
        return (ItemYouWillChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_you_will_choose, null, false, component);
    }
    public static ItemYouWillChooseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemYouWillChooseBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating one. The view must come from
        // item_you_will_choose, or the cast will not hold.
        return (ItemYouWillChooseBinding)ViewDataBinding.bind(component, view, R.layout.item_you_will_choose);
    }
}
