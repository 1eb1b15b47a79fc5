/*
 * Typed handle for the fragment_message layout. It exposes a conversation recycler, a constraint
 * Group, an image view, two text views and a divider, plus bindable view model and fragment
 * variables whose setters a subclass implements. The inflate overloads create the layout, and bind
 * attaches to an existing view. The variants without a component use DataBindingUtil's default.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.message.ui.fragment.MessageFragment;
import com.lorledor.message.ui.viewmodel.MessageViewModel;

import com.lorledor.message.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final androidx.constraintlayout.widget.Group group;

  public final ImageView imageView;

  public final TextView errorTip;

  public final TextView titleView;

  public final View divider;

  /**
   * Written by setViewModel and read back unchanged by getViewModel.
   */
  @Bindable
  public MessageViewModel mViewModel;

  @Bindable
  public MessageFragment mUi;

  /**
   * The titleView field is assigned from the textView parameter, not from the parameter named
   * titleView. Every other field takes the argument of its own name.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, androidx.constraintlayout.widget.Group group,
      ImageView imageView, TextView errorTip, TextView notificationTip, TextView textView,
      TextView titleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.group = group;
    this.imageView = imageView;
    this.errorTip = errorTip;
    this.titleView = textView;
    this.divider = divider;
  }

  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  public MessageFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(MessageViewModel viewModel);

  public abstract void setUi(MessageFragment ui);

  public static FragmentMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The root is attached to the given parent only if attachToRoot is true.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from fragment_message.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
