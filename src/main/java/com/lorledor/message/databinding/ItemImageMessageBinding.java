/*
 * Declares the binding for the item_image_message layout, holding its SimpleDraweeView and two
 * variables: a Boolean fromSender and an ImageMessage bean. The subclass's setters mark the
 * binding dirty and request a rebind. The static inflate and bind overloads create or attach
 * instances, the short ones passing DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which use the layout's resource id.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.message.ImageMessage;

public abstract class ItemImageMessageBinding extends ViewDataBinding {

    public final SimpleDraweeView image;
    /**
     * Boxed Boolean, so it can be null; the subclass unboxes it with safeUnbox, which treats null
     * as false.
     */
    @Bindable
    public Boolean mFromSender;
    @Bindable
    public ImageMessage mBean;

    public ItemImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    /**
     * In the subclass, changing this reshapes the image's corners on the next pass but does not
     * reload the picture; setBean does the reverse.
     */
    public abstract void setFromSender(Boolean fromSender);
    public Boolean getFromSender() {
        return mFromSender;

    }
    public abstract void setBean(ImageMessage bean);
    public ImageMessage getBean() {
        return mBean;

    }
    public static ItemImageMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and attachToRoot false, so the returned root is unattached.
     */
    public static ItemImageMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemImageMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemImageMessageBinding>inflateInternal(inflater, com.lorledor.message.R.layout.item_image_message, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemImageMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ItemImageMessageBinding>inflateInternal(inflater, com.lorledor.message.R.layout.item_image_message, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemImageMessageBinding bind(View view, Object bindingComponent) {
        return (ItemImageMessageBinding)bind(bindingComponent, view, com.lorledor.message.R.layout.item_image_message);
    }
}
