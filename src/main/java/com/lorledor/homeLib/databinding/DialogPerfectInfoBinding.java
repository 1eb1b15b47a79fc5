package com.lorledor.homeLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.homeLib.R;

import f.b0_2;
import f.c0_2;

import java.util.List;

/**
 * Base binding for dialog_perfect_info: three text views exposed directly, plus a list variable
 * whose first three entries feed images in the Impl.
 */
public abstract class DialogPerfectInfoBinding extends ViewDataBinding {
  @b0_2
  public final TextView tvBtn;

  @b0_2
  public final TextView tvContent;

  @b0_2
  public final TextView tvTitle;

  /**
   * Only the generated setter marks the binding dirty, so assign through setList rather than this
   * field.
   */
  @Bindable
  public List<String> list;

  public DialogPerfectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtn, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented in the Impl, which also schedules a rebind after storing the value.
   */
  public abstract void setList(@c0_2 List<String> list);

  @c0_2
  public List<String> getList() {
    return list;
  }

  @b0_2
  public static DialogPerfectInfoBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters come from the globally set
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @b0_2
  public static DialogPerfectInfoBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @b0_2
  @Deprecated
  public static DialogPerfectInfoBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup root, boolean attachToRoot, @c0_2 Object component) {
    // The layout id ties this class to dialog_perfect_info; inflateInternal inflates it and builds
    // the binding.
    return ViewDataBinding.<DialogPerfectInfoBinding>inflateInternal(inflater, R.layout.dialog_perfect_info, root, attachToRoot, component);
  }

  @b0_2
  @Deprecated
  public static DialogPerfectInfoBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 Object component) {
    return ViewDataBinding.<DialogPerfectInfoBinding>inflateInternal(inflater, R.layout.dialog_perfect_info, null, false, component);
  }

  public static DialogPerfectInfoBinding bind(@b0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPerfectInfoBinding bind(@b0_2 View view, @c0_2 Object component) {
    // Goes through the mapper lookup by layout id, so the view must be the root of
    // dialog_perfect_info.
    return (DialogPerfectInfoBinding)bind(component, view, R.layout.dialog_perfect_info);
  }
}
