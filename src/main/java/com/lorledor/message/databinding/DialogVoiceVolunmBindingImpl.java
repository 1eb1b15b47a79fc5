/*
 * Drives the voice volume dialog from one Integer, topLimit. Its setter sets dirty bit 0x1 and
 * requests a rebind, and executeBindings derives the icon visibility, the count visibility and the
 * count text from it. Above 10 the icon shows and the count text becomes invisible; at 10 or below
 * the icon is gone and the count text shows the number. Bit 0x2 is a full refresh set from the
 * constructor, so the views are written once before any topLimit is given.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.noober.background.view.BLLinearLayout;
import com.lorledor.message.R;
import com.garvenix.feature.utils.Compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class DialogVoiceVolunmBindingImpl extends DialogVoiceVolunmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The tip text is found by its id and stored in slot 3; slots 0 to 2 are the root, the icon
    // and the count text.
    sViewsWithIds.put(R.id.tv_tip, 3);
  }

  @NonNull
  private final BLLinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public DialogVoiceVolunmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogVoiceVolunmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.volumeIcon.setTag(null);
    this.rootLayout = (BLLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.topLimit == variableId) {
      setTopLimit((Integer) variable);
    }
    else {
      // Any other id returns false so callers know this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopLimit(@Nullable Integer TopLimit) {
    this.topLimit = TopLimit;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.topLimit);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so outside changes never dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer TopLimit = topLimit;

    int androidxDatabindingViewDataBindingSafeUnboxTopLimit = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxTopLimitWidgetViewVISIBLEWidgetViewGONE = false;
    boolean countTextVISIBLEAndroidViewVISIBLEViewINVISIBLE = false;
    java.lang.String topLimitText = null;

    // A null topLimit unboxes to 0, so the icon is gone and the count text "0" is visible. For 15,
    // the icon is visible and the count text is set to "15" but made invisible.
    if ((dirtyFlags & 0x3L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(topLimit)
        androidxDatabindingViewDataBindingSafeUnboxTopLimit = ViewDataBinding.safeUnbox(TopLimit);
        // read androidx.databinding.ViewDataBinding.safeUnbox(topLimit) > 10
        androidxDatabindingViewDataBindingSafeUnboxTopLimitWidgetViewVISIBLEWidgetViewGONE = (androidxDatabindingViewDataBindingSafeUnboxTopLimit) > (10);
        // read androidx.databinding.ViewDataBinding.safeUnbox(topLimit) <= 10
        countTextVISIBLEAndroidViewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxTopLimit) <= (10);
        topLimitText = String.valueOf(androidxDatabindingViewDataBindingSafeUnboxTopLimit);
    }
    // Uses the same mask as above, so the views are written only when the derived values were just
    // computed.
    if ((dirtyFlags & 0x3L) != 0) {
        this.volumeIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTopLimitWidgetViewVISIBLEWidgetViewGONE ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.countText, topLimitText);
        this.countText.setVisibility(countTextVISIBLEAndroidViewVISIBLEViewINVISIBLE ? View.VISIBLE : View.INVISIBLE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): topLimit
      flag 1 (0x2L): null
    flag mapping end*/
}
