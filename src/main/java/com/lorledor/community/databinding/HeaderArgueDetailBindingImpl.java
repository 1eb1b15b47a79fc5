/*
 * Turns an Argument into the header's content text and two option panels. Each panel gets an
 * option label, a percentage and a selected state. Setting the bean, or calling invalidateAll,
 * sets a dirty bit and schedules executeBindings. That pass reads content and options, shows the
 * real percentages only when status_select equals 1 (otherwise -1), and marks the left or right
 * panel selected when select is "a" or "b". For example, with status_select 1, optionAPercent 60,
 * optionBPercent 40 and select "a", the left panel gets 60 and selected and the right gets 40 and
 * not selected; with status_select 0 both get -1. The two includes then run their own bindings in
 * the same pass.
 */
package com.lorledor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorledor.community.R;
import com.lorledor.community.entity.Argument;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class HeaderArgueDetailBindingImpl extends HeaderArgueDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 9 slots: 0 root FrameLayout, 1 tvContent, 2 and 3 the shadow layouts, 4 and 5 the includes,
    // 6 to 8 the id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include inside slot 2 (shadowLayoutA) is stored in slot 4 and becomes includeArgueLeft.
    sIncludes.setIncludes(2, 
        new String[] {"include_argue_option"},
        new int[] {4},
        new int[] {com.lorledor.community.R.layout.include_argue_option});
    // The include inside slot 3 (shadowLayoutB) is stored in slot 5 and becomes includeArgueRight.
    sIncludes.setIncludes(3, 
        new String[] {"include_argue_option"},
        new int[] {5},
        new int[] {com.lorledor.community.R.layout.include_argue_option});
    sViewsWithIds = new SparseIntArray();
    // These three views have ids but no expressions, so they are found by id into slots 6 to 8.
    sViewsWithIds.put(com.lorledor.community.R.id.iv_avatar, 6);
    sViewsWithIds.put(com.lorledor.community.R.id.tv_sender, 7);
    sViewsWithIds.put(com.lorledor.community.R.id.guideline, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public HeaderArgueDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HeaderArgueDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: the left include is localFieldId 0 and the right is 1, as dispatched in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (com.lorledor.community.databinding.IncludeArgueOptionBinding) bindings[4]
        , (com.lorledor.community.databinding.IncludeArgueOptionBinding) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.github.ixtelix.shadow.ShadowFrameLayout) bindings[2]
        , (com.github.ixtelix.shadow.ShadowFrameLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    setContainedBinding(this.includeArgueLeft);
    setContainedBinding(this.includeArgueRight);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shadowLayoutA.setTag(null);
    this.shadowLayoutB.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first pass binds the bean even if it is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with the init bit 0x8, which falls inside the 0xc mask (bean 0x4 |
        // init 0x8) that guards all work in executeBindings.
        mDirtyFlags = 0x8L;
    }
    includeArgueLeft.invalidateAll();
    includeArgueRight.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts as pending for this header.
    if (includeArgueLeft.hasPendingBindings()) {
        return true;
    }
    if (includeArgueRight.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      // A non-Argument value throws ClassCastException; any id other than bean returns false.
      setBean((Argument) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable Argument Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps any bits already pending.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner so their bindings follow one lifecycle.
    includeArgueLeft.setLifecycleOwner(lifecycleOwner);
    includeArgueRight.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeArgueLeft((com.lorledor.community.databinding.IncludeArgueOptionBinding) object, fieldId);
      case 1 :
        return onChangeIncludeArgueRight((com.lorledor.community.databinding.IncludeArgueOptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeArgueLeft(com.lorledor.community.databinding.IncludeArgueOptionBinding IncludeArgueLeft, int fieldId) {
    // Only a whole-object change marks the left include; a specific field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeArgueRight(com.lorledor.community.databinding.IncludeArgueOptionBinding IncludeArgueRight, int fieldId) {
    // Same rule for the right include, using bit 0x2.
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
      // Read and cleared under the lock so that changes arriving during the pass are kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorledor.community.entity.Argument bean = mBean;
    // These defaults (null, false, 0) are what the views receive when bean or options is null.
    java.lang.String beanContent = null;
    boolean OptionStatusAlreadySelectRBeanSelectA = false;
    int OptionStatusAlreadySelectRBeanOptionBPercentOptionAPercent = 0;
    boolean OptionStatusAlreadySelectRBeanSelectB = false;
    java.lang.String OptionStatusAlreadySelectRBeanSelect = null;
    int BeanStatusSelectStatusAlreadySelect = 0;
    boolean BeanStatusSelectStatusAlreadySelect1 = false;
    com.lorledor.community.entity.Options BeanOptions3BeanOptions = null;
    java.lang.String OptionStatusAlreadySelectRBeanOptionA = null;
    java.lang.String BeanOptionsOptionBBeanOptions = null;
    int OptionStatusAlreadySelectRBeanOptionOptionStatusAlreadySelectRBeanOptionAPercent = 0;

    // True when the bean changed (0x4) or on a full invalidate (0x8).
    if ((dirtyFlags & 0xcL) != 0) {

        // A null bean leaves content and options null, so every later option read is skipped.
        if (bean != null) {
            // read bean.content
            beanContent = bean.getContent();
            // read bean.options
            BeanOptions3BeanOptions = bean.getOptions();
        }

        // With null options, select stays null, status 0 and both labels null.
        if (BeanOptions3BeanOptions != null) {
            // read bean.options.select
            OptionStatusAlreadySelectRBeanSelect = BeanOptions3BeanOptions.getSelect();
            // read bean.options.status_select
            BeanStatusSelectStatusAlreadySelect = BeanOptions3BeanOptions.getStatus_select();
            // read bean.options.option_b
            BeanOptionsOptionBBeanOptions = BeanOptions3BeanOptions.getOption_b();
            // read bean.options.option_a
            OptionStatusAlreadySelectRBeanOptionA = BeanOptions3BeanOptions.getOption_a();
        }

        // read bean.options.select == "b"
        OptionStatusAlreadySelectRBeanSelectB = "b".equals(OptionStatusAlreadySelectRBeanSelect);
        // read bean.options.select == "a"
        OptionStatusAlreadySelectRBeanSelectA = "a".equals(OptionStatusAlreadySelectRBeanSelect);
        // read bean.options.status_select == 1
        BeanStatusSelectStatusAlreadySelect1 = BeanStatusSelectStatusAlreadySelect == 1;
        // The bits 0x10 to 0x80 live only in this local copy and steer which percentages are read;
        // they are never stored back in mDirtyFlags.
        if(BeanStatusSelectStatusAlreadySelect1) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
    }

    // Reached only when status_select is 1, and that value can only come from non-null options.
    if ((dirtyFlags & 0x80L) != 0 && BeanOptions3BeanOptions != null) {
        // read bean.options.optionBPercent
        OptionStatusAlreadySelectRBeanOptionBPercentOptionAPercent = BeanOptions3BeanOptions.getOptionBPercent();
    }
    if ((dirtyFlags & 0x20L) != 0 && BeanOptions3BeanOptions != null) {
        // read bean.options.optionAPercent
        OptionStatusAlreadySelectRBeanOptionOptionStatusAlreadySelectRBeanOptionAPercent = BeanOptions3BeanOptions.getOptionAPercent();
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // percentages are -1 unless status_select is 1
        if(!BeanStatusSelectStatusAlreadySelect1) {
                OptionStatusAlreadySelectRBeanOptionOptionStatusAlreadySelectRBeanOptionAPercent = -1;
                OptionStatusAlreadySelectRBeanOptionBPercentOptionAPercent = -1;
        }
    }

    // Both includes get their label, percent and selected flag from the values computed above; the
    // content text is set in the same block.
    if ((dirtyFlags & 0xcL) != 0) {
        this.includeArgueLeft.setOption(OptionStatusAlreadySelectRBeanOptionA);
        this.includeArgueLeft.setPercent(OptionStatusAlreadySelectRBeanOptionOptionStatusAlreadySelectRBeanOptionAPercent);
        this.includeArgueLeft.setSelected(OptionStatusAlreadySelectRBeanSelectA);
        this.includeArgueRight.setOption(BeanOptionsOptionBBeanOptions);
        this.includeArgueRight.setPercent(OptionStatusAlreadySelectRBeanOptionBPercentOptionAPercent);
        this.includeArgueRight.setSelected(OptionStatusAlreadySelectRBeanSelectB);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
    }
    // The includes execute after their variables are set, so the new values show up in this same
    // frame.
    executeBindingsOn(includeArgueLeft);
    executeBindingsOn(includeArgueRight);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeArgueLeft
      flag 1 (0x2L): includeArgueRight
      flag 2 (0x4L): bean
      flag 3 (0x8L): null
      flag 4 (0x10L): bean.options.status_select != 1 (option a)
      flag 5 (0x20L): bean.options.status_select == 1 (option a)
      flag 6 (0x40L): bean.options.status_select != 1 (option b)
      flag 7 (0x80L): bean.options.status_select == 1 (option b)
    flag mapping end*/
}
