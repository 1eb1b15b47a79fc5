/*
 * Declares the typed view fields and bindable list variables for the dialog_sheet_option layout,
 * along with the static entry points that create a binding for it. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that call inflateInternal
 * with R.layout.dialog_sheet_option. bind does the same for a view that is already inflated. The
 * concrete subclass implements the two setters, and the getters only return what was last stored,
 * or null.
 */
package com.lorledor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.common.dialog.MenuSheetDialog;
import com.garvenix.feature.refresh.BaseRecyclerItemBinder;

import com.lorledor.common.R;

import java.util.List;

public abstract class DialogSheetOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelButton;

  /**
   * The row binders for the option list. They are kept apart from mItems, and the subclass hands
   * each one to the recycler view under its own dirty bit.
   */
  @Bindable
  public List<BaseRecyclerItemBinder<MenuSheetDialog.Option>> mItemBinder;

  @Bindable
  public List<MenuSheetDialog.Option> mItems;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views come
   * from its mapped bindings array.
   */
  public DialogSheetOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cancelButton = cancelButton;
  }

  public abstract void setItemBinder(
      @Nullable List<BaseRecyclerItemBinder<MenuSheetDialog.Option>> itemBinder);

  @Nullable
  public List<BaseRecyclerItemBinder<MenuSheetDialog.Option>> getItemBinder() {
    return mItemBinder;
  }

  public abstract void setItems(@Nullable List<MenuSheetDialog.Option> items);

  @Nullable
  public List<MenuSheetDialog.Option> getItems() {
    return mItems;
  }

  @NonNull
  public static DialogSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSheetOptionBinding>inflateInternal(inflater, R.layout.dialog_sheet_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not placed in any
    // view group.
    return ViewDataBinding.<DialogSheetOptionBinding>inflateInternal(inflater, R.layout.dialog_sheet_option, null, false, component);
  }

  public static DialogSheetOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view; the result is then cast to
    // this type.
    return (DialogSheetOptionBinding)bind(component, view, R.layout.dialog_sheet_option);
  }
}
