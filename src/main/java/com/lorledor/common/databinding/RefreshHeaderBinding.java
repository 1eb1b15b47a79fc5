/*
 * Exposes the refresh header layout's progress image and refresh text views as fields, and
 * provides static bind and inflate entry points for that layout. Every overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.refresh_header. The shorter overloads
 * fill in DataBindingUtil's default component, so a caller only chooses whether to bind an
 * existing view or inflate a new one, and where to attach it.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.R;

public abstract class RefreshHeaderBinding extends ViewDataBinding {
    public final ImageView ivProgress;
    public final TextView tvRefreshText;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the two views arrive
     * already located in the root and are not looked up here.
     */
    public RefreshHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.ivProgress = image;
        this.tvRefreshText = textView;
    }

    public static RefreshHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is passed through as attachToParent: true adds the inflated root to viewGroup, false only
     * takes layout parameters from it.
     */
    public static RefreshHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshHeaderBinding bind(View view, Object obj) {
        // The cast assumes the view came from refresh_header; the library picks the binding class
        // from the root's layout tag through the registered mappers.
        return (RefreshHeaderBinding) bind(obj, view, R.layout.refresh_header);
    }

    @Deprecated
    public static RefreshHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RefreshHeaderBinding) inflateInternal(layoutInflater, R.layout.refresh_header, viewGroup, z, obj);
    }

    public static RefreshHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshHeaderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent and attachToParent false, the root is not attached and gets no layout
        // parameters from a container.
        return (RefreshHeaderBinding) inflateInternal(layoutInflater, R.layout.refresh_header, null, false, obj);
    }
}
