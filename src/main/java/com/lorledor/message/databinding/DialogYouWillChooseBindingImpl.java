/*
 * Binds a two-option choice dialog to a YouWillChooseViewModel, watching the model's LiveData bean
 * and the bean's ObservableBoolean isSelected as observable slots 0 and 1. Setting the view model
 * (bit 0x4) rebuilds the click handlers and re-reads everything. A bean change (0x1) rewrites the
 * title, the option texts and which option is selected, while an isSelected change (0x2) only
 * toggles whether send is enabled. Bit 0x8 is the full refresh set by the constructor, and it also
 * applies the root's background call once. Each pass re-registers both observables, so replacing
 * the bean or its isSelected moves the listeners to the new objects.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.noober.background.view.BLTextView;
import com.lorledor.common.view.shadow.ShadowConstraintLayout;
import com.lorledor.message.im.msg.YouWillChooseMessage;
import com.lorledor.message.ui.viewmodel.YouWillChooseViewModel;
import com.garvenix.feature.binding.ViewBindingKtKt;
import com.garvenix.feature.utils.Compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import commonbinding.ChangeViewBinding;

import kotlin.jvm.functions.Function0;

import androidx.databinding.library.baseAdapters.BR;

import kotlin.Unit;

public class DialogYouWillChooseBindingImpl extends DialogYouWillChooseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These four views are looked up by id and placed in slots 5 to 8; slots 1 to 4 hold the
    // content text, option A, option B and the send button.
    sViewsWithIds.put(com.lorledor.message.R.id.tv_change, 5);
    sViewsWithIds.put(com.lorledor.message.R.id.tv_title, 6);
    sViewsWithIds.put(com.lorledor.message.R.id.shadow_parent, 7);
    sViewsWithIds.put(com.lorledor.message.R.id.space_bottom, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Created once when first needed and then reused; each binding pass points it at the current
   * view model, so the send handler forwards to the latest model.
   */
  private ViewModelCallback callbackHolder;

  // control flags
  private long mDirtyFlags = -1L;


  public DialogYouWillChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogYouWillChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 reserves the two observable slots for the bean LiveData and its
    // isSelected flag. The change view binding is built only when the included view was found.
    super(bindingComponent, root, 2,
      (ShadowConstraintLayout) bindings[7]
      , (Space) bindings[8]
      , bindings[5] != null ? ChangeViewBinding.bind((View) bindings[5]) : null
      , (TextView) bindings[1]
      , (BLTextView) bindings[2]
      , (BLTextView) bindings[3]
      , (BLTextView) bindings[4]
      , (TextView) bindings[6]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentText.setTag(null);
    this.optionAText.setTag(null);
    this.optionBText.setTag(null);
    this.sendText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (BR.viewModel == variableId) {
      setViewModel((YouWillChooseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable YouWillChooseViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the bean LiveData and slot 1 its isSelected flag, matching the
        // updateLiveDataRegistration and updateRegistration calls in executeBindings.
        return onChangeViewModelBean((LiveData<YouWillChooseMessage>) object, fieldId);
      case 1 :
        return onChangeViewModelBeanIsSelected((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBean(LiveData<YouWillChooseMessage> ViewModelBean, int fieldId) {
    // Any change of the LiveData marks bit 0x1 and returns true, so the library schedules a
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBeanIsSelected(ObservableBoolean ViewModelBeanIsSelected, int fieldId) {
    // An isSelected change marks only 0x2, which executeBindings uses just for the send button's
    // enabled state.
    if (fieldId == BR._all) {
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelBeanOption_a = null;
    java.lang.String viewModelBeanValueSelectOpt = null;
    java.lang.String viewModelBeanOption_b = null;
    YouWillChooseMessage viewModelBeanValue = null;
    boolean viewModelBeanIsSelectedGet = false;
    java.lang.String viewModelBeanValueTitle = null;
    YouWillChooseViewModel viewModel = this.viewModel;
    boolean viewModelBeanValueSelectOptEqualsBViewModelBOry = false;
    LiveData viewModelBean = null;
    boolean viewModelBeanValueSelectOptEqualsAViewModelAOry = false;
    ObservableBoolean viewModelBeanIsSelected = null;
    ViewModelCallback viewModelOnSendClick = null;
    Function0<Unit> viewModelOnOptClickA = null;
    Function0<Unit> viewModelOnOptClickB = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Handlers are rebuilt only when the view model itself changed or on a full refresh; with
        // a null model they stay null and are passed to onClick as null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::onSendClick
                    if (callbackHolder == null) {
                        callbackHolder = new ViewModelCallback();
                    }
                    viewModelOnSendClick = callbackHolder.withViewModel(viewModel);
                    // read viewModel.onOptClick("b")
                    viewModelOnOptClickB = viewModel.onOptClick("b");
                    // read viewModel.onOptClick("a")
                    viewModelOnOptClickA = viewModel.onOptClick("a");
                }
        }
        if (viewModel != null) {
            // read viewModel.getBean()
            viewModelBean = viewModel.getBean();
        }

        // Registering null drops the previous bean's observer. LiveData updates arrive only while
        // the binding has a lifecycle owner.
        updateLiveDataRegistration(0, viewModelBean);


        // Until the LiveData holds a value, the value is null, and every derived text and flag
        // keeps its null or false default.
        if (viewModelBean != null) {
            // read viewModel.getBean().getValue()
            viewModelBeanValue = (YouWillChooseMessage) viewModelBean.getValue();
        }


        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModelBeanValue != null) {
                    // read viewModel.getBean().getValue().getSelectOpt()
                    viewModelBeanValueSelectOpt = viewModelBeanValue.getSelectOpt();
                    // read viewModel.getBean().getValue().getOption_b()
                    viewModelBeanOption_b = viewModelBeanValue.getOption_b();
                    // read viewModel.getBean().getValue().getTitle()
                    viewModelBeanValueTitle = viewModelBeanValue.getTitle();
                    // read viewModel.getBean().getValue().getOption_a()
                    viewModelBeanOption_a = viewModelBeanValue.getOption_a();
                }


                // Selection compares selectOpt with the same strings passed to onOptClick: "a"
                // selects option A, "b" selects option B, and anything else or null selects
                // neither.
                if (viewModelBeanValueSelectOpt != null) {
                    // read viewModel.getBean().getValue().getSelectOpt().equals("b")
                    viewModelBeanValueSelectOptEqualsBViewModelBOry = viewModelBeanValueSelectOpt.equals("b");
                    // read viewModel.getBean().getValue().getSelectOpt().equals("a")
                    viewModelBeanValueSelectOptEqualsAViewModelAOry = viewModelBeanValueSelectOpt.equals("a");
                }
        }
        if (viewModelBeanValue != null) {
            // read viewModel.getBean().getValue().isSelected()
            viewModelBeanIsSelected = viewModelBeanValue.isSelected();
        }

        // Registering on every pass means a new message's isSelected replaces the old one's
        // listener whenever the bean or model changes.
        updateRegistration(1, viewModelBeanIsSelected);


        if (viewModelBeanIsSelected != null) {
            // read viewModel.getBean().getValue().isSelected().get()
            viewModelBeanIsSelectedGet = viewModelBeanIsSelected.get();
        }
    }
    // Runs only on a full refresh, because this background call takes no bound value and need not
    // repeat.
    if ((dirtyFlags & 0x8L) != 0) {

            Compat.setRoundBg(this.rootLayout, 0, this.rootLayout.getResources().getDimension(com.lorledor.message.R.dimen.dp20), this.rootLayout.getResources().getDimension(com.lorledor.message.R.dimen.dp20), 0.0F, 0.0F);
    }
    // Mask 0xd excludes 0x2, so toggling isSelected alone never rewrites the texts or the
    // selection.
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.contentText, viewModelBeanValueTitle);
        TextViewBindingAdapter.setText(this.optionAText, viewModelBeanOption_a);
        this.optionAText.setSelected(viewModelBeanValueSelectOptEqualsAViewModelAOry);
        TextViewBindingAdapter.setText(this.optionBText, viewModelBeanOption_b);
        this.optionBText.setSelected(viewModelBeanValueSelectOptEqualsBViewModelBOry);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        ViewBindingKtKt.onClick(this.optionAText, viewModelOnOptClickA, false, false);
        ViewBindingKtKt.onClick(this.optionBText, viewModelOnOptClickB, false, false);
        ViewBindingKtKt.onClick(this.sendText, viewModelOnSendClick, false, false);
    }
    // Runs on any bit. With no model, bean value or flag, send is disabled, and a flag of true
    // enables it.
    if ((dirtyFlags & 0xfL) != 0) {

            this.sendText.setEnabled(viewModelBeanIsSelectedGet);
    }
  }
  // Click callback that forwards to the view model's send action
  public static class ViewModelCallback implements Function0<Unit> {
    private YouWillChooseViewModel LocalViewModel;
    @Override
    public Unit invoke() {
        LocalViewModel.onSendClick();
        return null;
    }
    /**
     * Returns null for a null model, so the send button gets no handler rather than one with no
     * model behind it.
     */
    public ViewModelCallback withViewModel(YouWillChooseViewModel LocalViewModel) {
        this.LocalViewModel = LocalViewModel;
        return LocalViewModel == null ? null : this;
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.bean
      flag 1 (0x2L): viewModel.bean.isSelected
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
