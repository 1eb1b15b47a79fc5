/*
 * Binds a form with two text inputs, two photo slots, sample images, an attention line and a
 * submit action to two variables: an AuthUIBean that supplies titles, hints and sample images, and
 * a BaseAuthUIViewModel that holds observable inputs, photo URLs, an attention message and a
 * select-mode switch. Setters and observable callbacks only raise bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits under the lock, then refreshes
 * only the views whose mask meets them. Each observable read during binding is registered under a
 * local field id from 0 to 5, so its later set() returns through onFieldChange to one bit. Two
 * inverse listeners run the other way, copying typed text back into the view model.
 */
package com.lorledor.mine.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLImageView;
import com.lorledor.mine.entity.AuthUIBean;
import com.lorledor.mine.viewmodel.BaseAuthUIViewModel;
import com.garvenix.feature.utils.Compat;

import app.im.BindingAdapters;
import com.lorledor.mine.R;
import com.lorledor.mine.R;
import app.common.media.DrawableRes;

import app.core.ext.view.AppContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The six views passed to super (etName, etId, sdvPhoto1, sdvPhoto2, ivPhoto1Icon, ivPhoto2Icon)
 * are reached through inherited fields; the remaining mapped views are the final fields declared
 * below.
 */
public class FragmentArtificialIdAuthBindingImpl extends FragmentArtificialIdAuthBinding {

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs as the after-change hook of etName's text watcher, which is installed only on a
        // full rebind. It reads etName's current text as a String and stores it in
        // viewModel.inputItem1. If viewModel or inputItem1 is null, the typed text is dropped and
        // nothing is stored. The set() comes back through onFieldChange as local field 1, bit 0x2.
        // The resulting pass writes the same text to etName, and TextViewBindingAdapter.setText
        // leaves unchanged text alone, which keeps the round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputItem1.get()
            //         is viewModel.inputItem1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputItem1 != null
            boolean viewModelInputItem1JavaLangObjectNull = false;
            // viewModel
            com.lorledor.mine.viewmodel.BaseAuthUIViewModel viewModel = mViewModel;
            // viewModel.inputItem1
            androidx.databinding.ObservableField<java.lang.String> viewModelInputItem1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputItem1 = viewModel.inputItem1;

