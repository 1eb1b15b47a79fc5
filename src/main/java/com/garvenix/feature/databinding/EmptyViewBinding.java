/*
 * Declares the binding type for the empty_view layout, with a single TextView field and a
 * RefreshEmptyViewModel variable. setViewModel is left to the subclass that DataBinderMapperImpl
 * builds for the "layout/empty_view_0" tag. The static inflate and bind overloads follow the other
 * base bindings and target R.layout.empty_view.
 */
package com.garvenix.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvenix.feature.viewmodel.RefreshEmptyViewModel;

import com.garvenix.feature.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
    public final TextView emptyTextView;
    @Bindable
    public RefreshEmptyViewModel mViewModel;
    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * subclass uses.
     */
    public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView emptyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTextView = emptyTextView;
    }
    public abstract void setViewModel(RefreshEmptyViewModel viewModel);
    public RefreshEmptyViewModel getViewModel() {
        return mViewModel;
    }
    public static EmptyViewBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyViewBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    public static EmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyViewBinding inflate(LayoutInflater inflater,
                                           Object component) {
        return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
    }
    public static EmptyViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyViewBinding bind(View view, Object component) {
        // The cast holds only if the mappers return an EmptyViewBinding for R.layout.empty_view; a
        // view whose tag is not "layout/empty_view_0" makes DataBinderMapperImpl throw instead.
        return (EmptyViewBinding) ViewDataBinding.bind(component, view, R.layout.empty_view);
    }
}
