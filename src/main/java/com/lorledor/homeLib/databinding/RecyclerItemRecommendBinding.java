/*
 * Gives a recommendation row typed access to its layer image, avatar, like animation and name
 * text, together with one bindable RecommendX. setBean is implemented by
 * RecyclerItemRecommendBindingImpl, which writes the bean's fields into these views. The static
 * inflate and bind overloads all reach the library's inflation or bind call for
 * R.layout.recycler_item_recommend.
 */
package com.lorledor.homeLib.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

import com.lorledor.homeLib.R;

/**
 * Binding for R.layout.recycler_item_recommend. It has four id'd child views and one bindable bean.
 */
public abstract class RecyclerItemRecommendBinding extends ViewDataBinding {

  @NonNull
  public final ImageView layerView;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final LottieAnimationView likeView;

  @NonNull
  public final TextView nameView;

  /**
   * Holds the last value passed to setBean and is null until then. The Impl passes null strings to
   * the views when it is null.
   */
  @Bindable
  public com.lorledor.home.entity.RecommendX mBean;

  /**
   * The views arrive from the Impl's bindings array in slot order 4, 1, 5, 2 for layer, avatar,
   * like and name.
   */
  public RecyclerItemRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView layerView, SimpleDraweeView avatarView,
      LottieAnimationView likeView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layerView = layerView;
    this.avatarView = avatarView;
    this.likeView = likeView;
    this.nameView = nameView;
  }

  public abstract void setBean(
      @Nullable com.lorledor.home.entity.RecommendX bean);

  @Nullable
  public com.lorledor.home.entity.RecommendX getBean() {
    return mBean;
  }

  /**
   * Uses DataBindingUtil's default component; the row is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static RecyclerItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemRecommendBinding>inflateInternal(inflater, R.layout.recycler_item_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the row gets no layout params from a parent until it is added.
   */
  @NonNull
  @Deprecated
  public static RecyclerItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemRecommendBinding>inflateInternal(inflater, R.layout.recycler_item_recommend, null, false, component);
  }

  /**
   * Wraps a row view already inflated from this layout instead of inflating a new one.
   */
  public static RecyclerItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemRecommendBinding)bind(component, view, R.layout.recycler_item_recommend);
  }
}
