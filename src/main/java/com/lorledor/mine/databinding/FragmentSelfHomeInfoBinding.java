/*
 * Declares the abstract binding for the user's own home-info screen. It holds five included child
 * bindings handed in by the generated subclass and three bindable variables. The subclass
 * implements the setters so that each set marks work and requests a rebind. Every static inflate
 * and bind helper ends in the data binding library with this class's layout id, using the
 * library's default component unless one is given.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;
import com.lorledor.mine.fragment.BaseHomeInfoFragment;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentSelfHomeInfoBinding extends ViewDataBinding {
  /**
   * Child bindings for the included blocks, assigned once in the constructor.
   */
  @NonNull
  public final IncludeBlockAuthBinding authBlock;

  @NonNull
  public final IncludeBlockBaseBinding baseBlock;

  @NonNull
  public final IncludeBlockInfoBinding infoBlock;

  @NonNull
  public final IncludeBlockIntroductionBinding introductionBlock;

  @NonNull
  public final MergeUserVoiceBlockBinding voiceBlock;

  /**
   * Backing fields read by the getters; the subclass writes them in its setters before scheduling
   * a rebind.
   */
  @Bindable
  public Boolean mIsHomePage;

  @Bindable
  public BaseHomeInfoFragment mUi;

  @Bindable
  public UserHomeInfoViewModel mViewModel;

  /**
   * The local field count and the five child bindings come from the subclass, which takes them
   * from its mapped slots.
   */
  public FragmentSelfHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBlockAuthBinding authBlock, IncludeBlockBaseBinding baseBlock,
      IncludeBlockInfoBinding infoBlock, IncludeBlockIntroductionBinding introductionBlock,
      MergeUserVoiceBlockBinding voiceBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBlock = authBlock;
    this.baseBlock = baseBlock;
    this.infoBlock = infoBlock;
    this.introductionBlock = introductionBlock;
    this.voiceBlock = voiceBlock;
  }

  /**
   * The subclass implements this and pushes the value down to the included blocks.
   */
  public abstract void setIsHomePage(@Nullable Boolean isHomePage);

  @Nullable
  public Boolean getIsHomePage() {
    return mIsHomePage;
  }

  public abstract void setUi(@Nullable BaseHomeInfoFragment ui);

  @Nullable
  public BaseHomeInfoFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(@Nullable UserHomeInfoViewModel viewModel);

  @Nullable
  public UserHomeInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use the library's default component and end in the deprecated
   * variants below.
   */
  @NonNull
  public static FragmentSelfHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelfHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<FragmentSelfHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_self_home_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelfHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_self_home_info, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static FragmentSelfHomeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfHomeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the result is cast to this
    // type.
    return (FragmentSelfHomeInfoBinding)bind(component, view, R.layout.fragment_self_home_info);
  }
}
