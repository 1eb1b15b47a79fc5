/*
 * Fills the about screen from an AboutViewModel: a version string goes into a text view, and one
 * click function goes to four menu items. setViewModel sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings refreshes everything when either bit is set, so the constructor's
 * invalidateAll runs a first bind even with no view model.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.mine.viewmodel.AboutViewModel;

import app.im.BindingAdapters;
import com.lorledor.mine.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the linear layout lacks a binding expression; it takes slot 6 of a 7-entry array.
    sViewsWithIds.put(R.id.linear, 6);
  }

  public long mDirtyFlags = -1L;

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public final android.widget.TextView mboundView1;

  public FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
    // Slot mapping: 6 linear, 5 menuFirst, 4 menuSecond, 3 menuThird, 2 menuFourth; slot 1 is the
    // version text.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.menuFirst.setTag(null);
    this.menuSecond.setTag(null);
    this.menuThird.setTag(null);
    this.menuFourth.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Variable id 19 is the view model; other ids return false.
      if (19 == variableId) {
        setViewModel((AboutViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(AboutViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 19 are notified before the rebind is queued; the views change on the
    // next executeBindings.
    notifyPropertyChanged(19);
    super.requestRebind();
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
    AboutViewModel viewModel = this.viewModel;
    String viewModelVersion = null;
    // Mask 3 covers both the setViewModel bit and the invalidateAll bit.
    long viewModelFlags = dirtyFlags & 0x3L;
    Function1<View, Unit> viewModelClickListener;

    // A null view model leaves both the version and the listener null, and these nulls are still
    // applied below.
    if (viewModelFlags != 0L && viewModel != null) {
        viewModelVersion = viewModel.getVersion();
        viewModelClickListener = viewModel.get_viewsClick();
    } else {
        viewModelClickListener = null;
    }
    if (viewModelFlags != 0L) {
      TextViewBindingAdapter.setText(this.mboundView1, viewModelVersion);
      // All four menu items get the same click function from the view model.
      BindingAdapters.setClickAction(this.menuFirst, viewModelClickListener, false);
      BindingAdapters.setClickAction(this.menuSecond, viewModelClickListener, false);
      BindingAdapters.setClickAction(this.menuThird, viewModelClickListener, false);
      BindingAdapters.setClickAction(this.menuFourth, viewModelClickListener, false);
    }
  }
}
