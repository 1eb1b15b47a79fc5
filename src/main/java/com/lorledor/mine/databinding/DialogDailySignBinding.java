/*
 * Declares the binding for the daily sign dialog layout, holding final references to its views and
 * the bound DailySign. The static inflate and bind helpers pass the default binding component to
 * deprecated overloads, which inflate or bind R.layout.dialog_daily_sign. setBean is abstract; the
 * generated implementation stores the bean and updates the views from it.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLView;
import com.lorledor.mine.R;
import com.lorledor.mine.entity.DailySign;

public abstract class DialogDailySignBinding extends ViewDataBinding {
  @NonNull
  public final BLView backgroundView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContinuousDays;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last DailySign given to setBean, possibly null; getBean returns it as is.
   */
  @Bindable
  public DailySign mBean;

  /**
   * Stores each view argument in its final field; the implementation supplies them from its array
   * of mapped views.
   */
  public DialogDailySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLView backgroundView, ImageView closeIcon, RecyclerView recyclerView,
      TextView tvContinuousDays, TextView tvSignIn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.tvContinuousDays = tvContinuousDays;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable DailySign bean);

  @Nullable
  public DailySign getBean() {
    return mBean;
  }

  @NonNull
  public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDailySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Following LayoutInflater rules, a non-null root with attachToRoot true receives the inflated
    // layout; with false, root only supplies layout parameters.
    return ViewDataBinding.<DialogDailySignBinding>inflateInternal(inflater, R.layout.dialog_daily_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDailySignBinding>inflateInternal(inflater, R.layout.dialog_daily_sign, null, false, component);
  }

  @Deprecated
  public static DialogDailySignBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic binding result to this type.
    return (DialogDailySignBinding)bind(component, view, R.layout.dialog_daily_sign);
  }
}
