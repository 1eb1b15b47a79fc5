/*
 * Declares the binding type for base_refresh_layout. Its only view field is recyclerBinding, the
 * binding of the included base_recycler_with_refresh layout, and its variable is a
 * BaseRefreshViewModel. The implementing subclass forwards that view model to recyclerBinding. The
 * static inflate and bind methods follow BaseRecyclerWithRefreshBinding but target
 * R.layout.base_refresh_layout.
 */
package com.garvenix.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvenix.feature.viewmodel.BaseRefreshViewModel;

import com.garvenix.feature.R;

public abstract class BaseRefreshLayoutBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view, so the views are reached as
     * recyclerBinding.recyclerView and recyclerBinding.refreshLayout.
     */
    public final BaseRecyclerWithRefreshBinding recyclerBinding;
    @Bindable
    public BaseRefreshViewModel mViewModel;
    public BaseRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    BaseRecyclerWithRefreshBinding recyclerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerBinding = recyclerBinding;
    }
    public abstract void setViewModel(BaseRefreshViewModel viewModel);
    public BaseRefreshViewModel getViewModel() {
        return mViewModel;
    }
    public static BaseRefreshLayoutBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseRefreshLayoutBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object component) {
        // The component overloads are deprecated; the other overloads supply DataBindingUtil's
        // default component.
        return ViewDataBinding.<BaseRefreshLayoutBinding>inflateInternal(inflater, R.layout.base_refresh_layout, root, attachToRoot, component);
    }

    public static BaseRefreshLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseRefreshLayoutBinding inflate(LayoutInflater inflater,
                                                   Object component) {
        return ViewDataBinding.<BaseRefreshLayoutBinding>inflateInternal(inflater, R.layout.base_refresh_layout, null, false, component);
    }
    public static BaseRefreshLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseRefreshLayoutBinding bind(View view, Object component) {
        // The view's tag must be "layout/base_refresh_layout_0", or DataBinderMapperImpl throws
        // IllegalArgumentException.
        return (BaseRefreshLayoutBinding) ViewDataBinding.bind(component, view, R.layout.base_refresh_layout);
    }
}
