/*
 * Implements the introduction binding: it stores the inflated views, watches two observable fields
 * of IntroductionViewModel and pushes their values into the views. A long bitmask records what is
 * stale: 0x1 for inputText, 0x2 for introduceTemp, 0x4 for a newly set view model and 0x8 for a
 * full invalidate. Observable callbacks and setViewModel only set bits and request a rebind.
 * executeBindings later takes a snapshot of the mask, clears it under the lock and recomputes only
 * the branches whose bits are set. Edits in the input box travel the other way, through an inverse
 * listener that writes the typed text back into viewModel.inputText.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.mine.R;
import com.lorledor.mine.viewmodel.IntroductionViewModel;
import com.garvenix.feature.utils.Compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import changeview.IncludedChangeBinding;

import androidx.databinding.library.baseAdapters.BR;

public class FragmentIntroductionBindingImpl extends FragmentIntroductionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives bindings-array slots 5 to 10 to views that are found by id. Slots 0 to 4 are filled by
    // mapBindings from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_change, 5);
    sViewsWithIds.put(R.id.toolBar, 6);
    sViewsWithIds.put(R.id.tv_attention, 7);
    sViewsWithIds.put(R.id.tv_how_to_edit, 8);
    sViewsWithIds.put(R.id.space_avatar, 9);
    sViewsWithIds.put(R.id.tv_next, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Has no public field. executeBindings fills it with the formatted character count of the input
   * text.
   */
  @NonNull
  private final TextView mboundView2;

  /**
   * Runs on each text change in inputText once setTextWatcher has installed it, and copies the
   * current text into the view model. If the view model or its inputText field is null, nothing is
   * written and the typed text lives only in the view.
   */
  private InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.inputText
      //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
      // viewModel.inputText
      ObservableField<String> viewModelInputText = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.inputText != null
      boolean viewModelInputTextJavaLangObjectNull = false;
      // viewModel
      IntroductionViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelInputText = viewModel.getInputText();

        viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
        if (viewModelInputTextJavaLangObjectNull) {




          // This set notifies the registration in slot 0, which sets bit 0x1 and schedules a
          // rebind. The rebind writes the same string back through TextViewBindingAdapter.setText,
          // which leaves the view alone when the contents have not changed.
          viewModelInputText.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the mask to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the size of the bindings array, which is indexed 0 to 10 below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentIntroductionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable slots: 0 for inputText and 1 for introduceTemp. The change
    // view is wrapped in a binding only when its slot was found, otherwise null is passed.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (android.widget.Space) bindings[9]
        , (com.garvenix.feature.ui.toolbar.PsnToolbar) bindings[6]
        , (android.widget.TextView) bindings[7]
        , bindings[5] != null ? IncludedChangeBinding.bind((android.view.View) bindings[5]) : null
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        );
    // Clearing the tags drops the binding markers that mapBindings used to locate these views, now
    // that each view is held in a field.
    this.inputText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.nextText.setTag(null);
    this.topView.setTag(null);
    setRootTag(root);
    // Marks everything stale, so the first executeBindings sets the round background, installs the
    // text watcher and fills every text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x8 alone is enough: each mask in executeBindings (0xf,
      // 0xd, 0xe, 0x8) includes it.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true while any bit is set, for example between setViewModel and the next
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the viewModel variable id; any other id returns false, telling the caller this
    // layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((IntroductionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IntroductionViewModel ViewModel) {
    // Bit 0x4 is in both 0xd and 0xe, so both branches re-read the new model's fields and move the
    // slot registrations onto them. notifyPropertyChanged then informs listeners of this binding's
    // own viewModel property.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings. Returning true asks
    // the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIntroduceTemp((androidx.databinding.ObservableField<com.lorledor.mine.entity.IntroduceTemp>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
    // Only a whole-value change (BR._all) marks the field dirty. Other property ids return false
    // and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIntroduceTemp(androidx.databinding.ObservableField<com.lorledor.mine.entity.IntroduceTemp> ViewModelIntroduceTemp, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 is only in mask 0xe, so a change here reruns just the nextText branch.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen together under the lock, so a change that arrives during
      // binding sets new bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelInputTextGet = null;
    android.content.res.Resources mboundView2AndroidResourcesGetResources = null;
    int viewModelInputTextGetLength = 0;
    com.lorledor.mine.viewmodel.IntroductionViewModel viewModel = mViewModel;
    com.lorledor.mine.entity.IntroduceTemp viewModelIntroduceTempGet = null;
    java.lang.String mboundView2AndroidResourcesGetStringViewModelInputTextGetLength = null;
    androidx.databinding.ObservableField<com.lorledor.mine.entity.IntroduceTemp> viewModelIntroduceTemp = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
    java.lang.String viewModelIntroduceTempGetContent = null;
    boolean viewModelIntroduceTempGetJavaLangObjectNull = false;

    // 0xf is the union of all four bits.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x1|0x4|0x8: this branch runs when inputText changes, when the model is replaced or
      // on invalidateAll, but not when only introduceTemp changes.
      if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
              // read viewModel.inputText
              viewModelInputText = viewModel.getInputText();
          }
          // Called even with null, so that a field observed on a previous model is unregistered
          // when the model is cleared or swapped.
          updateRegistration(0, viewModelInputText);


          if (viewModelInputText != null) {
              // read viewModel.inputText.get()
              viewModelInputTextGet = viewModelInputText.get();
          }


          // A null model, field or text leaves the count at 0.
          if (viewModelInputTextGet != null) {
              // read viewModel.inputText.get().length()
              viewModelInputTextGetLength = viewModelInputTextGet.length();
          }


          mboundView2AndroidResourcesGetResources = mboundView2.getResources();
          // Example: the text "hello" gives a length of 5, so mine_intro_input_count is formatted
          // with 5. With no model it is formatted with 0.
          mboundView2AndroidResourcesGetStringViewModelInputTextGetLength = mboundView2AndroidResourcesGetResources.getString(R.string.mine_intro_input_count, viewModelInputTextGetLength);
      }
      // 0xe is 0x2|0x4|0x8.
      if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.introduceTemp
                viewModelIntroduceTemp = viewModel.getIntroduceTemp();
            }
            updateRegistration(1, viewModelIntroduceTemp);


            if (viewModelIntroduceTemp != null) {
                // read viewModel.introduceTemp.get()
                viewModelIntroduceTempGet = viewModelIntroduceTemp.get();
            }


            // If introduceTemp is null or holds null, the content stays null and nextText is given
            // null text.
            viewModelIntroduceTempGetJavaLangObjectNull = (viewModelIntroduceTempGet) != (null);
            if (viewModelIntroduceTempGetJavaLangObjectNull) {




                // read viewModel.introduceTemp.get().content
                viewModelIntroduceTempGetContent = viewModelIntroduceTempGet.getContent();
            }
      }
    }
    // Runs only while bit 0x8 is set, that is after invalidateAll, not on ordinary data changes.
    // It applies the round background with the dp10 dimension and installs the watcher.
    if ((dirtyFlags & 0x8L) != 0) {

        Compat.setRoundBg(this.topView, 0, this.topView.getResources().getDimension(R.dimen.dp10));
        // Only the last argument, the inverse listener, is non-null, so this watcher exists only
        // to push edits back into the model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelInputTextGet);
        // Both views are updated from the same snapshot, so the count shown matches the text just
        // written.
        com.garvenix.feature.binding.ViewBindingKtKt.fromHtml(this.mboundView2, mboundView2AndroidResourcesGetStringViewModelInputTextGetLength);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextText, viewModelIntroduceTempGetContent);
    }
  }
}
