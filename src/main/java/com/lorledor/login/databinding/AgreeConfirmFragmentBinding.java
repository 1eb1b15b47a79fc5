/*
 * Abstract base of the agree_confirm_fragment binding. It holds a bindable AgreeConfirmViewModel
 * and text views from the layout, which the generated subclass passes in through the constructor
 * along with its setViewModel. All static inflate and bind overloads target
 * R.layout.agree_confirm_fragment. The short forms pass DataBindingUtil's default component to the
 * deprecated forms, which take one explicitly.
 */
package com.lorledor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.ui.viewmodel.AgreeConfirmViewModel;

import com.lorledor.login.R;

public abstract class AgreeConfirmFragmentBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel, which also schedules a rebind that reads the model's click
   * handler.
   */
  @Bindable
  public AgreeConfirmViewModel mViewModel;

  public final TextView tvAgreeTitle;

  public final TextView tvAgreeContent;

  public final TextView tvPrivacy;

  /**
   * The subclass passes its binding slots 1, 3, 2 and 4 in this parameter order.
   */
  public AgreeConfirmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgreeTitle, TextView tvContent, TextView tvAgreeContent,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreeTitle = tvAgreeTitle;
    this.tvAgreeContent = tvAgreeContent;
    this.tvPrivacy = tvPrivacy;
  }

  public abstract void setViewModel(AgreeConfirmViewModel viewModel);

  public AgreeConfirmViewModel getViewModel() {
    return mViewModel;
  }

  public static AgreeConfirmFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreeConfirmFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (AgreeConfirmFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.agree_confirm_fragment, root, attachToRoot, bindingComponent);
  }

  public static AgreeConfirmFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreeConfirmFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the root is returned unattached.
    return (AgreeConfirmFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.agree_confirm_fragment, null, false, bindingComponent);
  }

  public static AgreeConfirmFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreeConfirmFragmentBinding bind(View view,
      Object bindingComponent) {
    // The login mapper throws if the view's tag is missing or is not
    // layout/agree_confirm_fragment_0.
    return (AgreeConfirmFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.agree_confirm_fragment);
  }
}
