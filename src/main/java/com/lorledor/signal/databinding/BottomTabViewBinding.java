/*
 * Abstract binding for one tab slot. It holds the three child views resolved at inflation and two
 * int variables: the bar's selected index and this slot's position. The subclass implements the
 * setters, which store the value and schedule a rebind. The getters only read the stored fields,
 * which start at 0. inflate and bind both go through the default binding component.
 */
package com.lorledor.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorledor.signal.R;

/**
 * Binding of one bottom_tab_view slot of the bottom tab bar: its icon, the reselect progress icon
 * and its title. The bar's binding hands each slot the selected index and the slot's position.
 */
public abstract class BottomTabViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LottieAnimationView lottieTab;

  @NonNull
  public final TextView tvTab;

  /**
   * Both fields start at 0, so until the setters run every slot compares as selected (0 == 0).
   */
  protected int mSelectedItem;

  protected int mItemPosition;

  /**
   * The child views arrive already found; _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected BottomTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProgress, LottieAnimationView lottieTab, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgress = ivProgress;
    this.lottieTab = lottieTab;
    this.tvTab = tvTab;
  }

  public abstract void setSelectedItem(int selectedItem);

  public int getSelectedItem() {
    return mSelectedItem;
  }

  public abstract void setItemPosition(int itemPosition);

  public int getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static BottomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (BottomTabViewBinding) inflateInternal(inflater, R.layout.bottom_tab_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast result is null when the mapper does not recognise the view as a bottom_tab_view root.
   */
  public static BottomTabViewBinding bind(@NonNull View view) {
    return (BottomTabViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_tab_view);
  }
}
