/*
 * Holds typed references to the test result layout's progress group and two text views. Static
 * factories inflate R.layout.fragment_test_result or bind to an existing root view. Overloads
 * without a binding component forward DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass supplies the views through the constructor.
 */
package com.lorledor.lib_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.lib_test.R;
import com.lorledor.lib_test.view.TestProgressGroup;

public abstract class FragmentTestResultBinding extends ViewDataBinding {
    @NonNull
    public final TestProgressGroup progressGroup;
    @NonNull
    public final TextView textBottom;
    @NonNull
    public final TextView titleText;

    /**
     * The constructor takes progress group, bottom text and title text in that order, and the
     * subclass passes its mapped slots to match.
     */
    public FragmentTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TestProgressGroup progressGroup, TextView textBottom, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressGroup = progressGroup;
        this.textBottom = textBottom;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so the returned binding always belongs to the test result
        // layout.
        return ViewDataBinding.<FragmentTestResultBinding>inflateInternal(inflater, R.layout.fragment_test_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached and with no parent, so the caller adds getRoot() to a container.
        return ViewDataBinding.<FragmentTestResultBinding>inflateInternal(inflater, R.layout.fragment_test_result, null, false, bindingComponent);
    }

    public static FragmentTestResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTestResultBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of the test result layout for the cast to hold.
        return (FragmentTestResultBinding)bind(bindingComponent, view, R.layout.fragment_test_result);
    }
}
