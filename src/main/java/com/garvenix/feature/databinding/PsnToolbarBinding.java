/*
 * Abstract binding for the psn_toolbar layout, holding its icon, container, root and title views
 * plus a bindable ToolBarViewModel. A generated subclass passes the views in through the
 * constructor and supplies setViewModel. The static inflate and bind overloads all resolve to
 * R.layout.psn_toolbar, and the shorter ones use the default DataBindingComponent.
 */
package com.garvenix.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvenix.feature.viewmodel.ToolBarViewModel;

import com.garvenix.feature.R;

public abstract class PsnToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView title;
    /**
     * Read through getViewModel and written by the subclass's setViewModel; as a plain field it
     * starts as null.
     */
    @Bindable
    public ToolBarViewModel viewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding and fixes how many observable slots the
     * subclass may register. The four views are stored exactly as given.
     */
    public PsnToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout container, ConstraintLayout rootLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @NonNull
    public static PsnToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PsnToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PsnToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.psn_toolbar, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PsnToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the toolbar comes back detached for the
        // caller to add to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.psn_toolbar, (ViewGroup) null, false, component);
    }

    public static PsnToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PsnToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one; the cast requires the
        // binding produced for it to be a PsnToolbarBinding.
        return (PsnToolbarBinding) ViewDataBinding.bind(component, view, R.layout.psn_toolbar);
    }

    public ToolBarViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ToolBarViewModel viewModel);
}
