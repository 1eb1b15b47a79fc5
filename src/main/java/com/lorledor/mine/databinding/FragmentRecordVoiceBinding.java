/*
 * Declares the binding type for the fragment_record_voice layout, holding the recording screen's
 * views and its RecordVoiceViewModel. The static bind and inflate methods build an instance from
 * an inflated view or by inflating that layout, and the concrete subclass implements setViewModel.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;

import com.lorledor.mine.view.RecordView;
import com.lorledor.mine.viewmodel.RecordVoiceViewModel;

public abstract class FragmentRecordVoiceBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.Group groupDefault;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final TextView contentText;

  public final TextView hintText;

  /**
   * Read by getViewModel; the subclass's setViewModel assigns it.
   */
  @Bindable
  public RecordVoiceViewModel viewModel;

  public final TextView timeText;

  public final TextView titleText;

  public final RecordView recordView;

  public FragmentRecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupDefault, ImageView leftImage, ImageView quoatEndImage, ImageView rightImage,
      TextView rvComplete, Space spaceQuoat, Space spaceQuoatEnd, TextView titleText,
      TextView contentText, TextView timeText, TextView retryText, TextView hintText,
      RecordView recordView) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDefault = groupDefault;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.hintText = hintText;
    this.recordView = recordView;
  }

  public static FragmentRecordVoiceBinding bind(View view) {
    // Each overload without a component passes the default DataBindingComponent on to a deprecated
    // overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent())   ;
  }

  public static FragmentRecordVoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())   ;
  }

  public abstract void setViewModel(RecordVoiceViewModel viewModel);

  public RecordVoiceViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static FragmentRecordVoiceBinding bind(View view,
      Object bindingComponent) {
    // Binds an already inflated view against the fragment_record_voice layout id and casts the
    // result to this type.
    return (FragmentRecordVoiceBinding)bind(bindingComponent, view, R.layout.fragment_record_voice)   ;
  }

  @Deprecated
  public static FragmentRecordVoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root.
    return (FragmentRecordVoiceBinding)inflateInternal(inflater, R.layout.fragment_record_voice, root, attachToRoot, bindingComponent)   ;
  }

  public static FragmentRecordVoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent())   ;
  }

  @Deprecated
  public static FragmentRecordVoiceBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching the result.
    return (FragmentRecordVoiceBinding)inflateInternal(inflater, R.layout.fragment_record_voice, null, false, bindingComponent)   ;
  }
}
