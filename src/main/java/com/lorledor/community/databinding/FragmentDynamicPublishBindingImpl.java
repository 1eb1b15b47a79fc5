/*
 * Binds the publish layout to a DynamicPublishViewModel. Text and the anonymous switch flow both
 * ways through two inverse listeners, while images, item binders, the add-image action and the
 * publish click flow one way, from the view model into the views. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings then copies and clears those
 * bits under the lock and updates only the views whose bits are set. Bits 0x1, 0x2 and 0x4 track
 * images, anonymous and content, 0x8 a new view model, and 0x10 a full refresh.
 */
package com.lorledor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.community.ui.binders.PublishItemBinder;
import com.lorledor.community.ui.viewmodel.DynamicPublishViewModel;
import com.garvenix.feature.utils.Compat;
import com.garvenix.feature.viewmodel.BaseViewModel;

import app.im.BindingAdapters;
import app.ui.refresh2.SpacingItemDecoration;
import app.core.ext.view.AppContext;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public class FragmentDynamicPublishBindingImpl extends FragmentDynamicPublishBinding {

  /**
   * Maps the tv_anonymous view id to slot 6 of the bindings array, so mapBindings finds it even
   * though no expression binds it.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.lorledor.community.R.id.tv_anonymous, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchCompat anonymousSwitch;

  @NonNull
  public final ImageView addImageButton;

  /**
   * Pushes edited text back into viewModel.content. Setting that field fires onFieldChange for id
   * 2, which marks bit 0x4 and schedules a rebind that writes the text back to the EditText.
   */
  @NonNull
  public InverseBindingListener inputChangedListener = new InverseBindingListener() {

    @Override
    public void onChange() {
      // Inverse of viewModel.content.get()
      //         is viewModel.content.set(callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
      DynamicPublishViewModel viewModel = FragmentDynamicPublishBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelInput = viewModel.content;
        if (viewModelInput != null) {
          viewModelInput.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * The same reverse path for the switch: a user toggle is stored in viewModel.anonymous, and is
   * dropped when the view model or the field is null.
   */
  @NonNull
  public InverseBindingListener anonymousChangedListener = new InverseBindingListener() {

    @Override
    public void onChange() {
      // Inverse of viewModel.anonymous.get()
      //         is viewModel.anonymous.set(callbackArg_0)
      boolean callbackArg_0 = anonymousSwitch.isChecked();
      DynamicPublishViewModel viewModel = FragmentDynamicPublishBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableBoolean viewModelIsAnonymous = viewModel.anonymous;
        if (viewModelIsAnonymous != null) {
          viewModelIsAnonymous.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Created on the first bind that has a non-null view model and then reused; later binds only
   * swap its viewModel reference.
   */
  public PublishClickHandler publishClickHandler;
  /**
   * Starts at -1 so that every bit reads as dirty until the constructor's invalidateAll replaces
   * it with 0x10.
   */
  public long mDirtyFlags = -1L;

  public FragmentDynamicPublishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 to 5 are the bound views, and 6 is tv_anonymous, found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentDynamicPublishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local observable fields, matching registration ids 0 (images), 1 (anonymous) and 2
    // (content) used in executeBindings and onFieldChange.
    super(bindingComponent, root, 3
        , (AppCompatEditText) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    // Clears each bound view's tag once mapBindings has located the view.
    this.inputEditText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addImageButton = (ImageView) bindings[1];
    this.addImageButton.setTag(null);
    this.anonymousSwitch = (SwitchCompat) bindings[5];
    this.anonymousSwitch.setTag(null);
    this.imagesRecycler.setTag(null);
    this.publishButton.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so that executeBindings sees bit 0x10 and sets up listeners
    // and styling.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x10 alone is enough to enter every branch in executeBindings,
      // because each mask tested there includes it.
      mDirtyFlags = 0x10L;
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
    // Only variable id 19 is accepted. Any other id returns false, which tells the caller the
    // variable does not belong to this layout.
    if (19 == variableId) {
      setViewModel((DynamicPublishViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DynamicPublishViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes executeBindings re-read every view-model field and re-register its
      // observables on the new instance.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by the registration id given in executeBindings. An id outside 0 to 2 reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelImages((ObservableArrayList<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsAnonymous((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelInput((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelImages(ObservableArrayList<String> ViewModelImages, int fieldId) {
    // Field id 0 means the whole observable changed, and only that sets the bit and returns true.
    // Other ids return false, and no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsAnonymous(ObservableBoolean ViewModelIsAnonymous, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInput(ObservableField<String> ViewModelInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during the bind sets fresh
      // bits and triggers another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DynamicPublishViewModel viewModel = this.viewModel;
    ObservableArrayList<String> viewModelImages;
    boolean viewModelIsAnonymousGet;
    PublishClickHandler clickHandler;
    ArrayList<PublishItemBinder> viewModelItemBinders;
    Function0<Unit> viewModelOnAddImageClick;
    SpacingItemDecoration viewModelConfig;
    String viewModelInputGet;
    boolean hasInput;
    // 0x1f is the union of all five source bits. When none of them is set, every value defaults to
    // null or false.
    if ((dirtyFlags & 0x1fL) != 0L) {
      if ((dirtyFlags & 0x19L) != 0L) {
        if (viewModel != null) {
          viewModelImages = viewModel.images;
        } else {
          viewModelImages = null;
        }
        // Re-registering on each pass moves the listener to a new images list when the view model
        // is replaced, and removes it when the view model is null.
        updateRegistration(0, viewModelImages);
      } else {
        viewModelImages = null;
      }
      if ((dirtyFlags & 0x1aL) != 0L) {
        ObservableBoolean viewModelIsAnonymous;
        if (viewModel != null) {
          viewModelIsAnonymous = viewModel.anonymous;
        } else {
          viewModelIsAnonymous = null;
        }
        updateRegistration(1, viewModelIsAnonymous);
        if (viewModelIsAnonymous != null) {
          viewModelIsAnonymousGet = viewModelIsAnonymous.get();
        } else {
          viewModelIsAnonymousGet = false;
        }
      } else {
        viewModelIsAnonymousGet = false;
      }
      // The handler, item binders, add-image action and decoration are read only for a new view
      // model or a full refresh, since they are plain fields with no observable to watch.
      if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
        clickHandler = this.publishClickHandler;
        if (clickHandler == null) {
          clickHandler = new PublishClickHandler();
          this.publishClickHandler = clickHandler;
        }
        clickHandler.viewModel = viewModel;
        viewModelItemBinders = viewModel.itemBinders;
        viewModelOnAddImageClick = viewModel.onAddImageClick;
        viewModelConfig = viewModel.config;
      } else {
        clickHandler = null;
        viewModelConfig = null;
        viewModelItemBinders = null;
        viewModelOnAddImageClick = null;
      }
      if ((dirtyFlags & 0x1dL) != 0L) {
        ObservableField<String> viewModelInput;
        if (viewModel != null) {
          viewModelInput = viewModel.content;
        } else {
          viewModelInput = null;
        }
        updateRegistration(2, viewModelInput);
        if (viewModelInput != null) {
          viewModelInputGet = viewModelInput.get();
        } else {
          viewModelInputGet = null;
        }
        // Null or empty content counts as no input. For example, "hi" has length 2 and sets 0x100,
        // while "" sets 0x80, which the next block checks before reading the images.
        hasInput = (viewModelInputGet != null ? viewModelInputGet.length() : 0) > 0;
        if (hasInput) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      } else {
        viewModelInputGet = null;
        hasInput = false;
      }
    } else {
      viewModelInputGet = null;
      viewModelImages = null;
      viewModelIsAnonymousGet = false;
      hasInput = false;
      clickHandler = null;
      viewModelConfig = null;
      viewModelItemBinders = null;
      viewModelOnAddImageClick = null;
    }
    // Image count is only needed when there is no text input
    boolean hasImages;
    if ((dirtyFlags & 0x80L) != 0L) {
      if (viewModel != null) {
        viewModelImages = viewModel.images;
      }
      updateRegistration(0, viewModelImages);
      hasImages = (viewModelImages != null ? viewModelImages.size() : 0) > 1;
    } else {
      hasImages = false;
    }
    // The publish button is dimmed until there is text or an image
    float publishAlpha;
    // Example: empty text and no images make canPublish false, so the alpha is 0.5. Any non-empty
    // text makes it 1.0.
    if ((dirtyFlags & 0x1dL) != 0L) {
      boolean canPublish = hasInput || hasImages;
      dirtyFlags |= canPublish ? 0x40L : 0x20L;
      publishAlpha = canPublish ? 1.0F : 0.5F;
    } else {
      publishAlpha = 0.0F;
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      // Also runs on content changes, so text the user types comes back here through
      // inputChangedListener and the content field.
      TextViewBindingAdapter.setText(inputEditText, viewModelInputGet);
    }
    if ((dirtyFlags & 0x10L) != 0L) {
      // Setup done only on the full refresh: the 1000-character input limit, both inverse
      // listeners, and the rounded publish-button background sized by the dp35 dimension.
      AppContext.limitInput(inputEditText, 1000, false, true);
      TextViewBindingAdapter.setTextWatcher(inputEditText, null, null, null, inputChangedListener);
      CompoundButtonBindingAdapter.setListeners(anonymousSwitch, null, anonymousChangedListener);
      Compat.setRoundBg(publishButton, 0, publishButton.getResources().getDimension(com.lorledor.community.R.dimen.dp35));
    }
    // Rebinds the click actions, item binders and spacing decoration. On a full refresh with a
    // null view model, these adapters receive nulls.
    if ((dirtyFlags & 0x18L) != 0L) {
      BindingAdapters.setOnClick(addImageButton, viewModelOnAddImageClick);
      BindingAdapters.setRecyclerItemBinders(imagesRecycler, (java.util.List) viewModelItemBinders);
      BindingAdapters.bindItemDecoration(imagesRecycler, viewModelConfig);
      BindingAdapters.setOnClick(publishButton, clickHandler);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      CompoundButtonBindingAdapter.setChecked(anonymousSwitch, viewModelIsAnonymousGet);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      BindingAdapters.bindItems(imagesRecycler, viewModelImages);
    }
    // Uses the same mask as the block that computes publishAlpha, so it only runs after that value
    // was computed in this pass.
    if ((dirtyFlags & 0x1dL) != 0L && getBuildSdkInt() >= 11) {
      publishButton.setAlpha(publishAlpha);
    }
  }

  /**
   * Click action for the publish button, attached through BindingAdapters.setOnClick. Its
   * viewModel is replaced each time a view model is bound.
   */
  public static class PublishClickHandler implements Function0 {
    public DynamicPublishViewModel viewModel;

    @Override
    public Object invoke() {
      DynamicPublishViewModel viewModel = this.viewModel;
      Job publishJob = viewModel.publishJob;
      // A publish that is still running blocks a second one
      if (publishJob != null && publishJob.isActive()) {
        // Shows a toast and turns on the loading state instead of starting a second publish.
        // Otherwise, publish runs only when canPublish allows it.
        Compat.INSTANCE.toast("\u53d1\u5e03\u4e2d\uff0c\u8bf7\u7a0d\u540e...");
        viewModel.setLoading(true);
      } else if (viewModel.canPublish()) {
        viewModel.publish();
      }
      return null;
    }
  }
}
