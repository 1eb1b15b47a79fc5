/*
 * Fills the argument item from an Argument bean and its Options across eleven views, two of which
 * are included option layouts. setBean, invalidateAll and a change in either included binding each
 * set a bit in dirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * reads the bean and options, and derives the join text, the selected side and the two percents.
 * It then writes its own views and the option bindings, and finally runs the included bindings'
 * own passes. Percents are read only when status_select is 1; otherwise both sides get -1.
 */
package com.lorledor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lorledor.community.R;
import com.lorledor.community.entity.Argument;

import image.ImageBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemArgumentBindingImpl extends ItemArgumentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots; the root at slot 0 holds two include_argue_option includes that land in slots
    // 7 and 8 and become leftOption and rightOption.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"include_argue_option", "include_argue_option"},
        new int[] {7, 8},
        new int[] {com.lorledor.community.R.layout.include_argue_option, com.lorledor.community.R.layout.include_argue_option});
    sViewsWithIds = new SparseIntArray();
    // Views located by id rather than by binding tag land in slots 9 and 10.
    sViewsWithIds.put(com.lorledor.community.R.id.flipperView, 9);
    sViewsWithIds.put(com.lorledor.community.R.id.tv_edit, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemArgumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemArgumentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Slot order must match the layout, for example slot 2 is the category text and slot 10 the
    // edit text; the 2 is the local field count, seen by onFieldChange as ids 0 and 1.
    super(bindingComponent, root, 2
        , (com.lorledor.community.ui.view.FlipperRecyclerView) bindings[9]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (com.lorledor.community.databinding.IncludeArgueOptionBinding) bindings[7]
        , (com.lorledor.community.databinding.IncludeArgueOptionBinding) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.noober.background.view.BLTextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (com.noober.background.view.BLTextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentText.setTag(null);
    // Makes this binding the container of each included binding, so their rebind requests route
    // through this one.
    setContainedBinding(this.leftOption);
    setContainedBinding(this.rightOption);
    this.commentAmountText.setTag(null);
    this.titleText.setTag(null);
    this.joinText.setTag(null);
    this.categoryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the invalidate-all bit and falls inside the 0xC mask; the included bindings keep
      // their own flags, so they are invalidated separately.
      dirtyFlags = 0x8L;
    }
    leftOption.invalidateAll();
    rightOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either option also counts, because executeBindings ends by running their
    // passes.
    if (leftOption.hasPendingBindings()) {
      return true;
    }
    if (rightOption.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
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
      // 0x4 marks a new bean; together with 0x8 it forms the 0xC mask that gates every read from
      // the bean.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner is handed to both included layouts so they observe under the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    leftOption.setLifecycleOwner(lifecycleOwner);
    rightOption.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the left option and 1 the right; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTvArgueLeft((IncludeArgueOptionBinding) object, fieldId);
      case 1 :
        return onChangeTvArgueRight((IncludeArgueOptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTvArgueLeft(IncludeArgueOptionBinding TvArgueLeft, int fieldId) {
    // Only the included binding's argueOption property counts; true tells the base class to
    // rebind, but 0x1, and 0x2 on the right, lie outside the 0xC mask, so this layout's own views
    // are not rewritten by that alone.
    if (fieldId == BR.argueOption) {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }
  private boolean onChangeTvArgueRight(IncludeArgueOptionBinding TvArgueRight, int fieldId) {
    if (fieldId == BR.argueOption) {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set during the pass trigger a new pass instead
      // of being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int beanOptionsOption_aPercent = 0;
    int beanOptionsOption_bPercent = 0;
    java.lang.String beanOptionsCommentAmountStr = null;
    java.lang.String beanTitle2 = null;
    java.lang.String tvCategoryTextAndroidStringArgueJoinBeanOptionsOptionsAmountStrBeanOptionsCommentAmountStr = null;
    boolean beanOptionsSelectBEquals = false;
    boolean beanOptionsSelectAEquals = false;
    com.lorledor.community.entity.Argument bean = mBean;
    java.lang.String tvCategoryTextAndroidStringArgueJoinBeanOptionsOptionsAmountStr = null;
    int beanOptionsStatus_select = 0;
    java.lang.String beanOptionsOption_b = null;
    com.lorledor.community.entity.Options beanOptions = null;
    java.lang.String beanOptionsOption_a = null;
    java.lang.String beanContent = null;
    java.lang.String beanCat_name = null;
    java.lang.String beanOptionsSelect = null;
    java.lang.String beanImg_url = null;
    boolean beanOptionsStatus_selectEquals1 = false;

    // 0xC = bean bit 0x4 plus invalidate-all bit 0x8; all derivation below depends on one of them
    // being set.
    if ((dirtyFlags & 0xcL) != 0) {



        if (bean != null) {
          // read bean.content
          beanContent = bean.getContent();
          // read bean.title2
          beanTitle2 = bean.getTitle2();
          // read bean.cat_name
          beanCat_name = bean.getCat_name();
          // read bean.options
          beanOptions = bean.getOptions();
          // read bean.img_url
          beanImg_url = bean.getImg_url();
        }


        // With a null bean or null options, every option string stays null, status_select stays 0
        // and both select tests stay false.
        if (beanOptions != null) {
          // read bean.options.comment_amount_str
          beanOptionsCommentAmountStr = beanOptions.getCommentAmountStr();
          // read bean.options.options_amount_str
          tvCategoryTextAndroidStringArgueJoinBeanOptionsOptionsAmountStr = beanOptions.getOptionsAmountStr();
          // read bean.options.select
          beanOptionsSelect = beanOptions.getSelect();
          // read bean.options.status_select
          beanOptionsStatus_select = beanOptions.getStatus_select();
          // read bean.options.option_b
          beanOptionsOption_b = beanOptions.getOption_b();
          // read bean.options.option_a
          beanOptionsOption_a = beanOptions.getOption_a();
        }
      // argue_join is formatted with the options amount and the comment amount as its two
      // arguments; either can be null at this point.
      tvCategoryTextAndroidStringArgueJoinBeanOptionsOptionsAmountStrBeanOptionsCommentAmountStr = joinText.getResources().getString(com.lorledor.community.R.string.argue_join, tvCategoryTextAndroidStringArgueJoinBeanOptionsOptionsAmountStr, beanOptionsCommentAmountStr);
      // "a" selects the left option and "b" the right; any other value, null included, selects
      // neither.
      if (beanOptionsSelect != null) {
        beanOptionsSelectBEquals = beanOptionsSelect.equals(("b"));
      }
      if (beanOptionsSelect != null) {
        beanOptionsSelectAEquals = beanOptionsSelect.equals(("a"));
      }

        beanOptionsStatus_selectEquals1 = (beanOptionsStatus_select) == (1);
        // status_select 1 sets 0x20 and 0x80 so both percents are read below; any other value sets
        // 0x10 and 0x40 instead.
        if((dirtyFlags & 0xcL) != 0) {
          if(beanOptionsStatus_selectEquals1) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
        }
    }// read bean.options.option_a_percent
    if ((dirtyFlags & 0x20L) != 0) {

        if (beanOptions != null) {
          beanOptionsOption_aPercent = beanOptions.getOptionAPercent();
        }
    }// read bean.options.option_b_percent
    if ((dirtyFlags & 0x80L) != 0) {

        if (beanOptions != null) {
          beanOptionsOption_bPercent = beanOptions.getOptionBPercent();
        }
    }

        // Example: status_select 0 gives both sides -1; status_select 1 with options present
        // passes getOptionAPercent and getOptionBPercent through unchanged.
        if (!beanOptionsStatus_selectEquals1) {
                beanOptionsOption_bPercent = -1;
        }
        if (!beanOptionsStatus_selectEquals1) {
                beanOptionsOption_aPercent = -1;
        }
    // Same 0xC gate as the reads, so a pass started only by an option's argueOption change writes
    // nothing here.
    if ((dirtyFlags & 0xcL) != 0) {

      ImageBindingAdapter.load(this.imageView, beanImg_url, null, 0, null,
          null, 30, false, null, null, null);
      TextViewBindingAdapter.setText(this.contentText, beanContent);
      this.leftOption.setOption(beanOptionsOption_a);
      this.leftOption.setPercent(beanOptionsOption_aPercent);
      this.leftOption.setSelected(beanOptionsSelectAEquals);
      this.rightOption.setOption(beanOptionsOption_b);
      this.rightOption.setPercent(beanOptionsOption_bPercent);
      this.rightOption.setSelected(beanOptionsSelectBEquals);
      TextViewBindingAdapter.setText(this.commentAmountText, beanOptionsCommentAmountStr);
      TextViewBindingAdapter.setText(this.titleText, beanTitle2);
      TextViewBindingAdapter.setText(this.joinText, tvCategoryTextAndroidStringArgueJoinBeanOptionsOptionsAmountStrBeanOptionsCommentAmountStr);
      TextViewBindingAdapter.setText(this.categoryText, beanCat_name);
    }
    // Runs the included passes after the setters above, so the option text, percent and selection
    // set here reach their views in this same pass.
    executeBindingsOn(leftOption);
    executeBindingsOn(rightOption);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tvArgueLeft.argueOption
      flag 1 (0x2L): tvArgueRight.argueOption
      flag 2 (0x4L): bean
      flag 3 (0x8L): null
      flag 4 (0x10L): bean.options.status_select != 1
      flag 5 (0x20L): bean.options.status_select == 1
      flag 6 (0x40L): bean.options.status_select != 1
      flag 7 (0x80L): bean.options.status_select == 1
    flag mapping end*/
}
