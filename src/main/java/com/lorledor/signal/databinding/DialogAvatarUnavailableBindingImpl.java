/*
 * Binds dialog_avatar_unavailable: a LinearLayoutCompat root that gets a rounded background, and a
 * SimpleDraweeView that loads the url string. setUrl sets bit 0 of mDirtyFlags, and invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the lock. It reapplies the
 * background only on a full rebind and reloads the image when either bit is set.
 */
package com.lorledor.signal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.signal.R;
import com.garvenix.feature.utils.Compat;

import app.core.ext.view.AppContext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAvatarUnavailableBindingImpl extends DialogAvatarUnavailableBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // bit 0: url changed, bit 2: full rebind
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final SimpleDraweeView mboundView1;

  static {
    sIncludes = null;
    // tv_content and btn have ids, so mapBindings places them in slots 2 and 3; slots 0 and 1 hold
    // the tagged root and the image view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.btn, 3);
  }

  public DialogAvatarUnavailableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogAvatarUnavailableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since neither variable is observable and onFieldChange never fires.
    super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[2]);
    this.mboundView0 = (LinearLayoutCompat)bindings[0];
    this.mboundView0.setTag((Object)null);
    this.mboundView1 = (SimpleDraweeView)bindings[1];
    this.mboundView1.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Value 4 marks a full rebind, which in executeBindings covers both the background and the
      // image.
      this.mDirtyFlags = 4L;
    }

    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Both ids expect a String; any other type throws ClassCastException.
    if (51 == variableId) {
      this.setUrl((String)variable);
    } else if (10 == variableId) {
      this.setError((String)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setUrl(@Nullable String Url) {
    this.url = Url;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(51);
    super.requestRebind();
  }

  // error is not bound to any view, so no rebind is requested
  public void setError(@Nullable String Error) {
    this.error = Error;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void executeBindings() {
    long dirtyFlags;
    String urlUrl = null;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    urlUrl = this.url;
    if ((dirtyFlags & 4L) != 0L) {
      // Applied only on a full rebind, since it depends on no variable; the dimension is read in
      // pixels from the view's resources.
      Compat.setRoundBg(this.mboundView0, 0, this.mboundView0.getResources().getDimension(R.dimen.dp20));
    }

    if ((dirtyFlags & 5L) != 0L) {
      // Mask 5 covers bits 0 and 2: after setUrl the flags are 1, and 1 & 5 is nonzero; after
      // invalidateAll, 4 & 5 is nonzero. A null url is still passed on.
      AppContext.loadImage(this.mboundView1, urlUrl, 0, null, null, 0);
    }

  }
}
