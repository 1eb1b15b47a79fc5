/*
 * Declares the binding for the merge_recent_dynamic layout. It exposes a recycler for dynamic
 * items and a title text, holds a UserHomeInfoViewModel, and offers static factories that inflate
 * or bind that layout and return the generated implementation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.mine.R;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;

@SuppressWarnings("unchecked")
public abstract class MergeRecentDynamicBinding extends ViewDataBinding {

    /**
     * The implementation hands both views in from the id-mapped slots 2 and 1; the divider view
     * passed to the constructor is not kept.
     */
    public final RecyclerView dynamicRecycler;
    public final TextView recentDynamicText;
    @Bindable
    public UserHomeInfoViewModel viewModel;

    public MergeRecentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, View recentDynamicDivider, RecyclerView dynamicRecycler, TextView recentDynamicText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicRecycler = dynamicRecycler;
        this.recentDynamicText = recentDynamicText;
    }

    public static MergeRecentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MergeRecentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MergeRecentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root gets no layout params from a container.
        return ViewDataBinding.<MergeRecentDynamicBinding>inflateInternal(inflater, R.layout.merge_recent_dynamic, null, false, component);
    }

    @Deprecated
    public static MergeRecentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MergeRecentDynamicBinding>inflateInternal(inflater, R.layout.merge_recent_dynamic, root, attachToRoot, component);
    }

    /**
     * Binds an existing view using DataBindingUtil's default component; the cast in the deprecated
     * overload assumes the view came from merge_recent_dynamic.
     */
    public static MergeRecentDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MergeRecentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        return (MergeRecentDynamicBinding)bind(component, view, R.layout.merge_recent_dynamic);
    }

    /**
     * Implemented by the generated class; getViewModel returns whatever it stored.
     */
    public abstract void setViewModel(@Nullable UserHomeInfoViewModel ViewModel);

    @Nullable
    public UserHomeInfoViewModel getViewModel() {
        return viewModel;
    }

}
