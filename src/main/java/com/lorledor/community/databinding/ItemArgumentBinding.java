/*
 * Binds an Argument bean to the item_argument layout and exposes its views as public final fields,
 * including two nested IncludeArgueOptionBinding instances for the left and right options. The
 * concrete subclass passes each view into the constructor and implements setBean. Callers obtain
 * that subclass through the static inflate and bind factories, which hand this layout's id to
 * ViewDataBinding.
 */
package com.lorledor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLTextView;
import com.lorledor.community.R;
import com.lorledor.community.entity.Argument;
import com.lorledor.community.ui.view.FlipperRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemArgumentBinding extends ViewDataBinding {
  /**
   * flipperView and editText get no bean value from the subclass; they are located by id and left
   * for callers to drive.
   */
  @NonNull
  public final FlipperRecyclerView flipperView;
  @NonNull
  public final SimpleDraweeView imageView;
  @NonNull
  public final TextView contentText;
  /**
   * The subclass forwards invalidation, lifecycle owner and pending-binding checks to both
   * included bindings and runs their passes after its own.
   */
  @NonNull
  public final IncludeArgueOptionBinding leftOption;
  @NonNull
  public final IncludeArgueOptionBinding rightOption;
  @NonNull
  public final TextView commentAmountText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final BLTextView editText;
  @NonNull
  public final TextView joinText;
  @NonNull
  public final BLTextView categoryText;
  /**
   * Read by getBean and written by the subclass's setBean, which also marks the binding dirty;
   * writing this public field directly schedules no rebind.
   */
  @Bindable
  public Argument mBean;

  /**
   * The local field count sizes the base class's field tracking; the subclass passes 2, one per
   * included option binding.
   */
  public ItemArgumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlipperRecyclerView flipperView, SimpleDraweeView imageView, TextView contentText,
      IncludeArgueOptionBinding leftOption, IncludeArgueOptionBinding rightOption,
      TextView commentAmountText, TextView titleText, BLTextView editText, TextView joinText,
      BLTextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipperView = flipperView;
    this.imageView = imageView;
    this.contentText = contentText;
    this.leftOption = leftOption;
    this.rightOption = rightOption;
    this.commentAmountText = commentAmountText;
    this.titleText = titleText;
    this.editText = editText;
    this.joinText = joinText;
    this.categoryText = categoryText;
  }

  public abstract void setBean(@Nullable Argument bean);

  @Nullable
  public Argument getBean() {
    return mBean;
  }

  @NonNull
  public static ItemArgumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArgumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArgumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArgumentBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_argument, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemArgumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArgumentBinding>inflateInternal(inflater, com.lorledor.community.R.layout.item_argument, root, attachToRoot, component);
  }

  public static ItemArgumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArgumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds; the cast expects it to be this
    // type.
    return (ItemArgumentBinding)bind(component, view, com.lorledor.community.R.layout.item_argument);
  }
}
