/*
 * Abstract binding for the dialog_you_will_choose layout. It holds the dialog's title and content
 * text, two option buttons, a send button, a shadow container, a bottom space and the nested
 * ChangeViewBinding. It also holds one @Bindable YouWillChooseViewModel whose setter a subclass
 * implements, and the subclass reads the bound texts, selection state and click handlers from that
 * model. The inflate and bind overloads all reach the library's inflateInternal or bind with the
 * dialog_you_will_choose layout id, using the default component when none is given.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lorledor.common.view.shadow.ShadowConstraintLayout;
import com.lorledor.message.R;
import com.lorledor.message.ui.viewmodel.YouWillChooseViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import commonbinding.ChangeViewBinding;

public abstract class DialogYouWillChooseBinding extends ViewDataBinding {
  @NonNull
  public final ShadowConstraintLayout shadowParent;

  @NonNull
  public final Space bottomSpace;

  /**
   * This is a nested binding rather than a view; the subclass builds it from the included view and
   * passes null if that view was not found.
   */
  @NonNull
  public final ChangeViewBinding changeView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final BLTextView optionAText;

  @NonNull
  public final BLTextView optionBText;

  @NonNull
  public final BLTextView sendText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public YouWillChooseViewModel viewModel;

  public DialogYouWillChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowConstraintLayout shadowParent, Space bottomSpace, ChangeViewBinding changeView,
      TextView contentText, BLTextView optionAText, BLTextView optionBText, BLTextView sendText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowParent = shadowParent;
    this.bottomSpace = bottomSpace;
    this.changeView = changeView;
    this.contentText = contentText;
    this.optionAText = optionAText;
    this.optionBText = optionBText;
    this.sendText = sendText;
    this.titleText = titleText;
  }

  /**
   * The subclass stores the model and schedules a rebind; assigning the public field alone leaves
   * the views and their click handlers unchanged.
   */
  public abstract void setViewModel(@Nullable YouWillChooseViewModel viewModel);

  @Nullable
  public YouWillChooseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogYouWillChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYouWillChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYouWillChooseBinding>inflateInternal(inflater, R.layout.dialog_you_will_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYouWillChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYouWillChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogYouWillChooseBinding>inflateInternal(inflater, R.layout.dialog_you_will_choose, null, false, component);
  }

  public static DialogYouWillChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYouWillChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYouWillChooseBinding)bind(component, view, R.layout.dialog_you_will_choose);
  }
}
