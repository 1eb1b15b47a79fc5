/*
 * Binds the interactive layout to an InteractiveViewModel and passes the same view model to an
 * included refresh-list binding. Only the view model itself is tracked: bit 0x1 marks a new view
 * model and 0x2 a full refresh. There are no observable fields, so onFieldChange never reports a
 * change. Each executeBindings pass rewires the avatar click when either bit is set, then always
 * runs the included binding's own pending work. Invalidation, pending checks and the lifecycle
 * owner are passed down to the included binding too.
 */
package com.lorledor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorledor.community.ui.viewmodel.InteractiveViewModel;
import com.garvenix.feature.databinding.BaseRecyclerWithRefreshBinding;

import app.im.BindingAdapters;
import kotlin.jvm.functions.Function0;

public class FragmentInteractiveBindingImpl extends FragmentInteractiveBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots. The root at index 0 includes base_recycler_with_refresh, whose binding
    // lands in slot 2; slots 3 and 4 are the avatar and title views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"base_recycler_with_refresh"},
        new int[] {2},
        new int[] {com.lorledor.community.R.layout.base_recycler_with_refresh});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lorledor.community.R.id.iv_avatar, 3);
    sViewsWithIds.put(com.lorledor.community.R.id.tv_title, 4);
  }
  @NonNull
  public final LinearLayoutCompat rootLayout;
  @NonNull
  public final BaseRecyclerWithRefreshBinding recyclerBinding;
  public RefreshClickHandler refreshClickHandler;
  public long mDirtyFlags = -1L;

  public FragmentInteractiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentInteractiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is passed as the base class's first image view, and slot 1 becomes avatarImage. Zero
    // local fields means no observables are ever registered.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        );
    this.avatarImage.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerBinding = (BaseRecyclerWithRefreshBinding) bindings[2];
    setContainedBinding(this.recyclerBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so a full refresh rebinds the recycler layout as
    // well as this one.
    recyclerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, because executeBindings runs it
    // through executeBindingsOn.
    if (recyclerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((InteractiveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InteractiveViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so that the included binding uses the same lifecycle owner as this one.
    recyclerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RefreshClickHandler clickHandler = null;
    InteractiveViewModel viewModel = this.viewModel;
    // The handler is created once and reused. With a null view model it stays null, and null is
    // passed to setOnClick.
    if ((dirtyFlags & 0x3L) != 0L && viewModel != null) {
      clickHandler = refreshClickHandler;
      if (clickHandler == null) {
        clickHandler = new RefreshClickHandler();
        refreshClickHandler = clickHandler;
      }
      clickHandler.viewModel = viewModel;
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      BindingAdapters.setOnClick(avatarImage, clickHandler);
      recyclerBinding.setViewModel(viewModel);
    }
    // Runs outside the mask check, so the included binding's own changes are applied even when
    // nothing here changed.
    executeBindingsOn(recyclerBinding);
  }

  public static class RefreshClickHandler implements Function0 {
    public InteractiveViewModel viewModel;

    @Override
    public Object invoke() {
      // Tapping the avatar posts true to the view model's result LiveData. setValue must run on
      // the main thread, as click callbacks do.
      viewModel.getResultLiveData().setValue(Boolean.TRUE);
      return null;
    }
  }
}
