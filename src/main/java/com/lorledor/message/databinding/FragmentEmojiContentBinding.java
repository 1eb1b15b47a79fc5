/*
 * Typed handle for the fragment_emoji_content layout. It exposes the recycler, image and text
 * views from that layout and two bindable variables, a fragment and a view model, whose abstract
 * setters a subclass implements. Callers get an instance by inflating the layout through the
 * inflate overloads, or by attaching to an already inflated view with bind. The overloads without
 * a component argument forward DataBindingUtil's default component.
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.message.ui.fragment.EmojiContentFragment;
import com.lorledor.message.ui.viewmodel.EmojiContentViewModel;

import com.lorledor.message.R;

public abstract class FragmentEmojiContentBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final ImageView imageView;

  public final TextView textView;

  /**
   * Holds the fragment last given to setUi. getUi returns it as is and triggers no rebinding.
   */
  @Bindable
  public EmojiContentFragment mUi;

  @Bindable
  public EmojiContentViewModel mViewModel;

  public FragmentEmojiContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView imageView, Space spaceSend, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.textView = textView;
  }

  public EmojiContentFragment getUi() {
    return mUi;
  }

  public EmojiContentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUi(EmojiContentFragment ui);

  public abstract void setViewModel(EmojiContentViewModel viewModel);

  /**
   * Inflates the layout under root, attaching it there only when attachToRoot is true.
   */
  public static FragmentEmojiContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmojiContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentEmojiContentBinding>inflateInternal(inflater, R.layout.fragment_emoji_content, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @Deprecated
  public static FragmentEmojiContentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentEmojiContentBinding>inflateInternal(inflater, R.layout.fragment_emoji_content, null, false, component);
  }

  public static FragmentEmojiContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiContentBinding bind(View view, Object component) {
    // The base bind looks up the binding for this layout id, and the cast relies on the view
    // having been inflated from fragment_emoji_content.
    return (FragmentEmojiContentBinding)bind(component, view, R.layout.fragment_emoji_content);
  }
}
