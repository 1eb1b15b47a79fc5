/*
 * Connects the argue detail layout to an Argument bean, a view model and an included input
 * component layout. The setters for bean and viewModel set bits in mDirtyFlags and request a
 * rebind. executeBindings then clears the bits under the lock. It refreshes the cover image, title
 * and join text when the bean changed, and the RecyclerView items when the view model or its list
 * changed. The included binding is local field 0 and viewModel.items is local field 1. Lifecycle
 * owner, invalidation and pending-work checks are forwarded to the included binding so both stay
 * in step.
 */
package com.lorledor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.community.R;
import com.lorledor.community.entity.Argument;
import com.lorledor.community.ui.viewmodel.ArgueDetailViewModel;

import com.lorledor.input.databinding.InputComponentBinding;

public class FragmentArgueDetailBindingImpl extends FragmentArgueDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Eight slots: the root at 0, tagged views at 1 to 4, the included input_component at 5 inside
    // the root (index 0), and the id-only app bar and toolbar at 6 and 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"input_component"},
            new int[] {5},
            new int[] {com.lorledor.community.R.layout.input_component});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lorledor.community.R.id.appbarLayout, 6);
    sViewsWithIds.put(com.lorledor.community.R.id.toolBar, 7);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  private final SimpleDraweeView ivCover;

  public FragmentArgueDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentArgueDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observable fields, matching the two cases in onFieldChange: 0 for the included
    // binding and 1 for viewModel.items.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.lorledor.input.databinding.InputComponentBinding) bindings[5]
        , (com.garvenix.feature.ui.toolbar.PsnToolbar) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.recyclerView.setTag(null);
    // Registers the included binding as a child of this one, so it rebinds along with it.
    setContainedBinding(this.inputComponent);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivCover = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.ivCover.setTag(null);
    this.tvJoinInfo.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 5 alone matches both masks in executeBindings, 0x28 and 0x32, so every bound view
        // refreshes; the included binding keeps separate flags, so it is invalidated as well.
        mDirtyFlags = 0x20L;
    }
    inputComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, because executeBindings runs it
    // at the end.
    if (inputComponent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false; a value of the wrong type throws ClassCastException at the
    // cast.
    if (androidx.databinding.library.baseAdapters.BR.holder == variableId) {
      setHolder((argueholder.ArgueDetailHolder) variable);
    }
    else if (androidx.databinding.library.baseAdapters.BR.bean == variableId) {
      setBean((Argument) variable);
    }
    else if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
      setViewModel((ArgueDetailViewModel) variable);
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
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.bean);
    super.requestRebind();
  }

  @Override
  public void setHolder(@Nullable argueholder.ArgueDetailHolder Holder) {
    // Only stores the holder: it sets no dirty bit and sends no notification or rebind request,
    // and executeBindings reads no holder value.
    this.holder = Holder;
  }

  @Override
  public void setViewModel(@Nullable ArgueDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout uses the same lifecycle owner as this one.
    inputComponent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the caller that a rebind is needed; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeInputParent((com.lorledor.input.databinding.InputComponentBinding) object, fieldId);
      case 1 :
        return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInputParent(InputComponentBinding InputParent, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0; any other field id from the included
    // binding is ignored.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(ObservableArrayList<Object> ViewModelItems, int fieldId) {
    // As above, only BR._all counts, and it marks bit 1 for the items list.
    if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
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
    java.lang.String beanImgUrl = null;
    com.lorledor.community.entity.Argument bean = mBean;
    com.garvenix.feature.viewmodel.BaseRefreshViewModel viewModel = this.viewModel;
    com.lorledor.community.entity.Options beanOptions = null;
    java.lang.String beanTitle = null;
    androidx.databinding.ObservableArrayList viewModelItems = null;
    java.lang.String joinInfoText = null;

    // Bits 3 or 5. A null bean leaves the options, image URL and title null, and null options
    // leave both counts null before they fill the argue_join format.
    if ((dirtyFlags & 0x28L) != 0) {

        if (bean != null) {
          // read bean.options
          beanOptions = bean.getOptions();
          // read bean.img_url
          beanImgUrl = bean.getImg_url();
          // read bean.title
          beanTitle = bean.getTitle();
        }

        java.lang.String beanOptionsCommentAmountStr = null;
        java.lang.String beanOptionsOptionsAmountStr = null;
        if (beanOptions != null) {
          // read bean.options.commentAmountStr
          beanOptionsCommentAmountStr = beanOptions.getCommentAmountStr();
          // read bean.options.optionsAmountStr
          beanOptionsOptionsAmountStr = beanOptions.getOptionsAmountStr();
        }

        // read @string/argue_join(beanOptionsOptionsAmountStr, beanOptionsCommentAmountStr)
        joinInfoText = tvJoinInfo.getResources().getString(com.lorledor.community.R.string.argue_join, beanOptionsOptionsAmountStr, beanOptionsCommentAmountStr);
    }
    // Bits 1, 4 or 5. The list is read again and registered as local field 1, so a list from a new
    // view model replaces the old subscription; with a null viewModel, null is passed.
    if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.items
          viewModelItems = viewModel.getItems();
        }
        updateRegistration(1, viewModelItems);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The list handed to bindItems may be null when the view model is null.
      app.im.BindingAdapters.bindItems(this.recyclerView, viewModelItems);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // The image URL is the only argument taken from the bean; the others are fixed nulls, zeros
      // and false.
      image.ImageBindingAdapter.loadImage(this.ivCover, beanImgUrl, null, 0, null, null, 0, false, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinInfo, joinInfoText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
    }
    // Runs the included binding's pending work after this layout's views are set.
    executeBindingsOn(inputComponent);
  }
  // dirty flag
  // bit 0: included input layout, bit 1: viewModel items, bit 3: bean, bit 4: viewModel, bit 5: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
