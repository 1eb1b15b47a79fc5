/*
 * Declares the binding type for the base_recycler_with_refresh layout. It holds the RecyclerView
 * and the SmartRefreshLayout and carries a BaseRefreshViewModel variable, while the subclass that
 * implements setViewModel does the view updates. The static inflate and bind methods create
 * instances through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed in.
 */
package com.garvenix.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvenix.feature.viewmodel.BaseRefreshViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.garvenix.feature.R;

public abstract class BaseRecyclerWithRefreshBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public BaseRefreshViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * BaseRecyclerWithRefreshBindingImpl passes 4.
     */
    public BaseRecyclerWithRefreshBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(BaseRefreshViewModel viewModel);
    public BaseRefreshViewModel getViewModel() {
        return mViewModel;
    }
    public static BaseRecyclerWithRefreshBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        // Inflates into root and attaches only when attachToRoot is true, returning the binding
        // created for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseRecyclerWithRefreshBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot,
                                                         Object component) {
        return ViewDataBinding.<BaseRecyclerWithRefreshBinding>inflateInternal(inflater, R.layout.base_recycler_with_refresh, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root view is not yet in any
     * hierarchy.
     */
    public static BaseRecyclerWithRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseRecyclerWithRefreshBinding inflate(LayoutInflater inflater,
                                                         Object component) {
        return ViewDataBinding.<BaseRecyclerWithRefreshBinding>inflateInternal(inflater, R.layout.base_recycler_with_refresh, null, false, component);
    }
    public static BaseRecyclerWithRefreshBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseRecyclerWithRefreshBinding bind(View view,
                                                      Object component) {
        // The cast relies on the mappers returning this type; DataBinderMapperImpl throws unless
        // the view's tag is "layout/base_recycler_with_refresh_0".
        return (BaseRecyclerWithRefreshBinding) ViewDataBinding.bind(component, view, R.layout.base_recycler_with_refresh);
    }
}
