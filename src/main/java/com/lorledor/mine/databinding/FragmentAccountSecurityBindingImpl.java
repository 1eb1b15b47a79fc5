/*
 * Implements the account-security binding, keeping the hide-info switch's checked state and its
 * change listener in step with the view model. setViewModel, invalidateAll and the observable
 * callback each record a change as a bit in mDirtyFlags under a lock, and the first two then
 * request a rebind. executeBindings later takes and clears those bits and pushes to the switch
 * only what they cover. The observable read from the view model is registered again on each pass,
 * so that toggling it marks the checked state dirty.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorledor.mine.R;

public class FragmentAccountSecurityBindingImpl extends FragmentAccountSecurityBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Values 2 to 4 are indexes into the bindings array. Index 0 is the root and index 1 is the
    // switch, and neither appears in this map.
    sViewsWithIds.put(R.id.tv_phone, 2);
    sViewsWithIds.put(R.id.tv_phone_num, 3);
    sViewsWithIds.put(R.id.tv_hide_info, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover the root, the switch and the three views mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved, for the hide-info observable that is registered as id 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.switchHideInfo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings applies both the checked state and
    // the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 instead of OR-ing it in is enough, because that bit falls inside both the
        // 0x7 and 0x6 masks used in executeBindings.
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
    // 19 is the id this class also notifies for the view model. Any other id returns false and
    // changes nothing.
    if (19 == variableId) {
      setViewModel((com.lorledor.mine.viewmodel.AccountSecurityViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorledor.mine.viewmodel.AccountSecurityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass refresh both the checked state and the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the ObservableBoolean taken from the view model in executeBindings.
        return onChangeViewModelIsHideInfo((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsHideInfo(androidx.databinding.ObservableBoolean ViewModelIsHideInfo, int fieldId) {
    // fieldId 0 means the observable's value changed. For example, a toggle arrives here as (0,
    // observable, 0) and sets 0x1. The next pass matches 0x7 but not 0x6, so setChecked runs and
    // the listener stays as it was.
    if (fieldId == 0) {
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
      // Copying and zeroing the flags under the lock means a change that arrives during the pass
      // sets fresh bits for a later rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    com.lorledor.mine.viewmodel.AccountSecurityViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.isHideInfo
    androidx.databinding.ObservableBoolean viewModelIsHideInfo = null;
    // viewModel.isHideInfo.get()
    boolean viewModelIsHideInfoGet = false;
    // viewModel.mCheckedChangeListener
    android.widget.CompoundButton.OnCheckedChangeListener viewModelCheckedChangeListener = null;

    if ((dirtyFlags & 0x7L) != 0) {



                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsHideInfo = viewModel.getShowInfo();
                    }
                    // Registering even a null result drops any earlier observable, so a replaced
                    // or cleared view model no longer triggers flag 0x1.
                    updateRegistration(0, viewModelIsHideInfo);


                    // When the view model or its observable is null, the switch is set unchecked.
                    if (viewModelIsHideInfo != null) {
                        // read viewModel.isHideInfo.get()
                        viewModelIsHideInfoGet = viewModelIsHideInfo.get();
                    }
        // The listener is read only when the view model was set or everything was invalidated,
        // because toggling the observable cannot change it.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCheckedChangeListener
                    viewModelCheckedChangeListener = viewModel.getCheckedChangeListener();
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchHideInfo, viewModelIsHideInfoGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null view model yields a null listener. No inverse-binding listener is set, so user
        // toggles reach the view model only through its own listener.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchHideInfo, viewModelCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isHideInfo
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
