/*
 * Completes the home-tab guide binding for a ConstraintLayout root. The constructor maps the tree
 * into three slots, passes slot 2 as ivTarget and slot 1 as lottieView to the parent, and stores
 * slot 0 as the root. It then tags the root with this binding and requests a pass. Afterwards only
 * mDirtyFlags changes, under synchronized(this): invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.lorledor.app_service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLImageView;
import com.lorledor.app_service.R;

public class GuideHomeTabBindingImpl extends GuideHomeTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // lottie_view is slot 1 and iv_target slot 2, so the constructor reads bindings[2] for
    // ivTarget and bindings[1] for lottieView.
    sViewsWithIds.put(R.id.lottie_view, 1);
    sViewsWithIds.put(R.id.iv_target, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public GuideHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GuideHomeTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BLImageView) bindings[2]
        , (LottieAnimationView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
      // Example: just after construction the flag is 1 and this returns true; once executeBindings
      // runs, the flag is 0 and this returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
