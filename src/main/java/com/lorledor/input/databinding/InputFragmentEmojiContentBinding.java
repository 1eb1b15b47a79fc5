/*
 * Declares the binding for the emoji panel layout. It exposes the emoji list, the backspace image,
 * a spacer and the send text, and carries two bindable variables: a fragment named ui and a view
 * model. Every inflate and bind factory resolves to R.layout.input_fragment_emoji_content. A
 * subclass implements both setters and the updates to the views.
 */
package com.lorledor.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.input.R;
import com.lorledor.input.fragment.EmojiContentFragment;
import com.lorledor.input.viewmodel.EmojiContentViewModel;

public abstract class InputFragmentEmojiContentBinding extends ViewDataBinding {

  /**
   * Source of the backspace and send click actions in the subclass; null until setUi runs.
   */
  @Bindable
  public EmojiContentFragment mUi;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final ImageView backspaceButton;

  @NonNull
  public final Space spaceSend;

  @NonNull
  public final TextView sendText;

  /**
   * Supplies the list's item binders and decorations; null until setViewModel runs.
   */
  @Bindable
  public EmojiContentViewModel mViewModel;

  public InputFragmentEmojiContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView emojiList, ImageView backspaceButton, Space spaceSend,
      TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiList = emojiList;
    this.backspaceButton = backspaceButton;
    this.spaceSend = spaceSend;
    this.sendText = sendText;
  }

  /**
   * Implementations store ui and schedule a rebind. No observer is attached to it, so its actions
   * are read again only when it is set again or everything is rebound.
   */
  public abstract void setUi(@Nullable EmojiContentFragment ui);

  @Nullable
  public EmojiContentFragment getUi() {
    return mUi;
  }

  /**
   * Same contract as setUi: the model's lists are read when it is set, not watched afterwards.
   */
  public abstract void setViewModel(@Nullable EmojiContentViewModel viewModel);

  @Nullable
  public EmojiContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InputFragmentEmojiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputFragmentEmojiContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InputFragmentEmojiContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputFragmentEmojiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new root is returned without being added to root.
    return ViewDataBinding.<InputFragmentEmojiContentBinding>inflateInternal(inflater, R.layout.input_fragment_emoji_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputFragmentEmojiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout params to the root.
    return ViewDataBinding.<InputFragmentEmojiContentBinding>inflateInternal(inflater, R.layout.input_fragment_emoji_content, null, false, component);
  }

  @Deprecated
  public static InputFragmentEmojiContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against input_fragment_emoji_content, so the view passed should come from that layout.
    return (InputFragmentEmojiContentBinding)bind(component, view, R.layout.input_fragment_emoji_content);
  }
}
