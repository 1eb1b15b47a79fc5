/*
 * Holds typed references to the three views of the fragment_persionality_test layout (a shadow
 * frame, a fragment container and a toolbar) and offers static ways to get a binding. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an already inflated view. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * constructor.
 */
package com.lorledor.lib_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.github.ixtelix.shadow.ShadowFrameLayout;
import com.lorledor.lib_test.R;
import com.garvenix.feature.ui.toolbar.PsnToolbar;

public abstract class FragmentPersionalityTestBinding extends ViewDataBinding {
    @NonNull
    public final ShadowFrameLayout bgShadow;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final PsnToolbar toolBar;

    /**
     * _localFieldCount is the number of observables the subclass tracks and is passed straight to
     * ViewDataBinding.
     */
    public FragmentPersionalityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowFrameLayout bgShadow, FragmentContainerView fragmentContainer, PsnToolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgShadow = bgShadow;
        this.fragmentContainer = fragmentContainer;
        this.toolBar = toolBar;
    }

    @NonNull
    public static FragmentPersionalityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, the parent the inflated
        // layout is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPersionalityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPersionalityTestBinding>inflateInternal(inflater, R.layout.fragment_persionality_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPersionalityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPersionalityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<FragmentPersionalityTestBinding>inflateInternal(inflater, R.layout.fragment_persionality_test, null, false, bindingComponent);
    }

    public static FragmentPersionalityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersionalityTestBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the binding returned by the generic bind is
        // cast to this type.
        return (FragmentPersionalityTestBinding)bind(bindingComponent, view, R.layout.fragment_persionality_test);
    }
}
