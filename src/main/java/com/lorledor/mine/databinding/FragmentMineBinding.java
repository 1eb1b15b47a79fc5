/*
 * Defines the typed binding for the fragment_mine layout. It exposes the profile header views, two
 * included count bindings, a ViewPager2 and the bound MineViewModel. setViewModel is its only
 * abstract method, so a concrete subclass decides how view-model values reach these views. Its
 * static factories inflate the layout or attach to an existing view, and each one ends in the base
 * class with R.layout.fragment_mine.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.mine.viewmodel.MineViewModel;

import com.lorledor.mine.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  public final ViewPager2 viewPager;

  /**
   * Assigned through the subclass's setViewModel. getViewModel returns it unchanged, so it is null
   * until a view model is set.
   */
  @Bindable
  public MineViewModel mViewModel;

  /**
   * Both counts are typed IncludeMineCountBinding, so each is its own binding object reached
   * through these fields rather than as plain views.
   */
  public final IncludeMineCountBinding followCount;

  public final IncludeMineCountBinding fansCount;

  public final View divider;

  public final SimpleDraweeView avatar;

  public final TextView nameText;

  public final TextView idText;

  public final TextView signText;

  public final TextView genderText;

  public final TextView ageText;

  public final TextView cityText;

  public final View settingsRow;

  /**
   * Stores the view references the subclass hands over after mapping the inflated tree.
   * _localFieldCount goes to the base class as the number of observable slots the subclass tracks.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, IncludeMineCountBinding followCount,
      IncludeMineCountBinding fansCount, View divider,
      SimpleDraweeView avatar, ImageView statusIcon, TextView nameText, TextView idText,
      TextView signText, TextView genderText, TextView ageText, TextView cityText,
      View settingsRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.followCount = followCount;
    this.fansCount = fansCount;
    this.divider = divider;
    this.avatar = avatar;
    this.nameText = nameText;
    this.idText = idText;
    this.signText = signText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.settingsRow = settingsRow;
  }

  public abstract void setViewModel(MineViewModel viewModel);

  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default binding component and hands off to the deprecated overload, which calls
   * inflateInternal with the fragment_mine layout.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a container.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here. The component argument is passed straight to
   * inflateInternal.
   */
  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Attaches to an already-inflated fragment_mine view using the default component.
   */
  public static FragmentMineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general binding, and the cast narrows it to this type for the
   * fragment_mine layout.
   */
  @Deprecated
  public static FragmentMineBinding bind(View view, Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
