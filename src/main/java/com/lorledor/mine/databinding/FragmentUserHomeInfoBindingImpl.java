/*
 * Binds the user home info layout to three variables and to ten observables read from them: a
 * Boolean home-page flag, a UserHomeInfoFragment and a UserHomeInfoViewModel. Setters and
 * observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, reads only the sources whose bits are set, and re-registers each
 * observable in its local slot. It then pushes the values to views through BindingAdapters, Compat
 * and TextViewBindingAdapter, and finally flushes the nested recent-dynamic stub binding. Bits 0x1
 * to 0x200 belong to observable slots 0 to 9, bits 0x400 to 0x1000 to the three variables, and bit
 * 0x2000 to a full rebind.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.common.entity.Label;
import com.lorledor.common.entity.Mark;
import com.lorledor.mine.binders.LabelBinder;
import com.lorledor.mine.fragment.UserHomeInfoFragment;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;
import com.lorledor.mine_service.entity.Auth;
import com.garvenix.feature.utils.Compat;

import app.im.BindingAdapters;
import com.lorledor.mine.R;
import com.lorledor.mine.R;
import com.lorledor.mine.R;
import app.ui.refresh2.SpacingItemDecoration;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class FragmentUserHomeInfoBindingImpl extends FragmentUserHomeInfoBinding  {

    /**
     * Lists the view ids that mapBindings must find by id rather than by binding tag, each with
     * its slot in the bindings array; only the recent-dynamic stub is listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The stub lands in slot 13, which the private constructor wraps in a ViewStubProxy so
        // that its binding can be reached once it inflates.
        sViewsWithIds.put(R.id.stub_recent_dynamic, 13);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.view.View baseInfoView;
    @NonNull
    public final android.view.View authCenterView;
    @NonNull
    public final android.view.View personInfoView;
    @NonNull
    public final android.widget.TextView personInfoText;
    @NonNull
    public final android.widget.TextView baseInfoText;

    /**
     * Used on an already-inflated root: mapBindings walks the hierarchy into a 28-slot array, and
     * the private constructor then takes the views out of it by index.
     */
    public FragmentUserHomeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    /**
     * Every index here must match the slot mapBindings assigned; a view of another type at an
     * index would fail its cast with ClassCastException.
     */
    private FragmentUserHomeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding tracks, matching cases 0 to 9 in
        // onFieldChange and the slot numbers passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.lorledor.mine.view.SoundWaveView) bindings[3]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tag each view carried for mapBindings once the view is held in a field; the
        // full pass in executeBindings later puts its own tags on some of these views.
        this.personLabelView.setTag(null);
        this.iconCarView.setTag(null);
        this.iconEduView.setTag(null);
        this.iconHouseView.setTag(null);
        this.iconIdView.setTag(null);
        this.iconJobView.setTag(null);
        this.personLabelGroup.setTag(null);
        // Views with no field in the parent class are captured here from slots 0, 11, 16, 2, 4 and
        // 9, in that order.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.baseInfoView = (android.view.View) bindings[11];
        this.baseInfoView.setTag(null);
        this.authCenterView = (android.view.View) bindings[16];
        this.authCenterView.setTag(null);
        this.personInfoView = (android.view.View) bindings[2];
        this.personInfoView.setTag(null);
        this.personInfoText = (android.widget.TextView) bindings[4];
        this.personInfoText.setTag(null);
        this.baseInfoText = (android.widget.TextView) bindings[9];
        this.baseInfoText.setTag(null);
        this.infoLabelList.setTag(null);
        this.personLabelList.setTag(null);
        this.soundWaveView.setTag(null);
        this.viewVoice.setTag(null);
        this.viewVoiceDivider.setTag(null);
        this.voiceBarView.setTag(null);
        // The stub proxy gets this binding as its container, so a binding inflated from the stub
        // later is tied to this one.
        this.stubRecentDynamic.setContainingBinding(this);
        this.tvAuthCenter.setTag(null);
        this.tvCtiy.setTag(null);
        this.tvHeight.setTag(null);
        this.tvPersonLabel.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserNote.setTag(null);
        this.tvUserSelfIntro.setTag(null);
        this.tvWork.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first pass; bit 0x2000 alone is enough, because every mask tested in
        // executeBindings includes it.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than ORing it, which discards any pending partial bits; this is
     * harmless because 0x2000 by itself makes every branch in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or an observable sets any bit until executeBindings zeroes
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a generic variable id to its typed setter: 8 to setIsHomePage, 16 to setUi and 19 to
     * setViewModel. A wrong object type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setIsHomePage((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setUi((com.lorledor.mine.fragment.UserHomeInfoFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.UserHomeInfoViewModel) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false, so the caller learns this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters stores the reference, sets its own bit (0x400, 0x800 or 0x1000),
     * notifies listeners under the variable id and requests a rebind. A null value is accepted,
     * and executeBindings then reads it as false, zero or null.
     */
    @Override
    public void setIsHomePage(@Nullable java.lang.Boolean IsHomePage) {
        this.mIsHomePage = IsHomePage;
        synchronized(this) {
            // Bit 0x400 drives the mark level texts (mask 0x2c80) and the home-page visibility and
            // font branch (mask 0x2400).
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable com.lorledor.mine.fragment.UserHomeInfoFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x800 makes executeBindings read the click listener, the auth state and the mark
            // state from the fragment again.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorledor.mine.viewmodel.UserHomeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 forces every branch that reads the view model, since each mask of the
            // form 0x3xxx contains it.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration, and a true return tells the framework that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVoiceLen((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUserNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUserHomePage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAgeHeightAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInfoLabels((androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Label>) object, fieldId);
            case 5 :
                return onChangeUiUserAuth((androidx.databinding.ObservableField<com.lorledor.mine_service.entity.Auth>) object, fieldId);
            case 6 :
                return onChangeViewModelVoiceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeUiUserMark((androidx.databinding.ObservableField<com.lorledor.common.entity.Mark>) object, fieldId);
            case 8 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPersonLabels((androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Label>) object, fieldId);
        }
        return false;
    }
    /**
     * All ten handlers share one shape: fieldId 0 means the whole observable changed, so the
     * slot's bit (1 << slot) is set and true is returned; for example, slot 5 (auth) sets 0x20.
     * Any other property id is ignored and returns false, so it triggers no rebind.
     */
    private boolean onChangeViewModelVoiceLen(androidx.databinding.ObservableInt ViewModelVoiceLen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNote(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserHomePage(androidx.databinding.ObservableBoolean ViewModelIsUserHomePage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeHeightAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeHeightAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoLabels(androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Label> ViewModelInfoLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiUserAuth(androidx.databinding.ObservableField<com.lorledor.mine_service.entity.Auth> UiUserAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelVoiceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiUserMark(androidx.databinding.ObservableField<com.lorledor.common.entity.Mark> UiUserMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonLabels(androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Label> ViewModelPersonLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it snapshots the dirty bits, reads sources only for the bits that are
     * set, derives values, and then writes the views under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change that arrives mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHomePage = mIsHomePage;
        UserHomeInfoFragment ui = mUi;
        UserHomeInfoViewModel viewModel = mViewModel;
        // Locals start at 0, false or null, so a null fragment, view model, observable or observed
        // value reaches the views as those defaults.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHomePage = false;
        int uiUserAuthCar = 0;
        int uiUserAuthHouse = 0;
        int uiUserAuthId = 0;
        int uiUserAuthJob = 0;
        int uiUserAuthEdu = 0;
        Function0<Unit> uiCarClick = null;
        Function0<Unit> uiHouseClick = null;
        Function0<Unit> uiIdClick = null;
        Function0<Unit> uiJobClick = null;
        Function0<Unit> uiEduClick = null;
        Function1<View, Unit> uiItemClickListener = null;
        int uiUserMarkSelf = 0;
        int uiUserMarkBase = 0;
        int uiUserMarkLabel = 0;
        int viewModelVoiceLen = 0;
        java.lang.String userNote = null;
        boolean viewModelIsUserHomePageGet = false;
        java.lang.String ageHeightAddress = null;
        ArrayList<LabelBinder> viewModelLabelBinders = null;
        SpacingItemDecoration viewModelConfig = null;
        ObservableArrayList<Label> viewModelInfoLabels = null;
        ObservableField<java.lang.String> viewModelVoiceUrl = null;
        java.lang.String viewModelVoiceUrlGet = null;
        java.lang.String nickName = null;
        ObservableArrayList<Label> viewModelPersonLabels = null;
        boolean hasPersonLabels = false;
        boolean viewModelVoiceUrlNotNull = false;
        boolean voiceVisible = false;

        // Mask 0x2c80 covers full rebind, ui, isHomePage and mark slot 7. The unboxed flag
        // computed here also serves the 0x2400 branch, whose bits both lie inside this mask.
        long markFlags = dirtyFlags & 0x2c80L;
        if (markFlags != 0) {
                // safeUnbox turns a null Boolean into false, so an unset home-page flag behaves as
                // false.
                androidxDatabindingViewDataBindingSafeUnboxIsHomePage = ViewDataBinding.safeUnbox(isHomePage);
        }
        // Outer guard for all reads from the fragment: mask 0x2ca0 is full rebind, ui, isHomePage,
        // auth slot 5 and mark slot 7.
        if ((dirtyFlags & 0x2ca0L) != 0) {
            // The item click callback depends only on the fragment reference, so it is read again
            // only on bit 0x800 or a full rebind.
            if ((dirtyFlags & 0x2800L) != 0 && ui != null) {
                // read ui.itemClickListener
                uiItemClickListener = ui.getItemClick();
            }
            // The auth section runs on a full rebind, a ui change or a change of the auth
            // observable.
            if ((dirtyFlags & 0x2820L) != 0) {
                ObservableField<Auth> uiUserAuth = null;
                if (ui != null) {
                    // read ui.userAuth
                    uiUserAuth = ui.getAuthState();
                }
                // Registering slot 5 with the current observable moves the listener when the
                // fragment changes; passing null stops listening to the old one.
                updateRegistration(5, uiUserAuth);

                Auth uiUserAuthGet = null;
                if (uiUserAuth != null) {
                    // read ui.userAuth.get()
                    uiUserAuthGet = uiUserAuth.get();
                }
                // With no Auth value, all five levels stay 0, and the icons and callbacks below
                // are built for level 0.
                if (uiUserAuthGet != null) {
                    uiUserAuthCar = uiUserAuthGet.getCar();
                    uiUserAuthHouse = uiUserAuthGet.getHouse();
                    uiUserAuthId = uiUserAuthGet.getId();
                    uiUserAuthJob = uiUserAuthGet.getJob();
                    uiUserAuthEdu = uiUserAuthGet.getEdu();
                }
                // A fresh callback is built for each icon every time this section runs, capturing
                // the current level, so a click always reflects the latest auth state.
                if (ui != null) {
                    // the last argument is the auth item type
                    uiCarClick = ui.showAuthDialog(uiUserAuthCar, 4);
                    uiHouseClick = ui.showAuthDialog(uiUserAuthHouse, 3);
                    uiIdClick = ui.showAuthDialog(uiUserAuthId, 0);
                    uiJobClick = ui.showAuthDialog(uiUserAuthJob, 1);
                    uiEduClick = ui.showAuthDialog(uiUserAuthEdu, 2);
                }
            }
            // The mark levels are read under the same mask as the unboxed flag because both feed
            // textViewTextLevel together.
            if (markFlags != 0) {
                ObservableField<Mark> uiUserMark = null;
                if (ui != null) {
                    // read ui.userMark
                    uiUserMark = ui.getMarkState();
                }
                // Slot 7 tracks the mark observable; with a null fragment the registration is
                // dropped and the three levels stay 0.
                updateRegistration(7, uiUserMark);

                Mark uiUserMarkGet = null;
                if (uiUserMark != null) {
                    // read ui.userMark.get()
                    uiUserMarkGet = uiUserMark.get();
                }
                if (uiUserMarkGet != null) {
                    uiUserMarkSelf = uiUserMarkGet.getSelf();
                    uiUserMarkLabel = uiUserMarkGet.getLabel();
                    uiUserMarkBase = uiUserMarkGet.getBase();
                }
            }
        }
        // Outer guard for view-model reads: mask 0x335f is full rebind, viewModel, and slots 0 to
        // 4, 6, 8 and 9.
        if ((dirtyFlags & 0x335fL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableInt viewModelVoiceLenInt = null;
                if (viewModel != null) {
                    // read viewModel.voiceLen
                    viewModelVoiceLenInt = viewModel.getSex();
                }
                // Slot 0 holds the ObservableInt from getSex(), and its value becomes the length
                // passed to soundWaveView.setLen.
                updateRegistration(0, viewModelVoiceLenInt);

                if (viewModelVoiceLenInt != null) {
                    viewModelVoiceLen = viewModelVoiceLenInt.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<java.lang.String> viewModelUserNote = null;
                if (viewModel != null) {
                    // read viewModel.userNote
                    viewModelUserNote = viewModel.getSignature();
                }
                updateRegistration(1, viewModelUserNote);

                if (viewModelUserNote != null) {
                    userNote = viewModelUserNote.get();
                }
            }
            // Mask 0x3044 includes URL slot 6 as well as slot 2, because the voice visibility
            // derived from this boolean also depends on the URL.
            if ((dirtyFlags & 0x3044L) != 0) {
                ObservableBoolean viewModelIsUserHomePage = null;
                if (viewModel != null) {
                    // read viewModel.isUserHomePage
                    viewModelIsUserHomePage = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsUserHomePage);

                if (viewModelIsUserHomePage != null) {
                    viewModelIsUserHomePageGet = viewModelIsUserHomePage.get();
                }
                // Records the branch taken in bits kept only in the local copy: 0x8000 when the
                // boolean from isLoading() is true, 0x4000 when it is false. Only 0x8000 is acted
                // on, by reading the URL below.
                if (viewModelIsUserHomePageGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<java.lang.String> viewModelAgeHeightAddress = null;
                if (viewModel != null) {
                    // read viewModel.ageHeightAddress
                    viewModelAgeHeightAddress = viewModel.getIntro();
                }
                updateRegistration(3, viewModelAgeHeightAddress);

                if (viewModelAgeHeightAddress != null) {
                    ageHeightAddress = viewModelAgeHeightAddress.get();
                }
            }
            // Label binders and item decoration are read only on a full rebind or a view model
            // change; they are not observed, so later changes inside the view model do not rebind
            // them.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // read viewModel.labelBinders
                viewModelLabelBinders = viewModel.getLabelBinders();
                // read viewModel.config
                viewModelConfig = viewModel.getConfig();
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoLabels
                    viewModelInfoLabels = viewModel.getLabels();
                }
                // Slot 4 watches the info label list, so any change to that list sets 0x10 and
                // rebinds the items of infoLabelList.
                updateRegistration(4, viewModelInfoLabels);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.voiceUrl
                    viewModelVoiceUrl = viewModel.getLocation();
                }
                updateRegistration(6, viewModelVoiceUrl);

                if (viewModelVoiceUrl != null) {
                    viewModelVoiceUrlGet = viewModelVoiceUrl.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<java.lang.String> viewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                updateRegistration(8, viewModelNickName);

                if (viewModelNickName != null) {
                    nickName = viewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.personLabels
                    viewModelPersonLabels = viewModel.getLabelList();
                }
                // Slot 9 watches the person label list; a null or empty list gives hasPersonLabels
                // false (size 0 hides the group), while size 3 gives true.
                updateRegistration(9, viewModelPersonLabels);

                // read viewModel.personLabels.size() > 0
                hasPersonLabels = (viewModelPersonLabels != null ? viewModelPersonLabels.size() : 0) > 0;
            }
        }
        // Reached only when the boolean was true; the URL is read again here because the 0x3040
        // branch is skipped when only slot 2 is dirty.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelVoiceUrl = viewModel.getLocation();
            }
            updateRegistration(6, viewModelVoiceUrl);

            if (viewModelVoiceUrl != null) {
                viewModelVoiceUrlGet = viewModelVoiceUrl.get();
            }
            // This is only a null check; an empty string still passes here and is handled under
            // bit 0x20000.
            viewModelVoiceUrlNotNull = viewModelVoiceUrlGet != null;
        }
        // Combines the two inputs: the flag stays true only if the boolean was true and the URL is
        // non-null. The outcome is recorded as local bit 0x20000 when true and 0x10000 when false.
        if ((dirtyFlags & 0x3044L) != 0) {
            // read viewModel.isUserHomePage.get() ? viewModel.voiceUrl.get() != null : false
            if (!viewModelIsUserHomePageGet) {
                viewModelVoiceUrlNotNull = false;
            }
            if (viewModelVoiceUrlNotNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        else {
            // When no voice input is dirty, the flag is false and soundWaveView visibility is left
            // untouched below, because voiceFlags is 0.
            viewModelVoiceUrlNotNull = false;
        }
        // Last step of the voice check: a non-null URL counts as visible unless it is empty. For
        // example, boolean true with URL "" gives the flag true and isEmpty true, so voiceVisible
        // is false; any non-empty URL gives true.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelVoiceUrl = viewModel.getLocation();
            }
            updateRegistration(6, viewModelVoiceUrl);

            if (viewModelVoiceUrl != null) {
                viewModelVoiceUrlGet = viewModelVoiceUrl.get();
            }
            voiceVisible = !(viewModelVoiceUrlGet != null ? viewModelVoiceUrlGet.isEmpty() : false);
        }
        long voiceFlags = dirtyFlags & 0x3044L;
        // Forces visibility false when no voice input is dirty or when the boolean-and-non-null
        // check failed, so no value from an earlier step leaks through.
        if (voiceFlags == 0 || !viewModelVoiceUrlNotNull) {
            voiceVisible = false;
        }
            // batch finished
            if ((dirtyFlags & 0x2000L) != 0) {
                // Runs only on a full rebind: gives the four section views and four texts fixed
                // tags, and gives the four texts a rounded background built from a color resource
                // and a dimension resource.
                this.personLabelView.setTag("http://mine/person_label");
                this.baseInfoView.setTag("http://mine/base_info");
                this.authCenterView.setTag("http://mine/auth_center");
                this.personInfoView.setTag("http://mine/person_info");
                this.personInfoText.setTag("http://mine/person_info");
                Compat.setRoundBg(this.personInfoText, getColorFromResource(this.personInfoText, R.color.red_ed7474), this.personInfoText.getResources().getDimension(R.dimen.dp10));
                this.baseInfoText.setTag("http://mine/base_info");
                Compat.setRoundBg(this.baseInfoText, getColorFromResource(this.baseInfoText, R.color.red_ed7474), this.baseInfoText.getResources().getDimension(R.dimen.dp10));
                this.tvAuthCenter.setTag("http://mine/auth_center");
                Compat.setRoundBg(this.tvAuthCenter, getColorFromResource(this.tvAuthCenter, R.color.red_ed7474), this.tvAuthCenter.getResources().getDimension(R.dimen.dp10));
                this.tvPersonLabel.setTag("http://mine/person_label");
                Compat.setRoundBg(this.tvPersonLabel, getColorFromResource(this.tvPersonLabel, R.color.red_ed7474), this.tvPersonLabel.getResources().getDimension(R.dimen.dp10));
            }
            // All four section views share the single click listener from the fragment; a null
            // fragment passes null to each of them.
            if ((dirtyFlags & 0x2800L) != 0) {
                BindingAdapters.setClickAction(this.personLabelView, uiItemClickListener, false);
                BindingAdapters.setClickAction(this.baseInfoView, uiItemClickListener, false);
                BindingAdapters.setClickAction(this.authCenterView, uiItemClickListener, false);
                BindingAdapters.setClickAction(this.personInfoView, uiItemClickListener, false);
            }
            // Each auth icon gets an image chosen by its level and its own dialog callback; all
            // ten writes happen together whenever auth or ui is dirty.
            if ((dirtyFlags & 0x2820L) != 0) {
                BindingAdapters.imageViewRes(this.iconCarView, uiUserAuthCar);
                BindingAdapters.setOnClick(this.iconCarView, uiCarClick);
                BindingAdapters.imageViewRes(this.iconEduView, uiUserAuthEdu);
                BindingAdapters.setOnClick(this.iconEduView, uiEduClick);
                BindingAdapters.imageViewRes(this.iconHouseView, uiUserAuthHouse);
                BindingAdapters.setOnClick(this.iconHouseView, uiHouseClick);
                BindingAdapters.imageViewRes(this.iconIdView, uiUserAuthId);
                BindingAdapters.setOnClick(this.iconIdView, uiIdClick);
                BindingAdapters.imageViewRes(this.iconJobView, uiUserAuthJob);
                BindingAdapters.setOnClick(this.iconJobView, uiJobClick);
            }
            // The person label group is shown only for a non-empty list, and its items are rebound
            // from the same list.
            if ((dirtyFlags & 0x3200L) != 0) {
                Compat.visible(this.personLabelGroup, hasPersonLabels);
                BindingAdapters.bindItems(this.personLabelList, viewModelPersonLabels);
            }
            // The three level texts are rewritten when the marks, the fragment or the home-page
            // flag change.
            if ((dirtyFlags & 0x2c80L) != 0) {
                BindingAdapters.textViewTextLevel(this.personInfoText, uiUserMarkSelf, androidxDatabindingViewDataBindingSafeUnboxIsHomePage);
                BindingAdapters.textViewTextLevel(this.baseInfoText, uiUserMarkBase, androidxDatabindingViewDataBindingSafeUnboxIsHomePage);
                BindingAdapters.textViewTextLevel(this.tvPersonLabel, uiUserMarkLabel, androidxDatabindingViewDataBindingSafeUnboxIsHomePage);
            }
            // Both recycler views receive the same binder list and decoration from the view model;
            // the stub's binding receives the view model only if the stub has already inflated.
            if ((dirtyFlags & 0x3000L) != 0) {
                BindingAdapters.setRecyclerItemBinders(this.infoLabelList, (java.util.List) viewModelLabelBinders);
                BindingAdapters.bindItemDecoration(this.infoLabelList, viewModelConfig);
                BindingAdapters.setRecyclerItemBinders(this.personLabelList, (java.util.List) viewModelLabelBinders);
                BindingAdapters.bindItemDecoration(this.personLabelList, viewModelConfig);
                // Id 19 is the same variable id that setVariable routes to setViewModel.
                if (this.stubRecentDynamic.isInflated()) {
                    this.stubRecentDynamic.getBinding().setVariable(19, viewModel);
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                BindingAdapters.bindItems(this.infoLabelList, viewModelInfoLabels);
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                this.soundWaveView.setLen(viewModelVoiceLen);
            }
            // Path and length are written independently, each on its own slot bit plus the 0x3000
            // bits.
            if ((dirtyFlags & 0x3040L) != 0) {
                this.soundWaveView.setPath(viewModelVoiceUrlGet);
            }
            // Visibility is written whenever slot 2, slot 6, viewModel or full-rebind bits were
            // set, using the result derived above.
            if (voiceFlags != 0) {
                Compat.visible(this.soundWaveView, voiceVisible);
            }
            // The home-page flag, false when null, toggles three voice views and the font style of
            // four texts.
            if ((dirtyFlags & 0x2400L) != 0) {
                Compat.visible(this.viewVoice, androidxDatabindingViewDataBindingSafeUnboxIsHomePage);
                Compat.visible(this.viewVoiceDivider, androidxDatabindingViewDataBindingSafeUnboxIsHomePage);
                Compat.visible(this.voiceBarView, androidxDatabindingViewDataBindingSafeUnboxIsHomePage);
                BindingAdapters.textViewIsCoolFont(this.tvCtiy, androidxDatabindingViewDataBindingSafeUnboxIsHomePage);
                BindingAdapters.textViewIsCoolFont(this.tvHeight, androidxDatabindingViewDataBindingSafeUnboxIsHomePage);
                BindingAdapters.textViewIsCoolFont(this.tvUserName, androidxDatabindingViewDataBindingSafeUnboxIsHomePage);
                BindingAdapters.textViewIsCoolFont(this.tvWork, androidxDatabindingViewDataBindingSafeUnboxIsHomePage);
            }
            // Each text view updates only on its own slot bit or a view model change; a null
            // source passes null text through.
            if ((dirtyFlags & 0x3100L) != 0) {
                TextViewBindingAdapter.setText(this.tvUserName, nickName);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                TextViewBindingAdapter.setText(this.tvUserNote, userNote);
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                TextViewBindingAdapter.setText(this.tvUserSelfIntro, ageHeightAddress);
            }
        // The nested binding from the stub runs its pending bindings in this same pass; before
        // inflation getBinding returns null and this step is skipped.
        if (this.stubRecentDynamic.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubRecentDynamic.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
