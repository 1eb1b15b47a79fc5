package com.lorledor.community.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.community.ui.binders.DynamicItemBinder;
import com.lorledor.community.ui.view.MoreTextView;
import com.lorledor.community_service.entity.Dynamic;

import com.lorledor.community.R;

/**
 * Base binding for a single dynamic list item. It exposes the author, content, media, like and
 * comment views plus the bean and binder variables.
 */
public abstract class ItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final MoreTextView contentText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView likeCountText;

  @Bindable
  public Dynamic mBean;

  @Bindable
  public DynamicItemBinder mBinder;

  /**
   * outlineIcon, likeFrame and commentIcon are accepted to match the layout but are not kept as
   * fields.
   */
  public ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View outlineIcon, SimpleDraweeView avatarImage, ImageView genderIcon, View likeFrame,
      LottieAnimationView likeAnimation, RecyclerView imagesRecycler, TextView nameText,
      TextView timeText, MoreTextView contentText, ImageView commentIcon, TextView commentText,
      TextView likeCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.genderIcon = genderIcon;
    this.likeAnimation = likeAnimation;
    this.imagesRecycler = imagesRecycler;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.commentText = commentText;
    this.likeCountText = likeCountText;
  }

  /**
   * This method receives the specified {@code view}, internally caches and
   * returns a data binding contained in it, if any.
   * <p>
   * Generally, one does not have to call this method as it is
   * automatically called by the DataBinding library.
   *
   * @param view The view instance.
   * @param component The binding component.
   *                  <p>
   *                  It is set to the argument of the nearest bound parent view, if any, while inflating the view
   *                  associated with the layout.
   * @return The root binding instance if any, {@code null} otherwise.
   */
  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the cached binding. The cast holds only for views inflated from item_dynamic.
    return (ItemDynamicBinding)ViewDataBinding.bind(component, view, R.layout.item_dynamic);
  }

  /**
   * This method receives the specified {@code view}, internally caches and
   * returns a data binding contained in it, if any.
   * <p>
   * Generally, one does not have to call this method as it is
   * automatically called by the DataBinding library. Third party tooling
   * and other advanced use cases can use this to get a reference to the
   * internal bindings of a given {@code view}.
   *
   * @param view The root view instance.
   * @return The root binding instance if any, {@code null} otherwise.
   */
  @NonNull
  public static ItemDynamicBinding bind(@NonNull View view) {
    // Uses the default component, so custom adapters apply only if one was registered globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified in the {@code layoutInflater}'s context,
   * starting from the {@code root} view. The inflated views will be automatically cached internally
   * and returned in a binding.
   *
   * @param inflater The inflater instance that will be used to inflate the views.
   * @param root View that will be used as a parent of the inflated hierarchy(used only
   *             if attachToRoot is {@code true}).
   * @param attachToRoot Whether or not the inflated hierarchy should be attached
   *                     to root. If false, {@code root} will only be used as a parent to resolve
   *                     {@code LayoutParams} of the root of the inflated hierarchy.
   * @param component The binding component.
   *                  <p>
   *                  It will be set to the argument of the nearest bound parent view, if any, while
   *                  inflating the view associated with the layout.
   * @return The instance of the {@link ItemDynamicBinding}.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // For list items, callers normally pass the parent with attachToRoot false so the adapter can
    // attach the row later.
    return (ItemDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so row layout params come from defaults rather than the list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified in the {@code layoutInflater}'s context,
   * starting from the {@code root} view. The inflated views will be automatically cached internally
   * and returned in a binding.
   *
   * @param inflater The inflater instance that will be used to inflate the views.
   * @param root The parent view that will be used as a parent of the inflated hierarchy(used only
   *            if attachToRoot is {@code true}).
   * @param attachToRoot Whether or not the inflated hierarchy should be attached
   *                    to root. If false, {@code root} will only be used as a parent to resolve
   *                    {@code LayoutParams} of the root of the inflated hierarchy.
   * @return The instance of the {@link ItemDynamicBinding}.
   */
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent
      ) {
    // Always inflates without a parent and unattached.
    return (ItemDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic, null, false, _bindingComponent);
  }

  @Nullable
  public Dynamic getBean() {
    // The item data. It is null until setBean is called, which happens when the row is bound.
    return mBean;
  }

  @Nullable
  public DynamicItemBinder getBinder() {
    // The binder that owns this row. It may be null before the row is bound.
    return mBinder;
  }

  /**
   * Implementations must rebind every view that reads the bean when a row is reused for new data.
   */
  public abstract void setBean(@Nullable Dynamic bean);

  /**
   * Implementations must rebind handlers that depend on the binder.
   */
  public abstract void setBinder(@Nullable DynamicItemBinder binder);
}
