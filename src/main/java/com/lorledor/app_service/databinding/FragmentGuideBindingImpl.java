/*
 * Implements the guide fragment binding over a FrameLayout root that holds a drawee image view and
 * a Lottie animation view. Construction maps the view tree into a three-slot array, hands slots 1
 * and 2 to the parent constructor, keeps slot 0 as the root, and requests a first pass through
 * invalidateAll. All later calls only touch mDirtyFlags under the object's lock, because no
 * variables or observables are bound.
 */
package com.lorledor.app_service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.app_service.R;

public class FragmentGuideBindingImpl extends FragmentGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers fix the array indexes cast in the constructor: iv_target goes to 1 and
    // lottie_view to 2.
    sViewsWithIds.put(R.id.iv_target, 1);
    sViewsWithIds.put(R.id.lottie_view, 2);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[1]
        , (LottieAnimationView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers the work to the binding's scheduled pass instead of running executeBindings on the
    // calling thread.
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