                viewModelInputItem1JavaLangObjectNull = (viewModelInputItem1) != (null);
                if (viewModelInputItem1JavaLangObjectNull) {




                    viewModelInputItem1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watcher hook for etId: copies etId's text into viewModel.inputItem2 under the same null
     * rules as nameInputListener. Its set() returns as local field 5, bit 0x20, which refreshes
     * etId's text.
     */
    public androidx.databinding.InverseBindingListener inputItem1Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputItem2.get()
            //         is viewModel.inputItem2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etId);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputItem2 != null
            boolean viewModelInputItem2JavaLangObjectNull = false;
            // viewModel.inputItem2
            androidx.databinding.ObservableField<java.lang.String> viewModelInputItem2 = null;
            // viewModel
            com.lorledor.mine.viewmodel.BaseAuthUIViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputItem2 = viewModel.inputItem2;

                viewModelInputItem2JavaLangObjectNull = (viewModelInputItem2) != (null);
                if (viewModelInputItem2JavaLangObjectNull) {




                    viewModelInputItem2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // mDirtyFlags: 0x1..0x20 observed view model fields, 0x40 ui, 0x80 viewModel, 0x100 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Views with no inherited field, each taken once from a fixed slot of the mapped bindings
     * array; the slot numbers must match the layout's binding indices.
     */
    public final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView attentionText;
    public final android.widget.TextView sampleHintText;
    public final android.widget.LinearLayout sampleContainer;
    public final com.noober.background.view.BLImageView sampleImage1;
    public final android.widget.FrameLayout photoContainer1;
    public final android.widget.TextView photoOption1Text;
    public final android.widget.TextView inputHintText;
    public final android.widget.TextView inputTitleText2;
    public final android.view.View inputDivider;
    public final android.widget.TextView inputTitleText1;
    public final android.widget.TextView materialTitleText;
    public final com.noober.background.view.BLImageView sampleImage2;
    public final android.widget.FrameLayout photoContainer2;

    /**
     * mapBindings walks the inflated root and collects its 20 bound views into an array indexed by
     * binding slot. No include or id-only view tables are passed.
     */
    public FragmentArtificialIdAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, null));
    }
    /**
     * The 6 passed to super is the local field count: one slot per observable watched through
     * updateRegistration (ids 0 to 5), which must agree with the cases in onFieldChange.
     */
    private FragmentArtificialIdAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            );
        // Each mapped view's tag is cleared once the view has been located. setRootTag then links
        // the root view back to this binding.
        this.etName.setTag(null);
        this.etId.setTag(null);
        this.sdvPhoto1.setTag(null);
        this.sdvPhoto2.setTag(null);
        this.ivPhoto1Icon.setTag(null);
        this.ivPhoto2Icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.attentionText = (android.widget.TextView) bindings[1];
        this.attentionText.setTag(null);
        this.sampleHintText = (android.widget.TextView) bindings[11];
        this.sampleHintText.setTag(null);
        this.sampleContainer = (android.widget.LinearLayout) bindings[13];
        this.sampleContainer.setTag(null);
        this.sampleImage1 = (com.noober.background.view.BLImageView) bindings[14];
        this.sampleImage1.setTag(null);
        this.photoContainer1 = (android.widget.FrameLayout) bindings[15];
        this.photoContainer1.setTag(null);
        this.photoOption1Text = (android.widget.TextView) bindings[17];
        this.photoOption1Text.setTag(null);
        this.inputHintText = (android.widget.TextView) bindings[19];
        this.inputHintText.setTag(null);
        this.inputTitleText2 = (android.widget.TextView) bindings[2];
        this.inputTitleText2.setTag(null);
        this.inputDivider = (android.view.View) bindings[4];
        this.inputDivider.setTag(null);
        this.inputTitleText1 = (android.widget.TextView) bindings[5];
        this.inputTitleText1.setTag(null);
        this.materialTitleText = (android.widget.TextView) bindings[7];
        this.materialTitleText.setTag(null);
        this.sampleImage2 = (com.noober.background.view.BLImageView) bindings[8];
        this.sampleImage2.setTag(null);
        this.photoContainer2 = (android.widget.FrameLayout) bindings[9];
        this.photoContainer2.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 start value with 0x100. Because 0x100 lies in every mask
        // executeBindings tests, the first pass sets every view, installs the text watchers and
        // registers all observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so pending bits are replaced; nothing is lost, because
        // 0x100 alone triggers every block.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits raised after the last
            // executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 16 goes to setUi and 19 to setViewModel. Any other id returns
        // false, so the caller knows this layout has no such variable. A value of the wrong type
        // fails the cast with ClassCastException.
        if (16 == variableId) {
            setUi((com.lorledor.mine.entity.AuthUIBean) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.BaseAuthUIViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(com.lorledor.mine.entity.AuthUIBean Ui) {
        // The field is stored before the flag is raised, so the pass that the rebind request
        // schedules reads the new bean. Bit 0x40 limits the refresh to the ui-driven values under
        // mask 0x140.
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.lorledor.mine.viewmodel.BaseAuthUIViewModel ViewModel) {
        // Bit 0x80 is part of every view model mask (0x180 through 0x1a0). Replacing the view
        // model therefore re-reads all six observables, moves their registrations to the new
        // instance and reapplies the filters and click callbacks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so these cases must match those
        // calls: 0 photoOption2, 1 inputItem1, 2 attentionStr, 3 inputIsSelectMode, 4
        // photoOption1, 5 inputItem2. Returning true makes the base class schedule a rebind; an
        // unknown id returns false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoOption2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputItem1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAttentionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputIsSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPhotoOption1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInputItem2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change these observables report, raises a bit; any other
     * fieldId returns false. Each handler below owns one bit in local field order, from 0x1 for
     * photoOption2 up to 0x20 for inputItem2.
     */
    private boolean onChangeViewModelPhotoOption2(androidx.databinding.ObservableField<java.lang.String> ViewModelPhotoOption2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputItem1(androidx.databinding.ObservableField<java.lang.String> ViewModelInputItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttentionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAttentionStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputIsSelectMode(androidx.databinding.ObservableBoolean ViewModelInputIsSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoOption1(androidx.databinding.ObservableField<java.lang.String> ViewModelPhotoOption1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputItem2(androidx.databinding.ObservableField<java.lang.String> ViewModelInputItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while views are
        // being updated therefore raises fresh bits and gets its own later pass, instead of being
        // wiped by this one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.lorledor.mine.entity.AuthUIBean ui = mUi;
        com.lorledor.mine.viewmodel.BaseAuthUIViewModel viewModel = mViewModel;
        // 0x140 means a full rebind (0x100) or a ui change (0x40). When neither bit is set, every
        // ui-derived value stays null or false, and those views are left untouched because the
        // apply step checks the same mask.
        long uiDirtyFlags = dirtyFlags & 0x140L;
        boolean isSampleVisible;
        java.lang.String uiSampleItem1PlaceHolder;
        android.graphics.drawable.Drawable uiSampleItem1Drawable;
        java.lang.String uiInputItem1Hint;
        java.lang.String materialTitle;
        java.lang.String uiInputItem2Hint;
        java.lang.String uiSampleItem2PlaceHolder;
        android.graphics.drawable.Drawable uiSampleItem2Drawable;
        java.lang.String uiInputItem2Title;
        java.lang.String uiInputItem1Title;
        boolean isItemVisible;
        if (uiDirtyFlags != 0L) {
            com.lorledor.mine.entity.AuthUIBean.Sample uiSampleItem2;
            com.lorledor.mine.entity.AuthUIBean.Sample uiSampleItem1;
            boolean uiAuthOptional;
            com.lorledor.mine.entity.AuthUIBean.Item uiInputItem2;
            com.lorledor.mine.entity.AuthUIBean.Item uiInputItem1;
            // A null ui leaves both items and both samples null and authOptional false. The form
            // then reads as required, titles and hints are null, and isItemVisible and
            // isSampleVisible are both false.
            if (ui != null) {
                uiSampleItem2 = ui.getSampleItem(1);
                uiSampleItem1 = ui.getSampleItem(0);
                uiAuthOptional = ui.getAuthOptional();
                uiInputItem2 = ui.getInputItem(1);
                uiInputItem1 = ui.getInputItem(0);
            } else {
                uiInputItem1 = null;
                uiSampleItem2 = null;
                uiSampleItem1 = null;
                uiAuthOptional = false;
                uiInputItem2 = null;
            }
            if (uiSampleItem2 != null) {
                uiSampleItem2PlaceHolder = uiSampleItem2.getPlaceHolder();
                uiSampleItem2Drawable = uiSampleItem2.getDrawable();
            } else {
                uiSampleItem2PlaceHolder = null;
                uiSampleItem2Drawable = null;
            }
            // Visibility depends on index 1 only. isSampleVisible follows getSampleItem(1) and
            // isItemVisible follows getInputItem(1), whatever index 0 returns.
            isSampleVisible = uiSampleItem2 != null;
            boolean uiAuthRequired = !uiAuthOptional;
            isItemVisible = uiInputItem2 != null;
            if (uiDirtyFlags != 0L) {
                dirtyFlags |= uiAuthRequired ? 0x4000L : 0x2000L;
            }
            if (uiSampleItem1 != null) {
                uiSampleItem1PlaceHolder = uiSampleItem1.getPlaceHolder();
                uiSampleItem1Drawable = uiSampleItem1.getDrawable();
            } else {
                uiSampleItem1Drawable = null;
                uiSampleItem1PlaceHolder = null;
            }
            if (uiInputItem2 != null) {
                uiInputItem2Title = uiInputItem2.getTitle();
                uiInputItem2Hint = uiInputItem2.getHint();
            } else {
                uiInputItem2Hint = null;
                uiInputItem2Title = null;
            }
            if (uiInputItem1 != null) {
                uiInputItem1Title = uiInputItem1.getTitle();
                uiInputItem1Hint = uiInputItem1.getHint();
            } else {
                uiInputItem1Hint = null;
                uiInputItem1Title = null;
            }
            // Picks one of two fixed title strings: the first when authOptional is false
            // (including when ui is null), the second otherwise.
            materialTitle = uiAuthRequired ? "\u8ba4\u8bc1\u6750\u6599" : "\u8ba4\u8bc1\u6750\u6599\uff08\u4efb\u9009\u4e00\uff09";
        } else {
            uiInputItem1Hint = null;
            isSampleVisible = false;
            uiSampleItem1Drawable = null;
            uiInputItem2Hint = null;
            uiSampleItem1PlaceHolder = null;
            materialTitle = null;
            uiSampleItem2PlaceHolder = null;
            uiSampleItem2Drawable = null;
            isItemVisible = false;
            uiInputItem2Title = null;
            uiInputItem1Title = null;
        }
        java.lang.String viewModelInputItem1Get;
        boolean isPhoto2Empty;
        boolean isPhoto1Empty;
        java.lang.String viewModelAttentionStrGet;
        boolean hasAttention;
        boolean isInputEditable;
        java.lang.String viewModelPhotoOption2Get;
        Function1 viewModelInputCallback;
        android.graphics.drawable.Drawable etIdEndIcon;
        java.lang.String viewModelInputItem2Get;
        boolean hasPhoto2;
        Function0 viewModelSubmitClick;
        java.lang.String viewModelPhotoOption1Get;
        android.text.InputFilter[] viewModelInputItem1FilterGetValue;
        boolean hasPhoto1;
        android.graphics.drawable.Drawable etNameEndIcon;
        android.text.InputFilter[] viewModelInputItem2FilterGetValue;
        // 0x1bf covers a full rebind, a new view model and all six observable bits, which is
        // everything except a ui-only change. For example, dirtyFlags 0x40 skips this whole
        // section and leaves every view model value at its default.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            // Each sub-block tests 0x180 plus its own bit. For example, a photoOption2 change
            // (0x1) re-reads only photoOption2, while a new view model (0x80) re-reads all six.
            if ((dirtyFlags & 0x181L) != 0L) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhotoOption2;
                if (viewModel != null) {
                    viewModelPhotoOption2 = viewModel.photoOption2;
                } else {
                    viewModelPhotoOption2 = null;
                }
                // updateRegistration moves the listener for local field 0 to the current
                // photoOption2 instance, or drops it when that is null. Fields of a replaced view
                // model then stop triggering rebinds.
                updateRegistration(0, viewModelPhotoOption2);
                if (viewModelPhotoOption2 != null) {
                    viewModelPhotoOption2Get = viewModelPhotoOption2.get();
                } else {
                    viewModelPhotoOption2Get = null;
                }
                // Only null counts as no photo, so hasPhoto2 and isPhoto2Empty are opposites
                // whenever this block runs.
                hasPhoto2 = viewModelPhotoOption2Get != null;
                isPhoto2Empty = viewModelPhotoOption2Get == null;
            } else {
                viewModelPhotoOption2Get = null;
                hasPhoto2 = false;
                isPhoto2Empty = false;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInputItem1;
                if (viewModel != null) {
                    viewModelInputItem1 = viewModel.inputItem1;
                } else {
                    viewModelInputItem1 = null;
                }
                updateRegistration(1, viewModelInputItem1);
                if (viewModelInputItem1 != null) {
                    viewModelInputItem1Get = viewModelInputItem1.get();
                } else {
                    viewModelInputItem1Get = null;
                }
            } else {
                viewModelInputItem1Get = null;
            }
            // Filters and callbacks are read without any registration. Reassigning submitClick,
            // inputCallback or the filter holders on the same view model does not refresh the
            // views; only setViewModel or invalidateAll reapplies them. With a null view model,
            // all four stay null.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                viewModelInputItem1FilterGetValue = (android.text.InputFilter[]) viewModel.inputItem1Filter.getValue();
                viewModelSubmitClick = viewModel.submitClick;
                viewModelInputCallback = viewModel.inputCallback;
                viewModelInputItem2FilterGetValue = (android.text.InputFilter[]) viewModel.inputItem2Filter.getValue();
            } else {
                viewModelSubmitClick = null;
                viewModelInputItem2FilterGetValue = null;
                viewModelInputCallback = null;
                viewModelInputItem1FilterGetValue = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAttentionStr;
                if (viewModel != null) {
                    viewModelAttentionStr = viewModel.attentionStr;
                } else {
                    viewModelAttentionStr = null;
                }
                updateRegistration(2, viewModelAttentionStr);
                if (viewModelAttentionStr != null) {
                    viewModelAttentionStrGet = viewModelAttentionStr.get();
                } else {
                    viewModelAttentionStrGet = null;
                }
                hasAttention = viewModelAttentionStrGet != null;
            } else {
                viewModelAttentionStrGet = null;
                hasAttention = false;
            }
            // Bit 0x8 is the inputIsSelectMode change; the mask also fires on a full rebind or a
            // new view model.
            long selectModeDirtyFlags = dirtyFlags & 0x188L;
            if (selectModeDirtyFlags != 0L) {
                androidx.databinding.ObservableBoolean viewModelInputIsSelectMode;
                if (viewModel != null) {
                    viewModelInputIsSelectMode = viewModel.inputIsSelectMode;
                } else {
                    viewModelInputIsSelectMode = null;
                }
                updateRegistration(3, viewModelInputIsSelectMode);
                boolean viewModelInputIsSelectModeGet;
                if (viewModelInputIsSelectMode != null) {
                    viewModelInputIsSelectModeGet = viewModelInputIsSelectMode.get();
                } else {
                    viewModelInputIsSelectModeGet = false;
                }
                if (selectModeDirtyFlags != 0L) {
                    if (viewModelInputIsSelectModeGet) {
                        dirtyFlags |= 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                }
                // isInputEditable feeds setFocusable on both inputs. A null view model or a null
                // inputIsSelectMode reads as false, so the inputs stay focusable and get no end
                // icon.
                isInputEditable = !viewModelInputIsSelectModeGet;
                // in select mode the inputs show an arrow instead of taking typed text
                if (viewModelInputIsSelectModeGet) {
                    etNameEndIcon = AppCompatResources.getDrawable(etName.getContext(), DrawableRes.mine_ic_right_arrow);
                } else {
                    etNameEndIcon = null;
                }
                etIdEndIcon = viewModelInputIsSelectModeGet ? AppCompatResources.getDrawable(etId.getContext(), DrawableRes.mine_ic_right_arrow) : null;
            } else {
                etNameEndIcon = null;
                etIdEndIcon = null;
                isInputEditable = false;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhotoOption1;
                if (viewModel != null) {
                    viewModelPhotoOption1 = viewModel.photoOption1;
                } else {
                    viewModelPhotoOption1 = null;
                }
                updateRegistration(4, viewModelPhotoOption1);
                if (viewModelPhotoOption1 != null) {
                    viewModelPhotoOption1Get = viewModelPhotoOption1.get();
                } else {
                    viewModelPhotoOption1Get = null;
                }
                hasPhoto1 = viewModelPhotoOption1Get != null;
                isPhoto1Empty = viewModelPhotoOption1Get == null;
            } else {
                viewModelPhotoOption1Get = null;
                hasPhoto1 = false;
                isPhoto1Empty = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInputItem2;
                if (viewModel != null) {
                    viewModelInputItem2 = viewModel.inputItem2;
                } else {
                    viewModelInputItem2 = null;
                }
                updateRegistration(5, viewModelInputItem2);
                if (viewModelInputItem2 != null) {
                    viewModelInputItem2Get = viewModelInputItem2.get();
                } else {
                    viewModelInputItem2Get = null;
                }
            } else {
                viewModelInputItem2Get = null;
            }
        } else {
            // With no view model work pending, these defaults are never applied, because every
            // later apply block checks a mask inside 0x1bf.
            viewModelInputItem1FilterGetValue = null;
            etNameEndIcon = null;
            isInputEditable = false;
            viewModelInputCallback = null;
            viewModelInputItem2FilterGetValue = null;
            etIdEndIcon = null;
            viewModelInputItem1Get = null;
            viewModelPhotoOption2Get = null;
            viewModelAttentionStrGet = null;
            viewModelInputItem2Get = null;
            viewModelPhotoOption1Get = null;
            viewModelSubmitClick = null;
            hasPhoto1 = false;
            hasPhoto2 = false;
            hasAttention = false;
            isPhoto2Empty = false;
            isPhoto1Empty = false;
        }
        // Applied under 0x188, so the end icon and the focusability of both inputs always change
        // together.
        if ((dirtyFlags & 0x188L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.etName, etNameEndIcon);
            this.etName.setFocusable(isInputEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.etId, etIdEndIcon);
            this.etId.setFocusable(isInputEditable);
        }
        // Every value here comes from ui. By index: sampleHintText and sampleImage2 take sample 0,
        // while sampleImage1 and photoOption1Text take sample 1. inputTitleText2 and etName's hint
        // take input 0, while inputTitleText1 and etId's hint take input 1.
        if ((dirtyFlags & 0x140L) != 0L) {
            this.etName.setHint(uiInputItem1Hint);
            this.etId.setHint(uiInputItem2Hint);
            com.garvenix.feature.utils.Compat.visible(this.etId, isItemVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sampleHintText, uiSampleItem1PlaceHolder);
            com.garvenix.feature.utils.Compat.visible(this.sampleContainer, isSampleVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sampleImage1, uiSampleItem2Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoOption1Text, uiSampleItem2PlaceHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTitleText2, uiInputItem1Title);
            com.garvenix.feature.utils.Compat.visible(this.inputDivider, isItemVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTitleText1, uiInputItem2Title);
            com.garvenix.feature.utils.Compat.visible(this.inputTitleText1, isItemVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialTitleText, materialTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sampleImage2, uiSampleItem1Drawable);
        }
        // etName's text follows inputItem1. Bit 0x2 fires both on outside changes and on the echo
        // of nameInputListener's own write.
        if ((dirtyFlags & 0x182L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelInputItem1Get);
        }
        // Runs under 0x180 only. The same inputCallback object is passed, with false, for both
        // inputs and all four photo views; submitClick is bound to inputHintText alone.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.etName.setFilters(viewModelInputItem1FilterGetValue);
            BindingAdapters.setClickAction(this.etName, viewModelInputCallback, false);
            this.etId.setFilters(viewModelInputItem2FilterGetValue);
            BindingAdapters.setClickAction(this.etId, viewModelInputCallback, false);
            BindingAdapters.setClickAction(this.sdvPhoto1, viewModelInputCallback, false);
            BindingAdapters.setClickAction(this.sdvPhoto2, viewModelInputCallback, false);
            BindingAdapters.setClickAction(this.ivPhoto1Icon, viewModelInputCallback, false);
            BindingAdapters.setClickAction(this.ivPhoto2Icon, viewModelInputCallback, false);
            BindingAdapters.setOnClick(this.inputHintText, viewModelSubmitClick);
        }
        // Only a full rebind installs the two text watchers and the rounded backgrounds, so they
        // are set once per invalidateAll rather than on every ui or view model change. The
        // watchers carry only the after-change inverse listeners. Both photo containers use the
        // same color and dp10 radius resources.
        if ((dirtyFlags & 0x100L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputItem1Listener);
            com.garvenix.feature.utils.Compat.setRoundBg(this.photoContainer1, getColorFromResource(this.photoContainer1, R.color.gray_fbfbfb), this.photoContainer1.getResources().getDimension(R.dimen.dp10));
            com.garvenix.feature.utils.Compat.setRoundBg(this.photoContainer2, getColorFromResource(this.photoContainer2, R.color.gray_fbfbfb), this.photoContainer2.getResources().getDimension(R.dimen.dp10));
        }
        // etId's text follows inputItem2 through bit 0x20, including the echo from
        // inputItem1Listener's write.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId, viewModelInputItem2Get);
        }
        // photoOption1's URL goes to sdvPhoto1. ivPhoto1Icon gets hasPhoto1 and sampleHintText
        // gets isPhoto1Empty, so the two receive opposite flags for the same URL.
        if ((dirtyFlags & 0x190L) != 0L) {
            AppContext.loadImage(this.sdvPhoto1, viewModelPhotoOption1Get, 0, null, null, 0);
            com.garvenix.feature.utils.Compat.visible(this.ivPhoto1Icon, hasPhoto1);
            com.garvenix.feature.utils.Compat.visible(this.sampleHintText, isPhoto1Empty);
        }
        // photoOption2 drives sdvPhoto2. For example, a non-null URL passes true for ivPhoto2Icon
        // and false for photoOption1Text; a null URL passes the reverse.
        if ((dirtyFlags & 0x181L) != 0L) {
            AppContext.loadImage(this.sdvPhoto2, viewModelPhotoOption2Get, 0, null, null, 0);
            com.garvenix.feature.utils.Compat.visible(this.ivPhoto2Icon, hasPhoto2);
            com.garvenix.feature.utils.Compat.visible(this.photoOption1Text, isPhoto2Empty);
        }
        // hasAttention is true only when attentionStr holds a non-null value, so a null message is
        // both set as text and passed as false.
        if ((dirtyFlags & 0x184L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionText, viewModelAttentionStrGet);
            com.garvenix.feature.utils.Compat.visible(this.attentionText, hasAttention);
        }
    }
}
