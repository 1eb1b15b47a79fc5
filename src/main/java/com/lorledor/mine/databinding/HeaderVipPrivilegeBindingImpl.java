/*
 * Binds a VipInfo to the privilege header by loading its head image URL and showing its expiry
 * text. Setting the bean or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits under the lock and refreshes both views when bit 0x1 or 0x2
 * is present. The other mapped views are never written by this class.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;

import image.ImageBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class HeaderVipPrivilegeBindingImpl extends HeaderVipPrivilegeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top_bg, 3);
    // Slots 3 and 4 of the mapped array. tvVipState is reached only through this id table and has
    // no bound value.
    sViewsWithIds.put(R.id.tv_vip_state, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public HeaderVipPrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 5 is the size of the bindings array: the root, two tagged views and two id-only views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HeaderVipPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[4]
          , (android.view.View) bindings[3]
          );
      this.imageHead.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.tvExpire.setTag(null);
      setRootTag(root);
      // Starts with bit 0x2, so the first pass writes both views even before any bean arrives.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only the bean variable belongs to this layout. Any other id returns false without changing
      // state.
      if (BR.bean == variableId) {
          setBean((com.lorledor.mine.entity.VipInfo) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setBean(@Nullable com.lorledor.mine.entity.VipInfo Bean) {
      this.mBean = Bean;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.bean);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The constructor passes 0 observable fields, so no field change ever triggers a rebind.
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.lorledor.mine.entity.VipInfo bean = mBean;
      java.lang.String beanImgUrlHead = null;
      java.lang.String beanVipExpireText = null;

      if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both values null, and both are still passed to the adapters
                // below.
                if (bean != null) {
                    // read bean.vip_expire_text
                    beanVipExpireText = bean.getVip_expire_text();
                    // read bean.img_url_head
                    beanImgUrlHead = bean.getImg_url_head();
                }
      }
      if ((dirtyFlags & 0x3L) != 0) {

          ImageBindingAdapter.loadImage(this.imageHead, beanImgUrlHead, null, 0, null, null, 0, false, null, null, null);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpire, beanVipExpireText);
      }
  }
}
