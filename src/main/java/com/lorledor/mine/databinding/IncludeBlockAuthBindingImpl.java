/*
 * Binds the credential block. The ui fragment supplies an observable Auth whose five status values
 * pick each icon and its click action. isHomePage switches the block's background, corner radius
 * and state text style. The auth field and two setters each own one bit of mDirtyFlags (0x1 auth
 * field, 0x2 isHomePage, 0x4 ui), and 0x10 means a full refresh. executeBindings takes the bits
 * under the lock and tests masks, so each group of views is rewritten only when its inputs change.
 * Reading ui again also registers the listener on its userAuth field, which sends later changes
 * back through onFieldChange.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorledor.mine.R;
import com.lorledor.mine.fragment.BaseHomeInfoFragment;
import com.lorledor.mine.fragment.HomeInfoBindingAdapters;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;
import com.lorledor.mine_service.entity.Auth;
import com.garvenix.feature.binding.ViewBindingKt;
import com.garvenix.feature.utils.Compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ff.a_2;
import ff.l_2;

import androidx.databinding.library.baseAdapters.BR;

public class IncludeBlockAuthBindingImpl extends IncludeBlockAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, mapBindings fills the array only with the layout's bound views.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout layoutRoot;

  /**
   * Not exposed to callers. It gets a fixed tag on a full refresh and the ui's item click handler.
   */
  @NonNull
  private final View viewAuthCenter;

  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1;

  public IncludeBlockAuthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 9 slots: the root at 0, the state text at 1, the entry icon at 2, the center
    // view at 3, and the five credential icons at 4 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private IncludeBlockAuthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 allows one observable field listener, which is used for ui.userAuth at local id 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
      this.ivCar.setTag(null);
      this.ivEdu.setTag(null);
      this.ivHouse.setTag(null);
      this.ivId.setTag(null);
      this.ivJob.setTag(null);
      this.layoutRoot = (ConstraintLayout) bindings[0];
      this.layoutRoot.setTag(null);
      this.viewAuthCenter = (View) bindings[3];
      this.viewAuthCenter.setTag(null);
      this.ivAuthEntry.setTag(null);
      this.tvAuthState.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 16 is bit 0x10, and every mask tested in executeBindings includes it, so a full
          // refresh rewrites all views. It is also the only bit that writes the fixed tags.
          mDirtyFlags = 16;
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
      if (BR.isHomePage == variableId) {
          setIsHomePage((java.lang.Boolean) variable);
      }
      else if (BR.ui == variableId) {
          setUi((BaseHomeInfoFragment) variable);
      }
      else if (BR.viewModel == variableId) {
          setViewModel((UserHomeInfoViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setIsHomePage(@Nullable Boolean IsHomePage) {
      this.isHomePage = IsHomePage;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.isHomePage);
      super.requestRebind();
  }
  @Override
  public void setUi(@Nullable BaseHomeInfoFragment Ui) {
      this.mUi = Ui;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BR.ui);
      super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable UserHomeInfoViewModel ViewModel) {
      // Only stores the reference: no dirty bit is set and no rebind is requested, and
      // executeBindings never reads it.
      this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
            // Local id 0 is the slot passed to updateRegistration for ui.userAuth, so only that
            // field arrives here.
            return onChangeUiUserAuth((ObservableField<Auth>) object, fieldId);
      }
      return false;
  }
  private boolean onChangeUiUserAuth(ObservableField<Auth> UiUserAuth, int fieldId) {
      // Only a change reported under the general change id marks the auth views dirty. Any
      // other id returns false and causes no rebind.
      if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // Each variable is read once into a local, so the whole pass uses one consistent value even
      // if a setter runs meanwhile.
      java.lang.Boolean isHomePage = this.isHomePage;
      BaseHomeInfoFragment ui = this.mUi;
      boolean isHomePageSafeUnboxIsHomePage = false;
      int layoutRootJavaLangBooleanIsHomePageBooleanAndroidColorTransparentAndroidColorWhite = 0;
      float layoutRootJavaLangBooleanIsHomePageBooleanFloatDp0FloatDpLayoutRootCornersBottomLeftLayoutRootCornersTopLeftLayoutRootCornersTopRightFloatDp0 = 0f;
      ObservableField uiUserAuth = null;
      Auth uiUserAuthGet = null;
      int uiUserAuthId = 0;
      int uiUserAuthHouse = 0;
      int uiUserAuthCar = 0;
      int uiUserAuthEdu = 0;
      int uiUserAuthJob = 0;
      l_2 uiItemClick = null;
      a_2 uiCreateStatusActionInt0x4Auth_car5 = null;
      a_2 uiCreateStatusActionInt0x0Auth_id4 = null;
      a_2 uiCreateStatusActionInt0x2Auth_edu2 = null;
      a_2 uiCreateStatusActionInt0x3Auth_house3 = null;
      a_2 uiCreateStatusActionInt0x1Auth_job1 = null;

      // The mask 0x12 means a full refresh or a new isHomePage. A null isHomePage unboxes to
      // false. Example: true gives color 0 and radius 0.5f, while false gives the white color
      // resource and the dp10 dimension in pixels.
      if ((dirtyFlags & 0x12L) != 0) {

          // read ViewDataBinding.safeUnbox(isHomePage)
          isHomePageSafeUnboxIsHomePage = ViewDataBinding.safeUnbox(isHomePage);
          if ((dirtyFlags & 0x12L) != 0) {
              if (isHomePageSafeUnboxIsHomePage) {
                      dirtyFlags |= 0x40L;
                      dirtyFlags |= 0x100L;
              }
              else {
                      dirtyFlags |= 0x20L;
                      dirtyFlags |= 0x80L;
              }
          }
          // read isHomePage ? 0 (transparent) : @color/white
          layoutRootJavaLangBooleanIsHomePageBooleanAndroidColorTransparentAndroidColorWhite = isHomePageSafeUnboxIsHomePage ? 0 : ViewDataBinding.getColorFromResource(layoutRoot, R.color.white);
          // read isHomePage ? 0.5f : @dimen/dp10
          layoutRootJavaLangBooleanIsHomePageBooleanFloatDp0FloatDpLayoutRootCornersBottomLeftLayoutRootCornersTopLeftLayoutRootCornersTopRightFloatDp0 = ((isHomePageSafeUnboxIsHomePage) ? (0.5f) : (layoutRoot.getResources().getDimension(R.dimen.dp10)));
      }
      // The mask 0x15 covers a full refresh, a new ui, or a change inside ui.userAuth. Example: if
      // only the auth field changed, the bits are 0x1, which passes here but skips the item click
      // read below.
      if ((dirtyFlags & 0x15L) != 0) {
          // The item click is read only on a new ui or a full refresh. It is applied only under
          // that same mask at the end, so a null left here is never used.
          if ((dirtyFlags & 0x14L) != 0) {
              if (ui != null) {
                  // read ui.itemClick
                  uiItemClick = ui.getItemClick();
              }
          }
          if (ui != null) {
              // read ui.userAuth
              uiUserAuth = ui.getUserAuth();
          }
          // Runs even when ui is null, so the registration at local id 0 always follows the
          // current ui's field.
          updateRegistration(0, uiUserAuth);
          if (uiUserAuth != null) {
              // read ui.userAuth.get()
              uiUserAuthGet = (Auth) uiUserAuth.get();
          }
          // If ui or its auth is missing, all five values stay 0. They still reach the icon
          // adapter, and they reach createStatusAction when ui exists.
          if (uiUserAuthGet != null) {
              // read ui.userAuth.get().id
              uiUserAuthId = uiUserAuthGet.getId();
              // read ui.userAuth.get().house
              uiUserAuthHouse = uiUserAuthGet.getHouse();
              // read ui.userAuth.get().car
              uiUserAuthCar = uiUserAuthGet.getCar();
              // read ui.userAuth.get().edu
              uiUserAuthEdu = uiUserAuthGet.getEdu();
              // read ui.userAuth.get().job
              uiUserAuthJob = uiUserAuthGet.getJob();
          }
          // Each credential gets its own action, built from a fixed index and its status value.
          // With a null ui, all five actions stay null.
          if (ui != null) {
              // read ui.createStatusAction(0,ui.userAuth.get().id)
              uiCreateStatusActionInt0x0Auth_id4 = ui.createStatusAction(0, uiUserAuthId);
              // read ui.createStatusAction(3,ui.userAuth.get().house)
              uiCreateStatusActionInt0x3Auth_house3 = ui.createStatusAction(3, uiUserAuthHouse);
              // read ui.createStatusAction(4,ui.userAuth.get().car)
              uiCreateStatusActionInt0x4Auth_car5 = ui.createStatusAction(4, uiUserAuthCar);
              // read ui.createStatusAction(2,ui.userAuth.get().edu)
              uiCreateStatusActionInt0x2Auth_edu2 = ui.createStatusAction(2, uiUserAuthEdu);
              // read ui.createStatusAction(1,ui.userAuth.get().job)
              uiCreateStatusActionInt0x1Auth_job1 = ui.createStatusAction(1, uiUserAuthJob);
          }
      }
      // Each icon gets its status image and its action in the same step, so both always reflect
      // the same Auth.
      if ((dirtyFlags & 0x15L) != 0) {

          HomeInfoBindingAdapters.setAuthIcon(this.ivCar, uiUserAuthCar);
          ViewBindingKt.setOnClickAction(this.ivCar, uiCreateStatusActionInt0x4Auth_car5, false, false);
          HomeInfoBindingAdapters.setAuthIcon(this.ivEdu, uiUserAuthEdu);
          ViewBindingKt.setOnClickAction(this.ivEdu, uiCreateStatusActionInt0x2Auth_edu2, false, false);
          HomeInfoBindingAdapters.setAuthIcon(this.ivHouse, uiUserAuthHouse);
          ViewBindingKt.setOnClickAction(this.ivHouse, uiCreateStatusActionInt0x3Auth_house3, false, false);
          HomeInfoBindingAdapters.setAuthIcon(this.ivId, uiUserAuthId);
          ViewBindingKt.setOnClickAction(this.ivId, uiCreateStatusActionInt0x0Auth_id4, false, false);
          HomeInfoBindingAdapters.setAuthIcon(this.ivJob, uiUserAuthJob);
          ViewBindingKt.setOnClickAction(this.ivJob, uiCreateStatusActionInt0x1Auth_job1, false, false);
      }
      if ((dirtyFlags & 0x12L) != 0) {

          // The background and corner radius use the values computed under the same mask above,
          // and the state text style takes the unboxed flag.
          ViewBindingAdapter.setBackground(this.layoutRoot, Converters.convertColorToDrawable(layoutRootJavaLangBooleanIsHomePageBooleanAndroidColorTransparentAndroidColorWhite));
          Compat.setCornerRadius(this.layoutRoot, 0, layoutRootJavaLangBooleanIsHomePageBooleanFloatDp0FloatDpLayoutRootCornersBottomLeftLayoutRootCornersTopLeftLayoutRootCornersTopRightFloatDp0);
          HomeInfoBindingAdapters.setAuthStateStyle(this.tvAuthState, isHomePageSafeUnboxIsHomePage);
      }
      // Only a full refresh sets these tags, because they are constant and no variable change
      // alters them.
      if ((dirtyFlags & 0x10L) != 0) {

          this.viewAuthCenter.setTag("http://mine/auth_center");
          this.ivAuthEntry.setTag("http://mine/auth_center");
      }
      // The center view's click handler follows ui: it is rewritten only on a new ui or a full
      // refresh, and it receives null when ui is null.
      if ((dirtyFlags & 0x14L) != 0) {

          ViewBindingKt.setOnClickHandler(this.viewAuthCenter, uiItemClick, false, false);
      }
  }
}
