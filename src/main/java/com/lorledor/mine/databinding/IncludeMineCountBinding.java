/*
 * Declares the binding for the include_mine_count layout. It exposes the totalText view and a
 * Liked value, and its static factories inflate or bind that layout so the generated
 * implementation can fill the views from the Liked entity.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.entity.Liked;
import com.lorledor.mine.R;

@SuppressWarnings("unchecked")
public abstract class IncludeMineCountBinding extends ViewDataBinding {

    /**
     * The count text view, which the implementation fills from liked.getTotal_num.
     */
    public final TextView totalText;
    @Bindable
    public Liked liked;

    /**
     * Only totalText is kept as a field; the Space argument is accepted in the order the
     * implementation passes its views but is not stored.
     */
    public IncludeMineCountBinding(Object _bindingComponent, View _root, int _localFieldCount, Space spaceCount, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalText = totalText;
    }

    /**
     * The default-component overloads forward to the deprecated ones, which pass
     * R.layout.include_mine_count to inflateInternal.
     */
    public static IncludeMineCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMineCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeMineCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeMineCountBinding>inflateInternal(inflater, R.layout.include_mine_count, null, false, component);
    }

    @Deprecated
    public static IncludeMineCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeMineCountBinding>inflateInternal(inflater, R.layout.include_mine_count, root, attachToRoot, component);
    }

    public static IncludeMineCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeMineCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from include_mine_count.
        return (IncludeMineCountBinding)bind(component, view, R.layout.include_mine_count);
    }

    public abstract void setLiked(@Nullable Liked Liked);

    @Nullable
    public Liked getLiked() {
        // Returns the value last passed to setLiked, or null before that.
        return liked;
    }

}
