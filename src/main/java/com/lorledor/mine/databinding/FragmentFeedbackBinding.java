/*
 * Defines the typed binding for the fragment_feedback layout. It holds the feedback edit text, the
 * image RecyclerView and the bound FeedbackViewModel. Its static factories either inflate the
 * layout or attach to a view that is already inflated, and each one ends in inflateInternal or the
 * base bind with R.layout.fragment_feedback.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.mine.viewmodel.FeedbackViewModel;

import com.lorledor.mine.R;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  public final AppCompatEditText feedContent;

  public final RecyclerView imageList;

  /**
   * Assigned through the subclass's setViewModel. getViewModel returns it as is, so it stays null
   * until a view model is set.
   */
  @Bindable
  public FeedbackViewModel mViewModel;

  public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatEditText feedContent, RecyclerView imageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContent = feedContent;
    this.imageList = imageList;
  }

  public abstract void setViewModel(FeedbackViewModel viewModel);

  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component and hands off to the deprecated overload that does the
   * inflation.
   */
  public static FragmentFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new root is not added to any
   * container.
   */
  public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFeedbackBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  /**
   * Attaches to a view inflated elsewhere from fragment_feedback, using the default binding
   * component.
   */
  public static FragmentFeedbackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(View view, Object component) {
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
