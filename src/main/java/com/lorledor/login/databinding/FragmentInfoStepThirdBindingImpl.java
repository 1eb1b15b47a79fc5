/*
 * Keeps the fragment_info_step_third views in step with a PerfectInfoStepThirdViewModel. Five
 * observable strings feed the values of five included select items, and the model's goNext becomes
 * the title's click action. Fixed labels, hints and the step number are pushed only after a full
 * invalidate. Every change source sets one bit in mDirtyFlags under the instance lock.
 * executeBindings then takes and clears those bits in one step and refreshes only the views whose
 * mask matches. Lifecycle owner, invalidation, pending checks and each binding pass are forwarded
 * to the six contained bindings so they update together.
 */
package com.lorledor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

import functions.Function0;

import lang.Unit;

import androidx.databinding.library.baseAdapters.BR;

public class FragmentInfoStepThirdBindingImpl extends FragmentInfoStepThirdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are eight binding slots: 0 is the root ConstraintLayout, 1 the title, and 2 to 7 the
    // includes. The constructor casts slot 2 to inputTop, then slots 3 to 7 to itemIncome,
    // itemJob, itemEdu, itemHome and itemMarry in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"merge_input_top", "merge_select_item", "merge_select_item", "merge_select_item", "merge_select_item", "merge_select_item"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.lorledor.login.LoginResources.layout.merge_input_top,
                com.lorledor.login.LoginResources.layout.merge_select_item,
                com.lorledor.login.LoginResources.layout.merge_select_item,
                com.lorledor.login.LoginResources.layout.merge_select_item,
                com.lorledor.login.LoginResources.layout.merge_select_item,
                com.lorledor.login.LoginResources.layout.merge_select_item});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created on the first pass that sees a non-null model, then reused. Each later pass only
   * rebinds it to the current model.
   */
  private ViewModelAction mViewModelAction;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mDirtyFlags starts with every bit set. The invalidateAll at the end of the delegated
   * constructor replaces that with 0x1000, so the first pass writes all values and the fixed
   * texts.
   */
  public FragmentInfoStepThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentInfoStepThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 11 matches the ids 0 to 10 handled in onFieldChange.
    super(bindingComponent, root, 11
        , (android.widget.TextView) bindings[1]
        , (com.lorledor.login.databinding.MergeInputTopBinding) bindings[2]
        , (com.lorledor.login.databinding.MergeSelectItemBinding) bindings[5]
        , (com.lorledor.login.databinding.MergeSelectItemBinding) bindings[6]
        , (com.lorledor.login.databinding.MergeSelectItemBinding) bindings[3]
        , (com.lorledor.login.databinding.MergeSelectItemBinding) bindings[4]
        , (com.lorledor.login.databinding.MergeSelectItemBinding) bindings[7]
        );
    this.titleView.setTag(null);
    // Marks each included binding as contained by this one. The forwarded invalidateAll,
    // hasPendingBindings and executeBindingsOn calls below then drive it as part of this binding.
    setContainedBinding(this.inputTop);
    setContainedBinding(this.itemEdu);
    setContainedBinding(this.itemHome);
    setContainedBinding(this.itemIncome);
    setContainedBinding(this.itemJob);
    setContainedBinding(this.itemMarry);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs. Bit 0x1000 is in every refresh mask of executeBindings, so
            // this one bit makes the next pass rewrite all model values, the click action and the
            // fixed texts.
            mDirtyFlags = 0x1000L;
    }
    // Children are invalidated before requestRebind, so the coming pass also rewrites their own
    // views.
    inputTop.invalidateAll();
    itemIncome.invalidateAll();
    itemJob.invalidateAll();
    itemEdu.invalidateAll();
    itemHome.invalidateAll();
    itemMarry.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's bits are checked under the lock first, then each contained binding. Any
        // one with pending work makes the whole tree report true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (inputTop.hasPendingBindings()) {
        return true;
    }
    if (itemIncome.hasPendingBindings()) {
        return true;
    }
    if (itemJob.hasPendingBindings()) {
        return true;
    }
    if (itemEdu.hasPendingBindings()) {
        return true;
    }
    if (itemHome.hasPendingBindings()) {
        return true;
    }
    if (itemMarry.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.viewModel is accepted. Any other id returns false so the caller can tell the
      // variable does not belong to this layout.
      if (BR.viewModel == variableId) {
          setViewModel((com.lorledor.login.ui.viewmodel.PerfectInfoStepThirdViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorledor.login.ui.viewmodel.PerfectInfoStepThirdViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x800 is in every model-dependent mask. A new model, including null, therefore
        // refreshes all five values and the click action, but not the fixed texts, which need
        // 0x1000.
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each contained binding gets the same owner, so lifecycle-aware observers inside them follow
    // that owner too.
    super.setLifecycleOwner(lifecycleOwner);
    inputTop.setLifecycleOwner(lifecycleOwner);
    itemIncome.setLifecycleOwner(lifecycleOwner);
    itemJob.setLifecycleOwner(lifecycleOwner);
    itemEdu.setLifecycleOwner(lifecycleOwner);
    itemHome.setLifecycleOwner(lifecycleOwner);
    itemMarry.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each local field id to one dirty bit. 0 inputTop sets 0x1, 1 marryStr 0x2, 2 itemMarry
    // 0x4, 3 incomeStr 0x8, 4 jobStr 0x10, 5 itemEdu 0x20, 6 itemIncome 0x40, 7 itemHome 0x80, 8
    // eduStr 0x100, 9 homeStr 0x200 and 10 itemJob 0x400. An unknown id returns false and sets
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeInputTop((com.lorledor.login.databinding.MergeInputTopBinding) object, fieldId);
      case 1 :
        return onChangeViewModelMarryStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeItemMarry((com.lorledor.login.databinding.MergeSelectItemBinding) object, fieldId);
      case 3 :
        return onChangeViewModelIncomeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelJobStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeItemEdu((com.lorledor.login.databinding.MergeSelectItemBinding) object, fieldId);
      case 6 :
        return onChangeItemIncome((com.lorledor.login.databinding.MergeSelectItemBinding) object, fieldId);
      case 7 :
        return onChangeItemHome((com.lorledor.login.databinding.MergeSelectItemBinding) object, fieldId);
      case 8 :
        return onChangeViewModelEduStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeViewModelHomeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeItemJob((com.lorledor.login.databinding.MergeSelectItemBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInputTop(com.lorledor.login.databinding.MergeInputTopBinding InputTop, int fieldId) {
    // Only a whole-object report (BR._all) sets the bit; any other property id returns false. Bit
    // 0x1 is in none of executeBindings' masks, so it only causes a pass that re-executes the
    // contained bindings.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMarryStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMarryStr, int fieldId) {
    // ObservableField.set reports its change as BR._all. A new marriage string therefore sets 0x2,
    // and the next pass refreshes only itemMarry's value through mask 0x1802.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemMarry(com.lorledor.login.databinding.MergeSelectItemBinding ItemMarry, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 selects the income refresh under mask 0x1808.
   */
  private boolean onChangeViewModelIncomeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelIncomeStr, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelJobStr(androidx.databinding.ObservableField<java.lang.String> ViewModelJobStr, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemEdu(com.lorledor.login.databinding.MergeSelectItemBinding ItemEdu, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIncome(com.lorledor.login.databinding.MergeSelectItemBinding ItemIncome, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemHome(com.lorledor.login.databinding.MergeSelectItemBinding ItemHome, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 selects the education refresh under mask 0x1900.
   */
  private boolean onChangeViewModelEduStr(androidx.databinding.ObservableField<java.lang.String> ViewModelEduStr, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x200 selects the home refresh under mask 0x1a00.
   */
  private boolean onChangeViewModelHomeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeStr, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemJob(com.lorledor.login.databinding.MergeSelectItemBinding ItemJob, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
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
      // The bits are copied and cleared in one locked step. A change that arrives during the pass
      // sets fresh bits and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMarryStrGet = null;
    // Reading the model once gives the whole pass one consistent reference.
    com.lorledor.login.ui.viewmodel.PerfectInfoStepThirdViewModel viewModel = mViewModel;
    java.lang.String viewModelIncomeStrGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMarryStr = null;
    java.lang.String viewModelJobStrGet = null;
    java.lang.String viewModelEduStrGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelIncomeStr = null;
    java.lang.String viewModelHomeStrGet = null;
    com.lorledor.login.databinding.FragmentInfoStepThirdBindingImpl.ViewModelAction viewModelAction = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelJobStr = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEduStr = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelHomeStr = null;

    // 0x1b1a is the union of every model-dependent mask; if none of its bits is set, all reads are
    // skipped. Example: after setViewModel only 0x800 is set, 0x800 & 0x1b1a is nonzero, and all
    // five fields plus the action are read.
    if ((dirtyFlags & 0x1b1aL) != 0) {
        if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.marryStr
                    viewModelMarryStr = viewModel.getMarryStr();
                }
                // Points observation slot 1 at the current field, so a later set on it reaches
                // onChangeViewModelMarryStr and sets 0x2. With a null model, null is registered
                // and the string stays null.
                updateRegistration(1, viewModelMarryStr);

                if (viewModelMarryStr != null) {
                    // read viewModel.marryStr.get()
                    viewModelMarryStrGet = viewModelMarryStr.get();
                }
        }
        // The click action depends only on the model reference, so its mask 0x1800 holds no field
        // bit.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel::goNext
                    if (mViewModelAction == null) {
                        mViewModelAction = new ViewModelAction();
                    }
                    // Runs only for a non-null model. With a null model, viewModelAction stays
                    // null and the title's click action is cleared below.
                    viewModelAction = mViewModelAction.bindViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.incomeStr
                    viewModelIncomeStr = viewModel.getIncomeStr();
                }
                // Slot 3 routes changes to onChangeViewModelIncomeStr, which sets bit 0x8.
                updateRegistration(3, viewModelIncomeStr);

                if (viewModelIncomeStr != null) {
                    // read viewModel.incomeStr.get()
                    viewModelIncomeStrGet = viewModelIncomeStr.get();
                }
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.jobStr
                    viewModelJobStr = viewModel.getJobStr();
                }
                // Slot 4 routes changes to onChangeViewModelJobStr, which sets bit 0x10.
                updateRegistration(4, viewModelJobStr);

                if (viewModelJobStr != null) {
                    // read viewModel.jobStr.get()
                    viewModelJobStrGet = viewModelJobStr.get();
                }
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eduStr
                    viewModelEduStr = viewModel.getEduStr();
                }
                // Slot 8 routes changes to onChangeViewModelEduStr, which sets bit 0x100.
                updateRegistration(8, viewModelEduStr);

                if (viewModelEduStr != null) {
                    // read viewModel.eduStr.get()
                    viewModelEduStrGet = viewModelEduStr.get();
                }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.homeStr
                    viewModelHomeStr = viewModel.getHomeStr();
                }
                // Slot 9 routes changes to onChangeViewModelHomeStr, which sets bit 0x200.
                updateRegistration(9, viewModelHomeStr);

                if (viewModelHomeStr != null) {
                    // read viewModel.homeStr.get()
                    viewModelHomeStrGet = viewModelHomeStr.get();
                }
        }
    }
    if ((dirtyFlags & 0x1800L) != 0) {

        // Passes the action, or null, to setOnClickAction with two false flags. This happens only
        // when the model reference changed or everything was invalidated.
        com.garvenix.feature.binding.ViewBindingKt.setOnClickAction(this.titleView, viewModelAction, false, false);
    }
    // The fixed texts are written only on a full invalidate, never on a model or field change.
    if ((dirtyFlags & 0x1000L) != 0) {

        // The header binding is given step 3 here. Its progress text is built when
        // executeBindingsOn runs it at the end of this pass.
        this.inputTop.setStep(3);
        this.itemEdu.setHint("请选择学历");
        this.itemEdu.setLabel("学历");
        this.itemHome.setHint("请选择家乡所在地");
        this.itemHome.setLabel("家乡");
        this.itemIncome.setHint("请选择年收入范围");
        this.itemIncome.setLabel("年收入");
        this.itemJob.setHint("请输入职业名称");
        this.itemJob.setLabel("职业");
        this.itemJob.setContentCanEdit(true);
        this.itemMarry.setHint("请选择婚姻状况");
        this.itemMarry.setLabel("婚姻状况");
    }
    // Each write uses the same mask as its read above. A null model or a null field therefore
    // passes a null string to setValue.
    if ((dirtyFlags & 0x1900L) != 0) {

        this.itemEdu.setValue(viewModelEduStrGet);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {

        this.itemHome.setValue(viewModelHomeStrGet);
    }
    if ((dirtyFlags & 0x1808L) != 0) {

        this.itemIncome.setValue(viewModelIncomeStrGet);
    }
    if ((dirtyFlags & 0x1810L) != 0) {

        this.itemJob.setValue(viewModelJobStrGet);
    }
    if ((dirtyFlags & 0x1802L) != 0) {

        this.itemMarry.setValue(viewModelMarryStrGet);
    }
    // Contained bindings execute after their variables were set above, so the step number and the
    // new values reach their views in this same pass.
    executeBindingsOn(inputTop);
    executeBindingsOn(itemIncome);
    executeBindingsOn(itemJob);
    executeBindingsOn(itemEdu);
    executeBindingsOn(itemHome);
    executeBindingsOn(itemMarry);
  }
  // Listener Stub Implementations
  public static class ViewModelAction implements Function0<Unit>{
        private com.lorledor.login.ui.viewmodel.PerfectInfoStepThirdViewModel value;
        @Override
        public Unit invoke() {
            // value is the model from the last bindViewModel, so each invocation calls goNext on
            // the model current at that pass.
            value.goNext();
            return null;
        }

        public ViewModelAction bindViewModel( com.lorledor.login.ui.viewmodel.PerfectInfoStepThirdViewModel value) {
            this.value = value;
            // Stores the model even when it is null but then returns null, so a missing model
            // yields no action. The same instance is reused across passes.
            return value == null ? null : this;
        }
    }
}
