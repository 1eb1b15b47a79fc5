/*
 * Declares the abstract binding for the fragment_introduction layout. It holds nine final
 * references to views in that layout, with the included change view wrapped in its own
 * IncludedChangeBinding, plus one bindable IntroductionViewModel. Callers get an instance from the
 * static inflate or bind overloads, and all of them pass the fragment_introduction layout id to
 * ViewDataBinding. setViewModel is abstract, so the subclass decides how assigning the model marks
 * state dirty and schedules a rebind.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;
import com.lorledor.mine.viewmodel.IntroductionViewModel;
import com.garvenix.feature.ui.toolbar.PsnToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import changeview.IncludedChangeBinding;

public abstract class FragmentIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final Space avatarSpace;

  @NonNull
  public final PsnToolbar toolbar;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final IncludedChangeBinding changeView;

  @NonNull
  public final TextView howToEditText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView hintText;

  /**
   * Read back by getViewModel and by the subclass when it computes view values. Assign it through
   * setViewModel, because only that path sets the dirty bit and sends the change notification.
   */
  @Bindable
  public IntroductionViewModel mViewModel;

  /**
   * The subclass passes views from its bindings array in exactly this parameter order;
   * _localFieldCount sets how many observable slots the base class keeps for registrations.
   */
  public FragmentIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, AppCompatEditText inputText, Space avatarSpace, PsnToolbar toolbar,
      TextView attentionText, IncludedChangeBinding changeView, TextView howToEditText,
      TextView nextText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.inputText = inputText;
    this.avatarSpace = avatarSpace;
    this.toolbar = toolbar;
    this.attentionText = attentionText;
    this.changeView = changeView;
    this.howToEditText = howToEditText;
    this.nextText = nextText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);

  @Nullable
  public IntroductionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the overload that takes a component, using DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached hierarchy, so the caller must add
    // the returned root view somewhere itself.
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, null, false, component);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, root, attachToRoot, component);
  }

  public static FragmentIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy that already exists instead of inflating a new one; the view is
    // expected to be the root of a fragment_introduction layout.
    return (FragmentIntroductionBinding)bind(component, view, R.layout.fragment_introduction);
  }
}
