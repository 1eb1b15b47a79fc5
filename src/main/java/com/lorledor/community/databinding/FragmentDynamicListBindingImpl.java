/*
 * Maps the fragment_dynamic_list view tree into fields, forwards the view model into the included
 * list binding, and applies a text style to the text view. The static tables tell mapBindings
 * where the include and the id-only image view sit. The constructor casts the resulting array into
 * the base fields, registers the include as a contained binding and calls invalidateAll so that
 * the first binding pass runs. Shared state is mDirtyFlags: setters and the child change callback
 * set bits under the object lock. executeBindings reads and clears those bits in one step, then
 * acts only on the bits it read.
 */
package com.lorledor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorledor.community.R;
import com.garvenix.feature.ui.toolbar.ToolbarHelper;
import com.garvenix.feature.viewmodel.BaseListViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class FragmentDynamicListBindingImpl extends FragmentDynamicListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 4 is the total number of binding slots: root 0, text view 1, include 2 and image 3. It must
    // equal the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits under root slot 0, and its binding lands in slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"base_list_with_refresh"},
        new int[] {2},
        new int[] {com.lorledor.community.R.layout.base_list_with_refresh});
    sViewsWithIds = new SparseIntArray();
    // The image view has an id but no binding expression, so it is found by id and stored in slot
    // 3.
    sViewsWithIds.put(com.lorledor.community.R.id.id_guide_publish_btn, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDynamicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDynamicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 here is the local field count: the include is the only observed field, and it reaches
    // onFieldChange as localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (com.garvenix.feature.databinding.BaseListWithRefreshBinding) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    setContainedBinding(this.includeRecycler);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Views located through binding tags have their tags cleared after mapping; the image, found
    // by id, is not touched.
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Called last, after every field is assigned, so the first pass applies the text style and
    // pushes the view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: any pending bits are replaced by the init bit 0x4. Because 0x4
        // is also inside the 0x6 mask used in executeBindings (0x4 & 0x6 = 0x4), the view model is
        // still pushed.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full refresh reaches the list layout as well.
    includeRecycler.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, even when this binding's own flags are
    // clear.
    if (includeRecycler.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id leaves state unchanged and returns false.
    if (BR.viewModel == variableId) {
      // Passing an object that is not a BaseListViewModel throws ClassCastException.
      setViewModel((BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps bits already pending from other sources.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Schedules executeBindings instead of running it now, so several setter calls can share a
    // single pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the include's bindings observe the same lifecycle.
    includeRecycler.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeRecycler((com.garvenix.feature.databinding.BaseListWithRefreshBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeRecycler(com.garvenix.feature.databinding.BaseListWithRefreshBinding IncludeRecycler, int fieldId) {
    // Only a whole-object change (BR._all) marks the include dirty; a specific field id returns
    // false.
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
      // Copying and clearing under the lock means a setter that runs during the pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseListViewModel viewModel = mViewModel;
    // 0x6 covers viewModel (0x2) and init (0x4). After setViewModel alone the flags are 0x2, so
    // the value is pushed; after invalidateAll they are 0x4, so the value is pushed even when it
    // is null.
    if ((dirtyFlags & 0x6L) != 0) {
      this.includeRecycler.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only when the init bit is set, that is on the first pass and after invalidateAll.
      ToolbarHelper.applyTextStyle(this.textView, true);
    }
    // The include's pending bindings are executed in the same pass, so it reflects the view model
    // set just above.
    executeBindingsOn(includeRecycler);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeRecycler
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
