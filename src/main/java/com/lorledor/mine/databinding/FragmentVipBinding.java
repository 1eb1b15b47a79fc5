/*
 * Declares the abstract binding for the VIP privilege screen. It holds the recycler, toolbar and
 * option button views handed in by the generated subclass, plus two bindable variables: a VIP info
 * bean and the hosting fragment. The subclass implements the setters that store these values and
 * schedule a rebind. The static inflate and bind helpers go through the data binding library with
 * the fragment_vip layout.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.lorledor.mine.R;
import com.lorledor.mine.entity.VipInfo;
import com.lorledor.mine.fragment.VipPrivilegeFragment;
import com.garvenix.feature.ui.toolbar.PsnToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * Backing fields for the getters, written by the subclass setters.
   */
  @Bindable
  public VipInfo mBean;

  @Bindable
  public VipPrivilegeFragment mUi;

  /**
   * View references taken from mapped slots in the subclass constructor.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PsnToolbar toolbar;

  @NonNull
  public final BLTextView vipOptionButton;

  /**
   * The local field count comes from the subclass, which passes zero.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, PsnToolbar toolbar, BLTextView vipOptionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.vipOptionButton = vipOptionButton;
  }

  public abstract void setBean(@Nullable VipInfo bean);

  @Nullable
  public VipInfo getBean() {
    return mBean;
  }

  public abstract void setUi(@Nullable VipPrivilegeFragment ui);

  @Nullable
  public VipPrivilegeFragment getUi() {
    return mUi;
  }

  /**
   * Uses the default component and delegates to the deprecated four-argument form.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
