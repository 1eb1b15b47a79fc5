/*
 * Gives typed access to the ViewPager2 in the fragment_community_guide layout and supplies static
 * bind and inflate entry points for it. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload. That overload hands the layout id
 * to ViewDataBinding's bind or inflateInternal and casts the result to this type.
 */
package com.lorledor.app_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.app_service.R;

public abstract class FragmentCommunityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass the view pager they located in the inflated tree; it is stored once and never
   * reassigned.
   */
  public FragmentCommunityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public static FragmentCommunityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view having been inflated from
    // fragment_community_guide.
    return (FragmentCommunityGuideBinding)bind(component, view, R.layout.fragment_community_guide);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCommunityGuideBinding)inflateInternal(inflater, R.layout.fragment_community_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return (FragmentCommunityGuideBinding)inflateInternal(inflater, R.layout.fragment_community_guide, null, false, component);
  }
}
