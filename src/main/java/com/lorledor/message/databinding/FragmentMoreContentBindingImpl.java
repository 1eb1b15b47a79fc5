/*
 * Concrete binding for fragment_more_content that fills one recycler from the fragment. The
 * recycler receives the fragment's item binders and its more-items list. It rebinds whenever the
 * fragment is set or the binding is invalidated, with one bit for each case in mDirtyFlags.
 */
package com.lorledor.message.databinding;

import android.view.View;

public class FragmentMoreContentBindingImpl extends FragmentMoreContentBinding {

  public final android.widget.FrameLayout rootLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public FragmentMoreContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // No id table is passed, so mapBindings fills just 2 slots, found through the binding tags: 0
    // is the root FrameLayout and 1 is the recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private FragmentMoreContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the initial bit. It alone matches the 0x3 mask, so the first pass binds the
      // recycler.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 16 is accepted. Any other id returns false.
    if (16 == variableId) {
      setUi((com.lorledor.message.ui.fragment.MoreContentFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(com.lorledor.message.ui.fragment.MoreContentFragment Ui) {
    this.mUi = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (count 0), so only setUi and invalidateAll mark this binding
    // dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorledor.message.ui.fragment.MoreContentFragment ui = mUi;
    java.util.ArrayList<com.lorledor.message.entity.MoreItem> uiMoreItems = null;
    java.util.ArrayList<com.lorledor.message.ui.binders.MoreItemBinder> uiMoreItemBinders = null;

    // 0x3 matches ui (0x1) or the initial bit (0x2). For example, setUi sets 0x1, and 0x1 & 0x3 is
    // 1, so both lists are re-read.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null fragment, both lists stay null and are still passed to the adapter calls
        // below.
        if (ui != null) {
            // read ui.moreItems
            uiMoreItems = ui.getMoreItems();
            // read ui.moreItemBinders
            uiMoreItemBinders = ui.getMoreItemBinders();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Binders are set before the items in this pass.
        app.im.BindingAdapters.setRecyclerItemBinders(this.recyclerView, (java.util.List) uiMoreItemBinders);
        app.im.BindingAdapters.bindItems(this.recyclerView, uiMoreItems);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ui
      flag 1 (0x2L): null
    flag mapping end*/
}
