/*
 * Binds the dialog_match_input views to ui.input in both directions: text from the observable
 * field goes into the edit field, its emptiness enables the confirm view and sets its alpha, and
 * user edits are written back through inputandroidTextAttrChanged. Setters and field callbacks
 * record what changed in mDirtyFlags under the object's lock and request a rebind; executeBindings
 * takes and clears those flags and updates only the views they cover.
 */
package com.lorledor.homeLib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogMatchInputBindingImpl extends DialogMatchInputBinding  {

  // views
  @NonNull
  public final FrameLayout container;

  public DialogMatchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots from the tagged views: 0 the container, 1 the edit field, 2
    // the confirm view; the 1 passed to super is the single observable slot, used for ui.input.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private DialogMatchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The mapping tags are no longer needed once the views are in fields, so they are cleared;
    // setRootTag then links this binding to its root view.
    this.input.setTag(null);
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    this.confirmView.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass also installs the text watcher and backgrounds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 is in every mask executeBindings tests, so any other
        // pending bit is covered.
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
    // 16 is the BR id of "ui"
    if (16 == variableId) {
      setUi((com.lorledor.home.dialog.MatchSuccessDialog) variable);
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
    // Notifying 16 lets listeners of the ui property react; the rebind then re-registers slot 0 on
    // the new ui.input.
    notifyPropertyChanged(16);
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
    // Field id 0 is the whole-object change an ObservableField sends on set; it marks 0x1 and
    // returns true so a rebind follows.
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
    // Taking and clearing under the lock means a change arriving during this pass sets new bits
    // and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorledor.home.dialog.MatchSuccessDialog ui = this.ui;
    androidx.databinding.ObservableField<java.lang.String> UiInput = null;
    boolean UiInputIsNotEmpty = false;
    int androidxDatabindingViewDataBindingSafeUnboxUiInputGetLength = 0;
    java.lang.String UiInputGet = null;
    float ifUiInputIsNotEmptyFloat105f0f5 = 0f;

    // Example: ui.input holding "abc" gives length 3, a non-empty result, an enabled confirm view
    // and alpha 1.0; a null ui, a null field or empty text gives length 0, a disabled view and
    // alpha 0.5.
    if ((dirtyFlags & 0x7L) != 0) {



        if (ui != null) {
          // read ui.input
          UiInput = ui.input;
        }
        // Registering null drops the listener on any previous ui.input.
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
      if((dirtyFlags & 0x7L) != 0) {
        if(UiInputIsNotEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read UiInputIsNotEmpty ? 1.0f : 0.5f
        ifUiInputIsNotEmptyFloat105f0f5 = ((UiInputIsNotEmpty) ? (1.0f) : (0.5f));
    }

    if ((dirtyFlags & 0x7L) != 0) {

      // Compared before setText: when the edit came from the user, the inverse listener has
      // already stored the same text, so the cursor is left where the user is typing.
      boolean inputTextChanged = !android.text.TextUtils.equals(this.input.getText(), UiInputGet);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, UiInputGet);
      // Puts the cursor after the last character when the bound text differs from the shown text;
      // the text and the length come from the same read, so the index is in range.
      if (inputTextChanged) {
        this.input.setSelection(androidxDatabindingViewDataBindingSafeUnboxUiInputGetLength);
      }
      this.confirmView.setEnabled(UiInputIsNotEmpty);
      // View.setAlpha exists from API 11 on.
      if(getBuildSdkInt() >= 11) {

        this.confirmView.setAlpha(ifUiInputIsNotEmptyFloat105f0f5);
      }
    }
    // Only a full rebind carries 0x4, so the text watcher and backgrounds are set once per
    // invalidateAll rather than on each text change.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
      com.garvenix.feature.utils.Compat.setRoundBg(this.container, getColorFromResource(this.container, com.lorledor.homeLib.R.color.white), this.container.getResources().getDimension(com.lorledor.homeLib.R.dimen.dp20), this.container.getResources().getDimension(com.lorledor.homeLib.R.dimen.dp20), 0.0f, 0.0f);
      com.garvenix.feature.utils.Compat.setRoundBg(this.confirmView, 0, this.confirmView.getResources().getDimension(com.lorledor.homeLib.R.dimen.dp35));
    }
  }
  /**
   * Reads the current text and stores it in ui.input; with no ui or no ui.input the edit is
   * dropped. The set fires onFieldChange for slot 0, which schedules a rebind.
   */
  public androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of ui.input.get()
      //         is ui.input.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
      // ui != null
      boolean ui7Null = false;
      // ui.input != null
      boolean ui5Null = false;
      // ui.input
      androidx.databinding.ObservableField<java.lang.String> UiInput = null;
      // ui
      com.lorledor.home.dialog.MatchSuccessDialog ui = DialogMatchInputBindingImpl.this.ui;



      ui7Null = (ui) != (null);
      if (ui7Null) {


        ui5Null = (ui.input) != (null);
        if (ui5Null) {




          UiInput = ui.input;

          UiInput.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flags: 0x1 ui.input, 0x2 ui, 0x4 full rebind; 0x8 / 0x10 whether the input is empty
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
