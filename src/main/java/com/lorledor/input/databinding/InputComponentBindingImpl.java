/*
 * Implements the input-bar binding around a bitmask of dirty inputs. executeBindings reads only
 * the view-model properties whose bits are set, then pushes them into the text field and the two
 * buttons. The observable fields of the model and its holder are registered in slots 0 to 6, so
 * their changes set bits through onFieldChange. Each setter, invalidateAll call or field change
 * then asks for a rebind. Text the user types flows back into the model through inputTextListener,
 * which makes the text field two-way.
 */
package com.lorledor.input.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.input.R;
import com.lorledor.input.viewmodel.BaseInputViewModel;
import com.garvenix.feature.utils.Compat;

import app.core.ext.view.AppContext;

import androidx.databinding.library.baseAdapters.BR;

import argueholder.ArgueDetailHolder;

public class InputComponentBindingImpl extends InputComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expressions take slots 4 and 5 of the bindings array. The
    // root and the three tagged views take slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.space_start, 4);
    sViewsWithIds.put(R.id.content, 5);
  }

  /**
   * The root ConstraintLayout from slot 0; it is kept only so that its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  // Writes the edited text back into viewModel.inputText
  private InverseBindingListener inputTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.inputText.get()
      String inputTextGet = TextViewBindingAdapter.getTextString(editText);
      // The model is read when each edit happens, so text typed after a model swap goes to the
      // current model. With a null model or a null inputText the edit is dropped.
      BaseInputViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<CharSequence> viewModelInputText = viewModel.getInputText();
        if (viewModelInputText != null) {
          // Setting the field notifies slot 1, which marks bit 0x2 and causes a rebind. That
          // rebind runs the 0x182 block again, including setSelection at the end of the text.
          viewModelInputText.set(inputTextGet);
        }
      }
    }
  };

  public InputComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array of six views: the root, the three tagged views
    // and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private InputComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven observer slots match the seven updateRegistration indices used in executeBindings;
    // onFieldChange receives those same indices as localFieldId.
    super(bindingComponent, root, 7
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Space) bindings[4]
        );
    // Clears the tags that were used to find these views during mapping.
    this.editText.setTag(null);
    this.emojiButton.setTag(null);
    this.moreButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding, so that DataBindingUtil lookups on the root return it.
    setRootTag(root);
    // Starts a full rebind, so the first executeBindings sets every view, including the text
    // watcher and the rounded background.
    invalidateAll();
  }

  /**
   * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 0x100
   * right away.
   */
  private long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Every mask tested in executeBindings contains 0x100, so with this
      // bit alone every branch runs.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means a change has not yet been consumed by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable handled here. Any other id returns false, which tells the
    // caller the variable was not accepted.
    if (BR.viewModel == variableId) {
      // Passing an object that is not a BaseInputViewModel throws ClassCastException at this cast.
      setViewModel((BaseInputViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseInputViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 7 (0x80) is part of every mask in executeBindings. A new model therefore re-reads all
      // seven fields and re-registers each slot, which replaces the observers on the old model's
      // fields.
      mDirtyFlags |= 0x80L;
    }
    // Tells listeners on this binding itself that viewModel changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot index given to updateRegistration. Each case marks that field's
    // dirty bit, and a true return makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmojiSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
      case 2 :
        return onChangeViewModelHolderInputLength((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelHolderHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelHolderEmojiVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelMoreSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelHolderPhotoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmojiSelected(ObservableBoolean ViewModelEmojiSelected, int fieldId) {
    // Only whole-object notifications (BR._all) mark the field dirty. A notification for any other
    // property id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputText(ObservableField<CharSequence> ViewModelInputText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHolderInputLength(ObservableInt ViewModelHolderInputLength, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHolderHintText(ObservableField<String> ViewModelHolderHintText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHolderEmojiVisible(ObservableBoolean ViewModelHolderEmojiVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMoreSelected(ObservableBoolean ViewModelMoreSelected, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHolderPhotoVisible(ObservableBoolean ViewModelHolderPhotoVisible, int fieldId) {
    // Slot 6 maps to bit 0x40 even though the moreSelected handler in slot 5 comes earlier; the
    // bit order matches the flag mapping, not the order of the blocks.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and clears them under the lock. Changes that arrive while the views are
      // being updated then set fresh bits for the next pass and are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views receive when the model, the holder or a field is null:
    // false, null text, and length or limit 0.
    boolean viewModelEmojiSelectedGet = false;
    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInputText = null;
    java.lang.String hintTextGet = null;
    androidx.databinding.ObservableBoolean viewModelMoreSelected = null;
    int inputLengthGet = 0;
    java.lang.CharSequence viewModelInputTextGet = null;
    ArgueDetailHolder viewModelHolder = null;
    boolean viewModelHolderEmojiVisibleGet = false;
    androidx.databinding.ObservableBoolean viewModelHolderPhotoVisible = null;
    android.widget.TextView.OnEditorActionListener viewModelOnEditAction = null;
    int viewModelInputTextGetLength = 0;
    androidx.databinding.ObservableInt viewModelHolderInputLength = null;
    boolean viewModelMoreSelectedGet = false;
    androidx.databinding.ObservableBoolean viewModelEmojiSelected = null;
    androidx.databinding.ObservableBoolean viewModelHolderEmojiVisible = null;
    com.lorledor.input.viewmodel.BaseInputViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelHolderHintText = null;
    boolean viewModelHolderPhotoVisibleGet = false;

    // 0x1ff covers all nine flags. With no bit set, nothing is read and every later check fails as
    // well.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // 0x181 is emojiSelected (0x1) plus viewModel (0x80) plus full rebind (0x100); every field
      // block has this same shape.
      if ((dirtyFlags & 0x181L) != 0) {

          if (viewModel != null) {
            // read viewModel.emojiSelected
            viewModelEmojiSelected = viewModel.getEmojiSelected();
          }
          // Registration runs even when the field is null, which empties slot 0 and drops any
          // earlier observer.
          updateRegistration(0, viewModelEmojiSelected);


          if (viewModelEmojiSelected != null) {
            // read viewModel.emojiSelected.get()
            viewModelEmojiSelectedGet = viewModelEmojiSelected.get();
          }
      }
      if ((dirtyFlags & 0x182L) != 0) {

          if (viewModel != null) {
            // read viewModel.inputText
            viewModelInputText = viewModel.getInputText();
          }
          updateRegistration(1, viewModelInputText);


          if (viewModelInputText != null) {
            // read viewModel.inputText.get()
            viewModelInputTextGet = viewModelInputText.get();
          }


          // A null text leaves the length at 0, so setSelection below puts the cursor at the
          // start.
          if (viewModelInputTextGet != null) {
            // read viewModel.inputText.get().length()
            viewModelInputTextGetLength = viewModelInputTextGet.length();
          }
      }
      // 0x1dc is 0x4, 0x8, 0x10 and 0x40 plus 0x180, which covers the four holder fields. The
      // holder is fetched once and shared by the nested blocks, and the holder reference itself is
      // not observed.
      if ((dirtyFlags & 0x1dcL) != 0) {

          if (viewModel != null) {
            // read viewModel.holder
            viewModelHolder = viewModel.getHolder();
          }


          // For example, a change to inputLength alone sets 0x4. Both 0x1dc and 0x184 match it,
          // while 0x188, 0x190 and 0x1c0 do not, so only this field is re-read.
          if ((dirtyFlags & 0x184L) != 0) {

              if (viewModelHolder != null) {
                // read viewModel.holder.inputLength
                viewModelHolderInputLength = viewModelHolder.getInputLength();
              }
              updateRegistration(2, viewModelHolderInputLength);


              if (viewModelHolderInputLength != null) {
                // read viewModel.holder.inputLength.get()
                inputLengthGet = viewModelHolderInputLength.get();
              }
          }
          if ((dirtyFlags & 0x188L) != 0) {

              if (viewModelHolder != null) {
                // read viewModel.holder.hintText
                viewModelHolderHintText = viewModelHolder.getHintText();
              }
              updateRegistration(3, viewModelHolderHintText);


              if (viewModelHolderHintText != null) {
                // read viewModel.holder.hintText.get()
                hintTextGet = viewModelHolderHintText.get();
              }
          }
          if ((dirtyFlags & 0x190L) != 0) {

              if (viewModelHolder != null) {
                // read viewModel.holder.emojiVisible
                viewModelHolderEmojiVisible = viewModelHolder.getEmojiVisible();
              }
              updateRegistration(4, viewModelHolderEmojiVisible);


              if (viewModelHolderEmojiVisible != null) {
                // read viewModel.holder.emojiVisible.get()
                viewModelHolderEmojiVisibleGet = viewModelHolderEmojiVisible.get();
              }
          }
          // photoVisible uses slot 6 and bit 0x40, while moreSelected below uses slot 5 and bit
          // 0x20.
          if ((dirtyFlags & 0x1c0L) != 0) {

              if (viewModelHolder != null) {
                // read viewModel.holder.photoVisible
                viewModelHolderPhotoVisible = viewModelHolder.getPhotoVisible();
              }
              updateRegistration(6, viewModelHolderPhotoVisible);


              if (viewModelHolderPhotoVisible != null) {
                // read viewModel.holder.photoVisible.get()
                viewModelHolderPhotoVisibleGet = viewModelHolderPhotoVisible.get();
              }
          }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

          if (viewModel != null) {
            // read viewModel.moreSelected
            viewModelMoreSelected = viewModel.getMoreSelected();
          }
          updateRegistration(5, viewModelMoreSelected);


          if (viewModelMoreSelected != null) {
            // read viewModel.moreSelected.get()
            viewModelMoreSelectedGet = viewModelMoreSelected.get();
          }
      }
      // onEditAction has no bit of its own and no observer. It is re-read only when the model is
      // replaced or on a full rebind.
      if ((dirtyFlags & 0x180L) != 0) {

          if (viewModel != null) {
            // read viewModel.onEditAction
            viewModelOnEditAction = viewModel.getOnEditAction();
          }
      }
    }
    if ((dirtyFlags & 0x188L) != 0) {

      this.editText.setHint(hintTextGet);
    }
    if ((dirtyFlags & 0x180L) != 0) {

      this.editText.setOnEditorActionListener(viewModelOnEditAction);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      // Sets the text, then moves the cursor to its length, which leaves the caret after the last
      // character. For example, the text hello puts the selection at 5.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelInputTextGet);
      this.editText.setSelection(viewModelInputTextGetLength);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      // Applies the holder's input length; with no holder or no field, 0 is passed.
      AppContext.limitInput(this.editText, inputLengthGet, false, true);
    }
    // This block tests bit 0x100 only, so the watcher and the background are installed on a full
    // rebind and not on each model swap.
    if ((dirtyFlags & 0x100L) != 0) {

      // The three plain listener arguments are null and only the InverseBindingListener is given,
      // so each text change calls inputTextListener.onChange.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, inputTextListener);
      Compat.setRoundBg(this.editText, 0, this.editText.getResources().getDimension(R.dimen.dp35));
    }
    if ((dirtyFlags & 0x181L) != 0) {

      this.emojiButton.setSelected(viewModelEmojiSelectedGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      // A null holder or a null emojiVisible field passes false here.
      Compat.INSTANCE.visible(this.emojiButton, viewModelHolderEmojiVisibleGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      this.moreButton.setSelected(viewModelMoreSelectedGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      // Takes its value from holder.photoVisible, not from moreSelected, which sets the selected
      // state above.
      Compat.INSTANCE.visible(this.moreButton, viewModelHolderPhotoVisibleGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.emojiSelected
      flag 1 (0x2L): viewModel.inputText
      flag 2 (0x4L): viewModel.holder.inputLength
      flag 3 (0x8L): viewModel.holder.hintText
      flag 4 (0x10L): viewModel.holder.emojiVisible
      flag 5 (0x20L): viewModel.moreSelected
      flag 6 (0x40L): viewModel.holder.photoVisible
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): full rebind
    flag mapping end*/
}
