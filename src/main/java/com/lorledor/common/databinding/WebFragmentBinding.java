/*
 * Bind and inflate entry points for the web fragment layout. Every overload resolves to
 * ViewDataBinding's bind or inflateInternal with R.layout.web_fragment, and the shorter forms fill
 * in DataBindingUtil's default component.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.R;

public abstract class WebFragmentBinding extends ViewDataBinding {


    public WebFragmentBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
    }

    public static WebFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is attachToParent: true adds the inflated root to viewGroup, false only borrows its layout
     * parameters.
     */
    public static WebFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebFragmentBinding bind(View view, Object obj) {
        // The binding comes from whichever mapper is registered for web_fragment; the cast assumes
        // the view was inflated from that layout.
        return (WebFragmentBinding) bind(obj, view, R.layout.web_fragment);
    }

    @Deprecated
    public static WebFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (WebFragmentBinding) inflateInternal(layoutInflater, R.layout.web_fragment, viewGroup, z, obj);
    }

    public static WebFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the root is neither attached nor given container layout
        // parameters.
        return (WebFragmentBinding) inflateInternal(layoutInflater, R.layout.web_fragment, null, false, obj);
    }
}
