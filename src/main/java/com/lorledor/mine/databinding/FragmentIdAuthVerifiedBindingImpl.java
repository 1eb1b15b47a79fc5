/*
 * Binds the ui fragment and the verified-identity bean to the fragment_id_auth_verified views.
 * setUi and setBean store the value, OR in bit 0x1 or 0x2 and request a rebind, and invalidateAll
 * sets 0x4. executeBindings clears the flags under the instance lock, then applies three
 * independent groups. Bean data (avatar, name, nickname, button text, color and status) is written
 * under mask 0x6. The ui click handlers and the recycler's binders and items are written under
 * mask 0x5. The app name line is written under 0x4 alone.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.library.baseAdapters.BR;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.common.view.FlipperView;
import com.lorledor.mine.R;
import com.lorledor.mine.binders.IdAuthVerifiedBinder;
import com.lorledor.mine.entity.IdAuthItemBean;
import com.lorledor.mine.entity.IdAuthVerifiedBean;
import com.lorledor.mine.fragment.AuthIdVerifiedFragment;
import com.garvenix.feature.binding.RecyclerViewBindingKt;
import com.garvenix.feature.binding.ViewBindingKt;

import image.ImageBindingAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentIdAuthVerifiedBindingImpl extends FragmentIdAuthVerifiedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-only views take slots 8 to 11, and the root and the views with binding expressions use 0
    // to 7, which is why the array holds 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_bg, 8);
    sViewsWithIds.put(R.id.tv_privacy_tip, 9);
    sViewsWithIds.put(R.id.flipperView, 10);
    sViewsWithIds.put(R.id.tv_auth_use, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final RecyclerView mboundView6;
  @NonNull
  private final TextView mboundView4;

  public FragmentIdAuthVerifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentIdAuthVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the abstract constructor: flipper, avatar, name, auth-use, button,
    // nickname, privacy tip, app name, background.
    super(bindingComponent, root, 0
        , (FlipperView) bindings[10]
        , (SimpleDraweeView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (View) bindings[8]
        );
    // Only views that carry binding tags have them cleared; the id-only views listed in
    // sViewsWithIds are left as they are.
    this.avatar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (RecyclerView) bindings[6];
    this.mboundView6.setTag(null);
    this.nameText.setTag(null);
    this.btnText.setTag(null);
    this.nickText.setTag(null);
    this.appNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is contained in every mask used by executeBindings, so the first pass writes all
        // three groups.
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
      setUi((AuthIdVerifiedFragment) variable);
    }
    else if (BR.bean == variableId) {
      setBean((IdAuthVerifiedBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable AuthIdVerifiedFragment Ui) {
    this.mUi = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ui);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable IdAuthVerifiedBean Bean) {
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
    synchronized(this) {
      // Snapshot and clear under the lock, so setter calls during the pass leave their bits for a
      // new pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AuthIdVerifiedFragment ui = mUi;
    IdAuthVerifiedBean bean = mBean;
    String beanNameStr = null;
    // Nonzero when ui changed (0x1) or everything is invalid (0x4).
    long uiDirtyFlags = dirtyFlags & 0x5L;
    Function0<Unit> uiButtonClickAction;
    ArrayList<IdAuthVerifiedBinder> uiItemBinders;
    ArrayList<IdAuthItemBean> uiAuthItems;
    Function0<Unit> uiTextClickAction;

    // All four ui values are read together; with a null ui they stay null and are still written
    // when the ui bits are set.
    if (uiDirtyFlags != 0 && ui != null) {
        uiButtonClickAction = ui.buttonClickAction();
        uiItemBinders = ui.getItemBinders();
        uiAuthItems = ui.getAuthItems();
        uiTextClickAction = ui.textClickAction();
    }
    else {
        uiTextClickAction = null;
        uiButtonClickAction = null;
        uiItemBinders = null;
        uiAuthItems = null;
    }

    long beanDirtyFlags = dirtyFlags & 0x6L;
    String beanNameNick;
    int beanBtnTextColor;
    int beanStatus;
    String beanImgUrlHead;
    String beanBtnStr;
    // Example: after only setBean the flags are 0x2, so this block and the bean writes run while
    // the ui and app-name blocks are skipped.
    if (beanDirtyFlags != 0 && bean != null) {
        beanNameStr = bean.getNameStr();
        beanImgUrlHead = bean.getImg_url_head();
        beanNameNick = bean.getName_nick();
        beanStatus = bean.getStatus();
        beanBtnStr = bean.getBtnStr();
        beanBtnTextColor = bean.getBtnTextColor();
    }
    else {
        // A null bean writes null texts, text color 0 and status 0 to the views.
        beanBtnStr = null;
        beanNameNick = null;
        beanImgUrlHead = null;
        beanStatus = 0;
        beanBtnTextColor = 0;
    }

    if (beanDirtyFlags != 0) {
        ImageBindingAdapter.setImageUrl(this.avatar, beanImgUrlHead, null, 0, null, null, 0, false, null, null, null);
        TextViewBindingAdapter.setText(this.nameText, beanNameStr);
        TextViewBindingAdapter.setText(this.btnText, beanBtnStr);
        this.btnText.setTextColor(beanBtnTextColor);
        ViewBindingKt.bindStatus(this.btnText, beanStatus);
        TextViewBindingAdapter.setText(this.nickText, beanNameNick);
    }
    if (uiDirtyFlags != 0) {
        ViewBindingKt.setOnClick(this.mboundView4, uiTextClickAction, false, false);
        // Item binders are set before the items on the same recycler.
        RecyclerViewBindingKt.setItemBinders(this.mboundView6, uiItemBinders);
        RecyclerViewBindingKt.setItems(this.mboundView6, uiAuthItems);
        ViewBindingKt.setOnClick(this.btnText, uiButtonClickAction, false, false);
    }
    // Runs only on a pass started by invalidateAll, since neither setter sets 0x4; the text is the
    // psn_app_name string followed by a fixed suffix.
    if ((dirtyFlags & 0x4L) != 0) {
        TextViewBindingAdapter.setText(this.appNameText,
            this.appNameText.getResources().getString(R.string.psn_app_name)
            + "\uff5c\u65b0\u9752\u5e74\u5b9e\u540d\u604b\u7231\u793e\u533a");
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
