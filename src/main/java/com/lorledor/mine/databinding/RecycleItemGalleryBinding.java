/*
 * Declares the binding for the recycle_item_gallery layout with two view fields and a Photo
 * variable. Its static factories inflate the layout or bind an existing view and return the
 * generated implementation as this type.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.common.entity.Photo;
import com.lorledor.mine.R;

/**
 * Abstract binding for recycle_item_gallery: one Photo in mBean, shown by photo; head is the
 * first slot's tip. The Impl class supplies setBean and the view writes.
 */
@SuppressWarnings("unchecked")
public abstract class RecycleItemGalleryBinding extends ViewDataBinding {

    public final SimpleDraweeView photo;
    public final TextView head;
    @Bindable
    public Photo mBean;

    /**
     * Stores the image view argument as photo and the text view argument as head, in the order the
     * implementation passes them.
     */
    public RecycleItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView photoImage, TextView photoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photoImage;
        this.head = photoText;
    }

    /**
     * The overloads without a component use DataBindingUtil's default one. Every inflate path ends
     * in inflateInternal with R.layout.recycle_item_gallery, and the view is added to root only
     * when attachToRoot is true.
     */
    public static RecycleItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecycleItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecycleItemGalleryBinding>inflateInternal(inflater, R.layout.recycle_item_gallery, null, false, component);
    }

    @Deprecated
    public static RecycleItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecycleItemGalleryBinding>inflateInternal(inflater, R.layout.recycle_item_gallery, root, attachToRoot, component);
    }

    public static RecycleItemGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecycleItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from recycle_item_gallery.
        return (RecycleItemGalleryBinding)bind(component, view, R.layout.recycle_item_gallery);
    }

    public abstract void setBean(@Nullable Photo Bean);

    @Nullable
    public Photo getBean() {
        // Returns the Photo last stored by the implementation's setBean, or null before the first
        // call.
        return mBean;
    }

}
