/*
 * Binding for the header_argue_detail_sort layout with a title, a sort background view, a
 * ConstraintLayout Group, two BLTextView sort labels and a nullable Boolean isNewSelected. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * header_argue_detail_sort layout id, using the default component when none is given.
 * HeaderArgueDetailSortBindingImpl turns isNewSelected into the selected state and alpha of the
 * two labels.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.lorledor.community.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HeaderArgueDetailSortBinding extends ViewDataBinding {

  @NonNull
  public final BLView sortBg;

  @NonNull
  public final Group sortGroup;

  @NonNull
  public final BLTextView tvSortFirst;

  @NonNull
  public final BLTextView tvSortSecond;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nullable Boolean; the implementation unboxes it with safeUnbox, so null is handled as false.
   */
  @Bindable
  public Boolean mIsNewSelected;

  /**
   * _localFieldCount is 0 in the implementation, because this layout has no includes or observed
   * fields.
   */
  public HeaderArgueDetailSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLView sortBg, Group sortGroup, BLTextView tvSortFirst, BLTextView tvSortSecond,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortBg = sortBg;
    this.sortGroup = sortGroup;
    this.tvSortFirst = tvSortFirst;
    this.tvSortSecond = tvSortSecond;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the implementation can set the dirty bit and schedule a rebind when the value
   * changes.
   */
  public abstract void setIsNewSelected(@Nullable Boolean isNewSelected);

  @Nullable
  public Boolean getIsNewSelected() {
    return mIsNewSelected;
  }

  /**
   * The root is inflated detached, with no parent layout params.
   */
  @NonNull
  public static HeaderArgueDetailSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root before returning.
   */
  @NonNull
  public static HeaderArgueDetailSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderArgueDetailSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderArgueDetailSortBinding>inflateInternal(inflater, com.lorledor.community.R.layout.header_argue_detail_sort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderArgueDetailSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderArgueDetailSortBinding>inflateInternal(inflater, com.lorledor.community.R.layout.header_argue_detail_sort, null, false, component);
  }

  /**
   * The view must be the root of a header_argue_detail_sort inflation, because the result is cast
   * to this binding type.
   */
  public static HeaderArgueDetailSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderArgueDetailSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderArgueDetailSortBinding)bind(component, view, com.lorledor.community.R.layout.header_argue_detail_sort);
  }
}
