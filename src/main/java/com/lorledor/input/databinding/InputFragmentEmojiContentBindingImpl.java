/*
 * Implements the emoji panel binding with three dirty bits: ui, viewModel and full rebind. When ui
 * changes, executeBindings reads the fragment's two click actions; when the model changes, it
 * reads the model's item binders and decorations. It then hands these values to the list and click
 * adapters. No observable fields are registered, so the views change only when a variable is set
 * or everything is invalidated.
 */
package com.lorledor.input.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.input.R;
import com.lorledor.input.fragment.EmojiContentFragment;
import com.lorledor.input.viewmodel.EmojiContentViewModel;

import androidx.databinding.library.baseAdapters.BR;

public class InputFragmentEmojiContentBindingImpl extends InputFragmentEmojiContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The spacer is the only id-only view. It takes slot 4, after the root, the list, the send
    // text and the backspace image.
    sViewsWithIds.put(R.id.space_send, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public InputFragmentEmojiContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private InputFragmentEmojiContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observer slots, which matches onFieldChange below always returning false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Space) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.emojiList.setTag(null);
    this.backspaceButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.sendText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone passes the 0x5, 0x6 and 0x4 checks, so a full pass sets up the list and both
      // click handlers.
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
    // Accepts ui and viewModel; any other id returns false.
    if (BR.ui == variableId) {
      setUi((EmojiContentFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((EmojiContentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable EmojiContentFragment Ui) {
    this.mUi = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ui);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable EmojiContentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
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
      dirtyFlags = mDirtyFlags;
      // Copies the flags and clears them under the lock, so bits set during this pass survive
      // until the next one.
      mDirtyFlags = 0;
    }
    java.util.List<com.lorledor.input.binder.EmojiItemBinder> viewModelEmojiItems = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> uiSendAction = null;
    java.util.ArrayList<android.graphics.drawable.Drawable> viewModelDecorations = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> uiBackspaceAction = null;
    com.lorledor.input.viewmodel.EmojiContentViewModel viewModel = mViewModel;
    com.lorledor.input.fragment.EmojiContentFragment ui = mUi;

    // 0x5 is ui (0x1) plus full rebind (0x4). A null ui leaves both actions null, and those nulls
    // are still passed to onClick below.
    if (((dirtyFlags & 0x5L) != 0)) {
        if (ui != null) {
          // read ui.backspaceAction
          uiBackspaceAction = ui.getBackspaceAction();
          // read ui.sendAction
          uiSendAction = ui.getSendAction();
        }
    }
    // 0x6 is viewModel (0x2) plus full rebind, so a new model replaces the item binders and the
    // decorations together.
    if (((dirtyFlags & 0x6L) != 0)) {
        if (viewModel != null) {
          // read viewModel.emojiItems
          viewModelEmojiItems = viewModel.getEmojiItems();
          // read viewModel.decorations
          viewModelDecorations = viewModel.getDecorations();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only on a full rebind, not on each model change.
      this.emojiList.setHasFixedSize(true);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The item binders are applied before the decorations; with no model set, both calls receive
      // null.
      app.im.BindingAdapters.setRecyclerItemBinders(this.emojiList, (java.util.List) viewModelEmojiItems);
      app.im.BindingAdapters.bindItems(this.emojiList, viewModelDecorations);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      com.garvenix.feature.binding.ViewBindingKtKt.onClick(this.backspaceButton, uiBackspaceAction, false, false);
      com.garvenix.feature.binding.ViewBindingKtKt.onClick(this.sendText, uiSendAction, false, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): ui
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): full rebind
    flag mapping end*/
}
