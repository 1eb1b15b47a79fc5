/*
 * Abstract binding for the dialog_comment_input layout. It holds the comment EditText, its
 * LinearLayout container and a DynamicDetailViewModel variable that a concrete subclass reads when
 * it rebinds. Every static inflate and bind factory resolves to this layout id through
 * ViewDataBinding, and uses the default binding component when none is passed.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.community.ui.viewmodel.DynamicDetailViewModel;


public abstract class DialogCommentInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputComment;

  @NonNull
  public final LinearLayout container;

  /**
   * Holds the bound view model, which may be null. The subclass's setViewModel writes it, and
   * getViewModel and each binding pass read it.
   */
  @Bindable
  public DynamicDetailViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated tree. _localFieldCount
   * sizes the table of observables that the subclass may register.
   */
  public DialogCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputComment, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputComment = inputComment;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable DynamicDetailViewModel viewModel);

  @Nullable
  public DynamicDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated tree is added
    // to root, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for the dialog_comment_input
    // layout id passed here.
    return (DialogCommentInputBinding)ViewDataBinding.inflateInternal(inflater, com.lorledor.community.R.layout.dialog_comment_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return (DialogCommentInputBinding)ViewDataBinding.inflateInternal(inflater, com.lorledor.community.R.layout.dialog_comment_input, null, false, component);
  }

  public static DialogCommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_comment_input layout for the cast to hold.
    return (DialogCommentInputBinding)bind(component, view, com.lorledor.community.R.layout.dialog_comment_input);
  }
}
