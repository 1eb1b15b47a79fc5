/*
 * Binds the ui fragment and the bean to the fragment_base_vip views. setUi and setBean store the
 * value, OR in a dirty bit (0x1 for ui, 0x2 for bean) and request a rebind, while invalidateAll
 * sets 0x4, which every mask in executeBindings contains. executeBindings takes and clears the
 * bits under the instance lock. It then derives the activate label and its enabled state, the
 * payment tip, two click actions and the auth item list. Each group of views is written only when
 * one of the bits it depends on is set.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.library.baseAdapters.BR;

import com.lorledor.common.view.FlipperView;
import com.lorledor.mine.R;
import com.lorledor.mine.entity.BaseVipBean;
import com.lorledor.mine.entity.IdAuthItemBean;
import com.lorledor.mine.fragment.BaseVipFragment;
import com.garvenix.feature.binding.RecyclerViewBindingKt;
import com.garvenix.feature.binding.ViewBindingKt;
import com.garvenix.feature.ui.toolbar.PsnToolbar;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentBaseVipBindingImpl extends FragmentBaseVipBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 5);
    sViewsWithIds.put(R.id.flipper, 6);
    sViewsWithIds.put(R.id.tv_join_amount, 7);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public FragmentBaseVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentBaseVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means there are no observable fields, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (FlipperView) bindings[6]
        , (RecyclerView) bindings[1]
        , (PsnToolbar) bindings[5]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Makes the first pass fill every view even if no variable has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x4 alone passes all three masks used in executeBindings (0x7,
        // 0x6, 0x5).
        mDirtyFlags = 0x4L;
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
    if (BR.ui == variableId) {
      setUi((BaseVipFragment) variable);
    }
    else if (BR.bean == variableId) {
      setBean((BaseVipBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable BaseVipFragment Ui) {
    this.mUi = Ui;
    synchronized(this) {
      // Bit 0x1 alone makes the next pass refresh the click actions and the item list, but not the
      // label and tip views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ui);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable BaseVipBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setter called during the pass leaves
    // its bits for a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseVipFragment ui = mUi;
    BaseVipBean bean = mBean;
    Function0<Unit> uiActivateClickAction;
    String payTipText;
    boolean notActivated;
    String activateText;
    ArrayList<IdAuthItemBean> uiAuthItems;
    Function0<Unit> uiWechatClickAction;

    if ((dirtyFlags & 0x7L) != 0) {
      // The item list is fetched only for a ui change or full invalidation. On a bean-only pass it
      // stays null but is not written, because the 0x5 block below is skipped.
      if ((dirtyFlags & 0x5L) != 0 && ui != null) {
        uiAuthItems = ui.getAuthItems();
      }
      else {
        uiAuthItems = null;
      }
      String beanCustomerWechat;
      int beanGrade;
      if (bean != null) {
        beanCustomerWechat = bean.getCustomer_wechat();
        beanGrade = bean.getGrade();
      }
      else {
        // A null bean counts as grade 0, so it shows as not activated and activateClickAction
        // receives 0.
        beanGrade = 0;
        beanCustomerWechat = null;
      }
      if (ui != null) {
        // Both actions take bean values, which is why they are rebuilt whenever either variable
        // changes.
        uiWechatClickAction = ui.wechatClickAction(beanCustomerWechat);
        uiActivateClickAction = ui.activateClickAction(beanGrade);
      }
      else {
        uiActivateClickAction = null;
        uiWechatClickAction = null;
      }
      long beanDirtyFlags = dirtyFlags & 0x6L;
      if (beanDirtyFlags != 0) {
        // With a null bean the concatenation appends the text null to the fixed prefix.
        payTipText = "\u652f\u4ed8\u9047\u5230\u95ee\u9898\u8bf7\u6dfb\u52a0\u5ba2\u670d\u5fae\u4fe1\uff1a"
            + beanCustomerWechat;
        // Example: grade 0 picks the first label and enables mboundView2, while grade 2 picks the
        // second label and disables it.
        notActivated = beanGrade == 0;
        if (beanDirtyFlags != 0) {
          // grade 0 means not yet activated
          dirtyFlags |= notActivated ? 0x10L : 0x8L;
        }
        activateText = notActivated ? "\u7acb\u5373\u6fc0\u6d3b" : "\u5df2\u6fc0\u6d3b";
      }
      else {
        notActivated = false;
        payTipText = null;
        activateText = null;
      }
    }
    else {
      uiActivateClickAction = null;
      notActivated = false;
      uiWechatClickAction = null;
      payTipText = null;
      activateText = null;
      uiAuthItems = null;
    }

    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, activateText);
        this.mboundView2.setEnabled(notActivated);
        TextViewBindingAdapter.setText(this.mboundView3, payTipText);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ViewBindingKt.setOnClick(this.mboundView2, uiActivateClickAction, false, false);
        ViewBindingKt.setOnClick(this.mboundView4, uiWechatClickAction, false, false);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        RecyclerViewBindingKt.setItems(this.recyclerView, uiAuthItems);
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
