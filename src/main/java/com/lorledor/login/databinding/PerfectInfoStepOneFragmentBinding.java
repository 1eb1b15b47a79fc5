/*
 * Abstract binding for the perfect_info_step_one_fragment layout. It keeps the four views a
 * subclass binds and the bindable view model. The static inflate and bind methods either inflate
 * that layout or wrap a root already inflated from it, using the default component unless one is
 * given. A subclass supplies setViewModel and fills the view fields through the constructor.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.login.ui.viewmodel.PerfectInfoStepOneViewModel;

public abstract class PerfectInfoStepOneFragmentBinding extends ViewDataBinding {
    /**
     * The next button, which the subclass binds to a click action.
     */
    public final TextView nextButton;

    /**
     * The nickname input, which the subclass binds two-way.
     */
    public final AppCompatEditText nickNameInput;

    /**
     * A constraint Group, which acts on its member views together.
     */
    public final Group groupPlace;

    /**
     * A Fresco view; the subclass loads the avatar image into it and binds its click action.
     */
    public final SimpleDraweeView avatarView;

    /**
     * The subclass setter writes this field and requests the rebind; a direct assignment triggers
     * neither.
     */
    @Bindable
    public PerfectInfoStepOneViewModel viewModel;

    /**
     * Receives the header and title views as well, but only the four used views are kept in
     * fields.
     */
    public PerfectInfoStepOneFragmentBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, TextView nextButton, AppCompatEditText nickNameInput,
                                             Group groupPlace, SimpleDraweeView avatarView, ImageView headerPlaceImage,
                                             TextView headerPlaceText, TextView secondTitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.nickNameInput = nickNameInput;
        this.groupPlace = groupPlace;
        this.avatarView = avatarView;
    }

    /**
     * A subclass marks the view model dirty here so the next bind reads its fields.
     */
    public abstract void setViewModel(PerfectInfoStepOneViewModel viewModel);

    public PerfectInfoStepOneViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static PerfectInfoStepOneFragmentBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent; the caller attaches the returned root.
     */
    public static PerfectInfoStepOneFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PerfectInfoStepOneFragmentBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot,
                                                            Object component) {
        // The layout id chooses which generated binding inflateInternal returns.
        return ViewDataBinding.inflateInternal(inflater, R.layout.perfect_info_step_one_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static PerfectInfoStepOneFragmentBinding inflate(LayoutInflater inflater,
                                                            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.perfect_info_step_one_fragment, null, false, component);
    }

    /**
     * For a view already inflated from perfect_info_step_one_fragment.
     */
    public static PerfectInfoStepOneFragmentBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PerfectInfoStepOneFragmentBinding bind(View root,
                                                         Object component) {
        return (PerfectInfoStepOneFragmentBinding) bind(component, root, R.layout.perfect_info_step_one_fragment);
    }
}
