/*
 * Binds dialog_new_user_package: a FrameLayout root with two tagged TextViews, one showing coin
 * and one a decorated value, plus the tv_btn button. setValue raises bit 0 of mDirtyFlags, setCoin
 * raises bit 1 and invalidateAll raises bit 2. executeBindings clears the flags under the lock and
 * rewrites only the text views whose own bit, or the full-rebind bit, is set.
 */
package com.lorledor.signal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.noober.background.view.BLTextView;
import com.lorledor.signal.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogNewUserPackageBindingImpl extends DialogNewUserPackageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // bit 0: value changed, bit 1: coin changed, bit 2: full rebind
  private long mDirtyFlags = -1L;
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tv_btn has an id; slot 0 holds the root, and slots 1 and 2 hold the tagged text views.
    sViewsWithIds.put(R.id.tv_btn, 3);
  }

  public DialogNewUserPackageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogNewUserPackageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (BLTextView)bindings[3]);
    this.mboundView0 = (FrameLayout)bindings[0];
    this.mboundView0.setTag((Object)null);
    this.mboundView1 = (TextView)bindings[1];
    this.mboundView1.setTag((Object)null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // A full rebind sets both texts, since masks 5 and 6 each include bit 2.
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
    if (54 == variableId) {
      this.setValue((String)variable);
    } else if (4 == variableId) {
      this.setCoin((String)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setValue(@Nullable String Value) {
    this.value = Value;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(54);
    super.requestRebind();
  }

  public void setCoin(@Nullable String coin) {
    this.coin = coin;
    synchronized(this) {
      // Bit 1 lets executeBindings update only the coin text.
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(4);
    super.requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void executeBindings() {
    long dirtyFlags;
    String ValueValue = null;
    String coinCoin = null;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    ValueValue = this.value;
    coinCoin = this.coin;
    if ((dirtyFlags & 5L) != 0L) {
      // The value is wrapped in a fixed prefix and suffix, so "6" becomes prefix, 6, suffix, and
      // null becomes the literal text null between them.
      ValueValue = "K币（价值" + ValueValue + "元）";
    }

    if ((dirtyFlags & 6L) != 0L) {
      // Mask 6 is bit 1 or bit 2: after setCoin alone the flags are 2, so only this text is
      // updated and the value text is left as it is.
      TextViewBindingAdapter.setText(this.mboundView1, coinCoin);
    }

    if ((dirtyFlags & 5L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView2, ValueValue);
    }

  }
}
