/*
 * Binds the pager layout: a view model set here is passed down to the included
 * base_viewpager_with_refresh binding, and a full rebind also sets up the toolbar from the root
 * layout. setViewModel marks bit 1 and requests a rebind. executeBindings clears the flags under
 * the lock and forwards the view model on bits 1 or 2. It calls ToolbarHelper.bindToolbar on bit
 * 2, then runs the included binding's own pending work. Invalidation, pending-work checks and the
 * lifecycle owner are also forwarded to the included binding.
 */
package com.lorledor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorledor.community.R;
import com.garvenix.feature.databinding.BaseViewpagerWithRefreshBinding;
import com.garvenix.feature.viewmodel.BaseListViewModel;

public class FragmentArguePagerBindingImpl extends FragmentArguePagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Three slots: the root at 0, the include at 1 inside the root, and tv_title at 2, which is
    // found by id and has no binding expression.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"base_viewpager_with_refresh"},
            new int[] {1},
            new int[] {com.lorledor.community.R.layout.base_viewpager_with_refresh});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lorledor.community.R.id.tv_title, 2);
  }

  @NonNull
  private final FrameLayout rootLayout;

  public FragmentArguePagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentArguePagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local observable field, the included binding, which is handled as case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.garvenix.feature.databinding.BaseViewpagerWithRefreshBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Registers the included binding as a child of this one, so it rebinds along with it.
    setContainedBinding(this.includePager);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 matches both masks in executeBindings, so the view model is passed down again and
        // the toolbar is set up; the included binding keeps its own flags, so it is invalidated
        // too.
        mDirtyFlags = 0x4L;
    }
    includePager.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, because executeBindings runs it
    // at the end.
    if (includePager.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false; a value of the wrong type throws ClassCastException at the
    // cast.
    if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
      setViewModel((BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includePager.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludePager((com.garvenix.feature.databinding.BaseViewpagerWithRefreshBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludePager(BaseViewpagerWithRefreshBinding IncludePager, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0; any other field id from the included
    // binding is ignored.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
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
    com.garvenix.feature.viewmodel.BaseListViewModel viewModel = this.viewModel;
    // Bits 1 or 2 (a view model change or a full rebind); a null view model is passed down as it
    // is.
    if ((dirtyFlags & 0x6L) != 0) {
      this.includePager.setViewModel(viewModel);
    }
    // Toolbar setup depends on no variable, so it runs only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      com.garvenix.feature.ui.toolbar.ToolbarHelper.bindToolbar(this.rootLayout, true);
    }
    // Runs the included binding's pending work, including a view model it was just given, after
    // this layout's own steps.
    executeBindingsOn(includePager);
  }
  // dirty flag
  // bit 0: included pager layout, bit 1: viewModel, bit 2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
