/*
 * Abstract binding for the login_phone_fragment layout. It keeps the three views the screen works
 * with and the bindable view model, and a subclass applies values to those views. The static
 * inflate and bind methods either inflate the layout or wrap a root that is already inflated. They
 * pass the default binding component unless a caller supplies one.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.R;

import com.lorledor.login.ui.viewmodel.LoginPhoneViewModel;

public abstract class LoginPhoneFragmentBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the subclass's mapped view array.
     */
    public final TextView agreementText;

    public final TextView loginButton;

    public final EditText phoneInput;

    /**
     * The subclass setter writes this field and schedules the rebind; assigning the field directly
     * schedules nothing.
     */
    @Bindable
    public LoginPhoneViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public LoginPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View includeTop, TextView agreementText, TextView loginButton,
                                     EditText phoneInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.loginButton = loginButton;
        this.phoneInput = phoneInput;
    }

    public abstract void setViewModel(LoginPhoneViewModel viewModel);

    public LoginPhoneViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    public static LoginPhoneFragmentBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root view is not attached anywhere.
     */
    public static LoginPhoneFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginPhoneFragmentBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot,
                                                    Object component) {
        // The layout id chooses which generated binding class inflateInternal creates.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_phone_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static LoginPhoneFragmentBinding inflate(LayoutInflater inflater,
                                                    Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_phone_fragment, null, false, component);
    }

    /**
     * For a view that was already inflated from login_phone_fragment.
     */
    public static LoginPhoneFragmentBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginPhoneFragmentBinding bind(View root,
                                                 Object component) {
        return (LoginPhoneFragmentBinding) bind(component, root, R.layout.login_phone_fragment);
    }
}
