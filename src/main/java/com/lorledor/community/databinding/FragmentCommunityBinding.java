/*
 * Abstract binding for the fragment_community layout. It exposes the ViewPager2 and two variables:
 * the CommunityFragment as ui, and a CommunityViewModel. Concrete subclasses implement both
 * setters and decide which variable changes trigger a rebind. The static inflate and bind
 * factories all resolve to this layout id through ViewDataBinding, and fall back to the default
 * binding component when none is given.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.community.ui.fragment.CommunityFragment;
import com.lorledor.community.ui.viewmodel.CommunityViewModel;

import com.lorledor.community.R;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the fragment for the screen. The subclass wraps it in the click handler of the publish
   * image.
   */
  @Bindable
  public CommunityFragment mUi;

  /**
   * Holds the view model slot. It is null until set, and getViewModel returns whatever was last
   * stored.
   */
  @Bindable
  public CommunityViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated tree, along with the
   * number of observable slots.
   */
  public FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setUi(@Nullable CommunityFragment ui);

  @Nullable
  public CommunityFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(@Nullable CommunityViewModel viewModel);

  @Nullable
  public CommunityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. The inflated tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it.
    return (FragmentCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_community layout.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
