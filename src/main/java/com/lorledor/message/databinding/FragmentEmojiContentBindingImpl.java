/*
 * Concrete binding for fragment_emoji_content that records in mDirtyFlags which inputs changed.
 * executeBindings then applies only the view updates those inputs feed. The setters OR in one bit
 * and request a rebind, while invalidateAll sets the one-time bit that drives every branch.
 * executeBindings snapshots and clears the flags under the lock, reads lists and click callbacks
 * from the current variables, and passes them to the BindingAdapters helpers.
 */
package com.lorledor.message.databinding;

import android.view.View;

import com.garvenix.feature.utils.Compat;

import com.lorledor.message.R;

public class FragmentEmojiContentBindingImpl extends FragmentEmojiContentBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.space_send, 4);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentEmojiContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 5 slots. Slot 0 is the root ConstraintLayout, 1 the recycler, 2 the text
    // view and 3 the image view. Slot 4 is the Space, placed there by the sViewsWithIds entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentEmojiContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Space) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.recyclerView.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR, so any pending ui or viewModel bit is dropped. That loses
      // nothing, because 0x4 alone matches both the 0x5 and 0x6 masks.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 16 routes to setUi and 19 to setViewModel. Any other id changes nothing and returns
    // false.
    if (16 == variableId) {
      setUi((com.lorledor.message.ui.fragment.EmojiContentFragment) variable);
    }
    else if (19 == variableId) {
      setViewModel((com.lorledor.message.ui.viewmodel.EmojiContentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(com.lorledor.message.ui.fragment.EmojiContentFragment Ui) {
    this.mUi = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setViewModel(com.lorledor.message.ui.viewmodel.EmojiContentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so only the setters and
    // invalidateAll can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting happen together under the lock. A setter racing with this pass is
    // either included in the snapshot or leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorledor.message.ui.fragment.EmojiContentFragment ui = mUi;
    com.lorledor.message.ui.viewmodel.EmojiContentViewModel viewModel = mViewModel;
    java.util.List<com.lorledor.message.ui.binders.EmojiItemBinder> viewModelItemBinders = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> uiDeleteClick = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> uiSendEmoji = null;
    java.util.ArrayList<android.graphics.drawable.Drawable> viewModelDrawables = null;

    // 0x6 matches viewModel (0x2) or the initial bit (0x4). For example, after only setUi the
    // flags are 0x1, and 0x1 & 0x6 is 0, so the list reads and the recycler update are skipped.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null view model both lists stay null, and those nulls are still handed to the
        // adapters below.
        if (viewModel != null) {
            // read viewModel.itemBinders
            viewModelItemBinders = viewModel.getItemBinders();
            // read viewModel.drawables
            viewModelDrawables = viewModel.getDrawables();
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {

        if (ui != null) {
            // read ui.deleteClick
            uiDeleteClick = ui.getDeleteClick();
            // read ui.sendEmoji
            uiSendEmoji = ui.getSendEmoji();
        }
    }
    // Runs only on the initial bit: the recycler gets fixed size and the text view a round
    // background derived from dp28.
    if ((dirtyFlags & 0x4L) != 0) {

        this.recyclerView.setHasFixedSize(true);
        Compat.setRoundBg(this.textView, 0, this.textView.getResources().getDimension(R.dimen.dp28));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        app.im.BindingAdapters.setRecyclerItemBinders(this.recyclerView, (java.util.List) viewModelItemBinders);
        app.im.BindingAdapters.bindItems(this.recyclerView, viewModelDrawables);
    }
    // 0x5 matches ui (0x1) or the initial bit. With a null fragment, both setOnClick calls receive
    // null callbacks.
    if ((dirtyFlags & 0x5L) != 0) {

        app.im.BindingAdapters.setOnClick(this.imageView, uiDeleteClick);
        app.im.BindingAdapters.setOnClick(this.textView, uiSendEmoji);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ui
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
