/*
 * Holds the four typed view handles and the single bindable bean for the
 * item_you_will_choose_reply layout, and leaves setBean to a subclass. Inflate overloads without a
 * component argument fill in the default component and delegate to the overloads that call
 * inflateInternal with this layout id. bind does the same for a view that already exists, and
 * every path casts the library's result to this type.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lorledor.message.R;
import com.lorledor.message.im.msg.YouWillChooseReplyMessage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemYouWillChooseReplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView state;
    @NonNull
    public final TextView content;
    @NonNull
    public final BLTextView option;
    @NonNull
    public final TextView unRead;
    /**
     * Holds the reply message most recently stored, or null before any is set.
     */
    @Bindable
    public YouWillChooseReplyMessage mBean;
    public ItemYouWillChooseReplyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivState, TextView tvContent, BLTextView tvOption,
        TextView tvUnRead) {
        // Views are stored under shorter names, such as ivState as state and tvUnRead as unRead,
        // and stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.state = ivState;
        this.content = tvContent;
        this.option = tvOption;
        this.unRead = tvUnRead;
    }
    public abstract void setBean(@Nullable YouWillChooseReplyMessage Bean);
    @Nullable
    public YouWillChooseReplyMessage getBean() {
        return mBean;
    }
    @NonNull
    public static ItemYouWillChooseReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a caller that passes none gets the same result
        // as with the explicit overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemYouWillChooseReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ItemYouWillChooseReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_you_will_choose_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ItemYouWillChooseReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemYouWillChooseReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached.
        return (ItemYouWillChooseReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_you_will_choose_reply, null, false, component);
    }
    public static ItemYouWillChooseReplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemYouWillChooseReplyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Only for a view already inflated from item_you_will_choose_reply; a view from any other
        // layout breaks the cast.
        return (ItemYouWillChooseReplyBinding)ViewDataBinding.bind(component, view, R.layout.item_you_will_choose_reply);
    }
}
