/*
 * Binds the dialog_match_success views to two sources: ui.input drives the input text and the
 * action button's enabled state and alpha, and is fed back from edits, while the bean drives the
 * avatar image and a name-and-age line. mDirtyFlags, guarded by the object's lock, keeps the two
 * apart: setUi and input changes set bits tested by mask 0xb, setBean sets a bit tested by 0xc,
 * and the full-rebind bit 0x8 is in both. executeBindings takes and clears the flags and updates
 * only the groups they reach.
 */
package com.lorledor.homeLib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorledor.homeLib.R;

public class DialogMatchSuccessBindingImpl extends DialogMatchSuccessBinding  {

  /**
   * Views located by resource id rather than by binding tag, each mapped to its slot in the
   * bindings array.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 6);
    sViewsWithIds.put(R.id.iv_top_icon, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout root;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatar;
  @NonNull
  public final android.widget.TextView infoText;
  @NonNull
  public final android.widget.FrameLayout mboundView3;

  public DialogMatchSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 root, 1 avatar, 2 info text, 3 mboundView3, 4 inputView and 5 actionButton
    // come from binding tags; 6 to 8 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private DialogMatchSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    // Only views found by tag have it cleared; the three found by id keep theirs.
    this.inputView.setTag(null);
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.avatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.avatar.setTag(null);
    this.infoText = (android.widget.TextView) bindings[2];
    this.infoText.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    // Sets 0x8 so the first pass fills every group and installs the watcher and backgrounds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // False is returned for an id this layout has no variable for.
    boolean variableSet = true;
    // 16 is the BR id of "ui", 1 the one of "bean"
    if (16 == variableId) {
      setUi((com.lorledor.home.dialog.MatchSuccessDialog) variable);
    }
    else if (1 == variableId) {
      setBean((com.lorledor.common.entity.Info) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable com.lorledor.home.dialog.MatchSuccessDialog Ui) {
    this.ui = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable com.lorledor.common.entity.Info Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // 0x4 is in mask 0xc but not 0xb, so a new bean reloads the avatar and info text without
      // re-reading ui.input.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUiInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUiInput(androidx.databinding.ObservableField<java.lang.String> UiInput, int fieldId) {
    // Field id 0 is the whole-object change an ObservableField sends on set; marking 0x1 and
    // returning true requests a rebind of the input group.
    if (fieldId == 0) {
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
    // Snapshot and clear under the lock; bits set during this pass trigger another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorledor.home.dialog.MatchSuccessDialog ui = this.ui;
    com.lorledor.common.entity.Info bean = this.mBean;
    java.lang.String infoText1 = null;
    java.lang.String beanImgUrlHead = null;
    java.lang.String beanNameNick = null;
    java.lang.String infoText = null;
    java.lang.String beanAge = null;
    androidx.databinding.ObservableField<java.lang.String> UiInput = null;
    boolean UiInputIsNotEmpty = false;
    int androidxDatabindingViewDataBindingSafeUnboxUiInputGetLength = 0;
    java.lang.String UiInputGet = null;
    float ifUiInputIsNotEmptyFloat105f0f5 = 0f;

    // Example: setBean alone gives 0x4, and 0x4 & 0xb is 0, so this block is skipped; setUi gives
    // 0x2, which enters it.
    if ((dirtyFlags & 0xbL) != 0) {



        if (ui != null) {
          // read ui.input
          UiInput = ui.input;
        }
        // Registering null unregisters the listener on any previous ui.input.
        updateRegistration(0, UiInput);


        if (UiInput != null) {
          // read ui.input.get()
          UiInputGet = UiInput.get();
        }


        // read ui.input.get().length(), 0 when there is no text
        if (UiInputGet != null) {
          androidxDatabindingViewDataBindingSafeUnboxUiInputGetLength = UiInputGet.length();
        }


        // read ui.input.get().length() > 0
        UiInputIsNotEmpty = (androidxDatabindingViewDataBindingSafeUnboxUiInputGetLength) > (0);
      if((dirtyFlags & 0xbL) != 0) {
        if(UiInputIsNotEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read UiInputIsNotEmpty ? 1.0f : 0.5f
        ifUiInputIsNotEmptyFloat105f0f5 = ((UiInputIsNotEmpty) ? (1.0f) : (0.5f));
    }
    // Example: name_nick "Kit" and age "23" give "Kit  23", with the two spaces from the literal.
    if ((dirtyFlags & 0xcL) != 0) {



        if (bean != null) {
          // read bean.img_url_head
          beanImgUrlHead = bean.getImg_url_head();
          // read bean.name_nick
          beanNameNick = bean.getName_nick();
          // read bean.age
          beanAge = bean.getAge();
        }


        // read bean.name_nick + "  "
        infoText1 = (beanNameNick) + ("  ");


        // read bean.name_nick + "  " + bean.age
        infoText = (infoText1) + (beanAge);
    }

    if ((dirtyFlags & 0xbL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, UiInputGet);
      this.actionButton.setEnabled(UiInputIsNotEmpty);
      // setAlpha exists from API 11 on.
      if(getBuildSdkInt() >= 11) {

        this.actionButton.setAlpha(ifUiInputIsNotEmptyFloat105f0f5);
      }
    }
    // Only 0x8 reaches here, so the watcher and backgrounds are set once per invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputViewandroidTextAttrChanged);
      com.garvenix.feature.utils.Compat.setRoundBg(this.mboundView3, getColorFromResource(this.mboundView3, com.lorledor.homeLib.R.color.white), this.mboundView3.getResources().getDimension(com.lorledor.homeLib.R.dimen.dp50));
      com.garvenix.feature.utils.Compat.setRoundBg(this.actionButton, 0, this.actionButton.getResources().getDimension(com.lorledor.homeLib.R.dimen.dp35));
    }
    // Runs on bean or full-rebind changes; the avatar loads from the bean's img_url_head value,
    // which is null when there is no bean.
    if ((dirtyFlags & 0xcL) != 0) {

      app.core.ext.view.AppContext.loadImage(this.avatar, beanImgUrlHead, 0, null, null, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, infoText);
    }
  }
  /**
   * Copies the current text of inputView into ui.input when ui and ui.input exist and drops it
   * otherwise; the set comes back through onFieldChange as a rebind of the input group.
   */
  public androidx.databinding.InverseBindingListener inputViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of ui.input.get()
      //         is ui.input.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputView);
      // ui != null
      boolean ui5Null = false;
      // ui.input
      androidx.databinding.ObservableField<java.lang.String> UiInput = null;
      // ui.input != null
      boolean ui3Null = false;
      // ui
      com.lorledor.home.dialog.MatchSuccessDialog ui = DialogMatchSuccessBindingImpl.this.ui;



      ui5Null = (ui) != (null);
      if (ui5Null) {


        ui3Null = (ui.input) != (null);
        if (ui3Null) {




          UiInput = ui.input;

          UiInput.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flags: 0x1 ui.input, 0x2 ui, 0x4 bean, 0x8 full rebind; 0x10 / 0x20 whether the input is empty
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
