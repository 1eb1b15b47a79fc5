/*
 * Binds the dynamic-publish guide layout, whose root is a ConstraintLayout. mapBindings fills
 * three slots from the root. The constructor routes slot 2 to ivSample and slot 1 to ivTarget
 * through the parent constructor, keeps slot 0 as the root, and calls invalidateAll. Binding state
 * is a single dirty-flag word guarded by synchronized(this); nothing else is bound, so
 * executeBindings just clears it.
 */
package com.lorledor.app_service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.lorledor.app_service.R;

public class GuideDynamicPublishBindingImpl extends GuideDynamicPublishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_target, 1);
    // iv_target takes slot 1 and iv_sample slot 2, which is why the constructor below passes
    // bindings[2] before bindings[1].
    sViewsWithIds.put(R.id.iv_sample, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public GuideDynamicPublishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GuideDynamicPublishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (BLImageView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
        // Any variableId is reported as set, and the value is not kept.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
