/*
 * A binding with no variables that only styles backgrounds. Its single dirty bit, 0x1, is set by
 * invalidateAll, which the constructor calls. executeBindings then rounds the title, header and
 * footer backgrounds. After construction, only another invalidateAll schedules that work again.
 */
package com.lorledor.mine.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvenix.feature.utils.Compat;

import com.lorledor.mine.R;
import com.lorledor.mine.R;
import com.lorledor.mine.R;

public class DialogIdAuthAttentionDialogBindingImpl extends DialogIdAuthAttentionDialogBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 11 hold the views with no binding expression; the bindings array has 12 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_bg, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_subTitle, 6);
    sViewsWithIds.put(R.id.tv_thirdTitle, 7);
    sViewsWithIds.put(R.id.tv_tick1, 8);
    sViewsWithIds.put(R.id.tv_tick2, 9);
    sViewsWithIds.put(R.id.space_bottom, 10);
    sViewsWithIds.put(R.id.iv_close, 11);
  }

  public long mDirtyFlags = -1L;

  public final android.widget.LinearLayout mboundView0;

  public final android.view.View mboundView1;

  public final android.view.View mboundView2;

  public DialogIdAuthAttentionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private DialogIdAuthAttentionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
    // Slot mapping: 3 title, 11 close icon, 10 bottom space, 4 top background, 6 subtitle, 7 third
    // title, 8 and 9 ticks, 5 tv_title.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.Space) bindings[10]
      , (android.view.View) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[5]
      );
    this.titleText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports any variable id as set without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Clears the bit under the lock before drawing, so a request that arrives during drawing
    // starts a fresh pass.
    if ((dirtyFlags & 0x1L) != 0L) {
      TextView title = this.titleText;
      // The title gets colour 0 with a dp50 radius, and the header gets colour 0 with dp20, dp20,
      // 0, 0.
      Compat.setRoundBg(title, 0, title.getResources().getDimension(R.dimen.dp50));
      View header = this.mboundView1;
      Resources resources = header.getResources();
      int dp20 = R.dimen.dp20;
      Compat.setRoundBg(header, 0, resources.getDimension(dp20), this.mboundView1.getResources().getDimension(dp20), 0.0F, 0.0F);
      View footer = this.mboundView2;
      // The footer is white with the opposite radius pattern 0, 0, dp20, dp20.
      Compat.setRoundBg(footer, ViewDataBinding.getColorFromResource(footer, R.color.white), 0.0F, 0.0F,
          this.mboundView2.getResources().getDimension(dp20), this.mboundView2.getResources().getDimension(dp20));
    }
  }
}
