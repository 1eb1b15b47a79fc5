/*
 * Abstract binding for fragment_dynamic_detail. It holds the RecyclerView, the binding of the
 * included comment-input layout and a DynamicDetailViewModel variable. In the subclass, the same
 * view model feeds the RecyclerView's items and is passed on to the included binding. The static
 * factories inflate or bind this layout id through ViewDataBinding, using the default component
 * when none is supplied.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.community.ui.viewmodel.DynamicDetailViewModel;


public abstract class FragmentDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the child binding for the included dialog_comment_input layout, which receives this
   * screen's view model.
   */
  @NonNull
  public final DialogCommentInputBinding dialogCommentInput;

  @Bindable
  public DynamicDetailViewModel mViewModel;

  /**
   * Takes the RecyclerView and the already-built child binding, both located by the subclass.
   */
  public FragmentDynamicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, DialogCommentInputBinding dialogCommentInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.dialogCommentInput = dialogCommentInput;
  }

  public abstract void setViewModel(@Nullable DynamicDetailViewModel viewModel);

  @Nullable
  public DynamicDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding is built for the fragment_dynamic_detail layout id passed
    // here.
    return (FragmentDynamicDetailBinding)ViewDataBinding.inflateInternal(inflater, com.lorledor.community.R.layout.fragment_dynamic_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent, so the returned root is unattached.
    return (FragmentDynamicDetailBinding)ViewDataBinding.inflateInternal(inflater, com.lorledor.community.R.layout.fragment_dynamic_detail, null, false, component);
  }

  public static FragmentDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_dynamic_detail layout.
    return (FragmentDynamicDetailBinding)bind(component, view, com.lorledor.community.R.layout.fragment_dynamic_detail);
  }
}
