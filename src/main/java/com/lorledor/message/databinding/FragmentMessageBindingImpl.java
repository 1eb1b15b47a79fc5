/*
 * Concrete binding for fragment_message that observes the view model's conversation list as well
 * as its two variables. The list is registered as local field 0, so changes inside it set a dirty
 * bit through onFieldChange and lead to a rebind, just as setting a variable does. executeBindings
 * snapshots and clears the flags, refreshes the registration, and pushes the list, click callbacks
 * and one-time backgrounds to views chosen by masks over four bits.
 */
package com.lorledor.message.databinding;

import android.view.View;

import com.garvenix.feature.utils.Compat;

import com.lorledor.message.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These four ids have no binding expressions and get fixed slots 5 to 8 in the array from
    // mapBindings.
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_error_tip, 6);
    sViewsWithIds.put(R.id.tv_notification_tip, 7);
    sViewsWithIds.put(R.id.group_notification, 8);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 1 reserves one observable slot, filled by updateRegistration(0, ...)
    // in executeBindings.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[1]
        );
    this.recyclerView.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Given the constructor's mapping, titleView here is bindings[2], the view that receives the
    // open-notification click and the dp35 background.
    this.titleView.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone matches the 0xd, 0xa and 0x8 masks, so the first pass runs every branch.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 19 routes to setViewModel and 16 to setUi. Unknown ids return false with no change.
    if (19 == variableId) {
      setViewModel((com.lorledor.message.ui.viewmodel.MessageViewModel) variable);
    }
    else if (16 == variableId) {
      setUi((com.lorledor.message.ui.fragment.MessageFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.lorledor.message.ui.viewmodel.MessageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setUi(com.lorledor.message.ui.fragment.MessageFragment Ui) {
    this.mUi = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the registered items list. Other ids fall through to false, which tells the
    // caller no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((androidx.databinding.ObservableArrayList<io.rong.imlib.model.Conversation>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<io.rong.imlib.model.Conversation> ViewModelItems, int fieldId) {
    // A field id of 0 marks the list as changed (bit 0x1) and returns true so that a rebind is
    // requested. Other field ids are ignored.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorledor.message.ui.fragment.MessageFragment ui = mUi;
    androidx.databinding.ObservableArrayList<io.rong.imlib.model.Conversation> viewModelItems = null;
    com.lorledor.message.ui.viewmodel.MessageViewModel viewModel = mViewModel;
    kotlin.jvm.functions.Function0<kotlin.Unit> uiCloseNotificationTipAction = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> uiOpenNotificationAction = null;

    // 0xd matches items (0x1), viewModel (0x4) or the initial bit (0x8). For example, a list
    // change sets 0x1: 0x1 & 0xd is 1, so items rebind, while 0x1 & 0xa is 0, so the click
    // handlers stay as they are.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
            // read viewModel.items
            viewModelItems = viewModel.getItems();
        }
        // Moves the observer from any previously registered list to the current one. With a null
        // view model it registers null, so no list is watched.
        updateRegistration(0, viewModelItems);
    }

    // 0xa matches ui (0x2) or the initial bit.
    if ((dirtyFlags & 0xaL) != 0) {

        if (ui != null) {
            // read ui.closeNotificationTipAction
            uiCloseNotificationTipAction = ui.getCloseNotificationTip();
            // read ui.openNotificationAction
            uiOpenNotificationAction = ui.getOpenNotification();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        app.im.BindingAdapters.bindItems(this.recyclerView, viewModelItems);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        app.im.BindingAdapters.setOnClick(this.imageView, uiCloseNotificationTipAction);
        app.im.BindingAdapters.setOnClick(this.titleView, uiOpenNotificationAction);
    }
    // Runs only on the initial pass. It applies round backgrounds derived from dp35 to titleView
    // and from dp50 to the divider.
    if ((dirtyFlags & 0x8L) != 0) {

        Compat.setRoundBg(this.titleView, 0, this.titleView.getResources().getDimension(R.dimen.dp35));
        Compat.setRoundBg(this.divider, 0, this.divider.getResources().getDimension(R.dimen.dp50));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): ui
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
