/*
 * Declares the binding type for the person label block layout. It holds three bindable inputs (a
 * home-page flag, the view model and the hosting fragment) and final references to the background
 * view, label list, group, note text and icon. Its static inflate and bind methods use the
 * include_block_label layout id. Its abstract setters are implemented by a subclass that schedules
 * rebinds.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.mine.R;
import com.lorledor.mine.fragment.BaseHomeInfoFragment;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IncludeBlockLabelBinding extends ViewDataBinding {
  /**
   * Writing these public fields directly bypasses the setters, so no dirty bit is set and the
   * views are not rebound.
   */
  @Bindable
  public Boolean mIsHomePage;

  @Bindable
  public UserHomeInfoViewModel mViewModel;

  @Bindable
  public BaseHomeInfoFragment mUi;

  @NonNull
  public final View labelBackground;

  @NonNull
  public final RecyclerView labelList;

  @NonNull
  public final Group labelGroup;

  @NonNull
  public final TextView labelNote;

  @NonNull
  public final ImageView labelIcon;

  /**
   * The parameter order is background, group, list, icon, note, which differs from the field
   * order. A caller must pass views in this positional order, or each field gets the wrong view.
   */
  public IncludeBlockLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View labelBackground, Group labelGroup, RecyclerView labelList, ImageView labelIcon,
      TextView labelNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelBackground = labelBackground;
    this.labelList = labelList;
    this.labelGroup = labelGroup;
    this.labelNote = labelNote;
    this.labelIcon = labelIcon;
  }

  public abstract void setIsHomePage(@Nullable Boolean isHomePage);

  @Nullable
  public BaseHomeInfoFragment getUi() {
    return mUi;
  }

  public abstract void setViewModel(@Nullable UserHomeInfoViewModel viewModel);

  @Nullable
  public Boolean getIsHomePage() {
    return mIsHomePage;
  }

  public abstract void setUi(@Nullable BaseHomeInfoFragment ui);

  @Nullable
  public UserHomeInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static IncludeBlockLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBlockLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBlockLabelBinding>inflateInternal(inflater, R.layout.include_block_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the returned root view itself.
   */
  @NonNull
  public static IncludeBlockLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBlockLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBlockLabelBinding>inflateInternal(inflater, R.layout.include_block_label, null, false, component);
  }

  /**
   * Meant for a view already inflated from include_block_label; otherwise the cast in the overload
   * below can fail.
   */
  public static IncludeBlockLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBlockLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeBlockLabelBinding)bind(component, view, R.layout.include_block_label);
  }
}
