/*
 * Binds the conversation layout: maps the inflated views, pushes six variables and one observable
 * into them, and wires click handlers. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind; executeBindings then takes and clears those bits under the lock and
 * updates only the views whose inputs changed. The view model's match state is an ObservableInt
 * registered as local field 0, so its changes set bit 0x1 through onFieldChange. The included
 * recycler layout is a child binding that follows this binding's invalidation, lifecycle owner and
 * execution.
 */
package com.lorledor.message.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.im.BindingAdapters;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.core.ext.view.AppContext;
import com.lorledor.common.databinding.DialogSheetOptionBinding;
import com.lorledor.common.dialog.MenuSheetDialog;
import com.lorledor.message.entity.LikedUser;
import com.lorledor.message.ui.fragment.ConversationFragment;
import com.lorledor.message.ui.fragment.ConversationMoreClick;
import com.lorledor.message.ui.view.InputComponent;
import com.lorledor.message.ui.viewmodel.ConversationViewModel;
import com.garvenix.feature.databinding.BaseRecyclerWithRefreshBinding;
import com.garvenix.feature.refresh.BaseRecyclerItemBinder;
import com.garvenix.feature.utils.Compat;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    /**
     * Nine views are collected; the include sits inside the view at index 5, and its binding is
     * stored at index 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(5, new String[]{"base_recycler_with_refresh"}, new int[]{8}, new int[]{com.garvenix.feature.R.layout.base_recycler_with_refresh});
    }

    public final LinearLayout rootLayout;
    public final BaseRecyclerWithRefreshBinding recyclerBinding;
    /**
     * Created once and reused on later rebinds; only its value field is replaced.
     */
    public MoreMenuAction mUiMoreClickAndroidxDatabindingViewDataBindingKtxWindowWindowIsBaseClickListenerKotlinUnitList;
    public LikeAction mViewModelLikeUserAndroidxDatabindingViewDataBindingKtxWindowWindowIsBaseClickListenerKotlinUnitList;
    /**
     * Bits: 0x1 match state, 0x2 Ui, 0x4 FragManager, 0x8 User, 0x10 Owner, 0x20 IsAssistant, 0x40
     * ViewModel, 0x80 full invalidation.
     */
    public long mDirtyFlags;

    public FragmentConversationBindingImpl(DataBindingComponent bindingComponent,
                                           View root) {
        // mapBindings fills a nine-slot array with the views and the included binding, each at its
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    private FragmentConversationBindingImpl(DataBindingComponent component, View root, Object[]
            objects) {
        // The 1 is the number of observed local fields and matches the single match-state
        // registration.
        super(component, root, 1, (InputComponent) objects[7],
                (SimpleDraweeView) objects[2],
                (ImageView) objects[1],
                (ImageView) objects[4],
                (ConstraintLayout) objects[5],
                (TextView) objects[6],
                (TextView) objects[3]);
        // -1 sets every bit; invalidateAll below replaces it with 0x80.
        this.mDirtyFlags = -1L;
        this.inputComponent.setTag(null);
        this.avatar.setTag(null);
        this.likeButton.setTag(null);
        this.moreButton.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.recyclerBinding = (BaseRecyclerWithRefreshBinding) objects[8];
        // Makes the recycler binding a child of this one so it follows this binding's rebinds.
        setContainedBinding(this.recyclerBinding);
        this.containerLayout.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass apply every variable.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any bit of this binding is set or when the included binding has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x80 alone is enough because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x80L;
        }
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0, the match state, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserMatchState((ObservableInt) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserMatchState(ObservableInt ViewModelUserMatchState, int
            fieldId) {
        // fieldId 0 stands for a change to the whole observable; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids map to setters: 16 Ui, 5 FragManager, 17 User, 13 Owner, 7 IsAssistant, 19
        // ViewModel; an unknown id returns false and sets nothing.
        if (16 == variableId) {
            setUi((ConversationFragment) variable);
        } else if (5 == variableId) {
            setFragManager((FragmentManager) variable);
        } else if (17 == variableId) {
            setUser((LikedUser) variable);
        } else if (13 == variableId) {
            setOwner((LifecycleOwner) variable);
        } else if (7 == variableId) {
            setIsAssistant((Boolean) variable);
        } else if (19 == variableId) {
            setViewModel((ConversationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUi(ConversationFragment Ui) {
        this.mUi = Ui;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setFragManager(FragmentManager FragManager) {
        this.mFragManager = FragManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setUser(LikedUser User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setOwner(LifecycleOwner Owner) {
        this.mOwner = Owner;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setIsAssistant(Boolean IsAssistant) {
        this.mIsAssistant = IsAssistant;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included binding's observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one step under the lock, so changes that arrive during
        // this pass set new bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationFragment Ui = mUi;
        FragmentManager FragManager = mFragManager;
        LikedUser User = mUser;
        LifecycleOwner Owner = mOwner;
        Boolean IsAssistant = mIsAssistant;
        java.lang.String viewModelOtherAvar = null;
        java.lang.String viewModelOtherName = null;
        ConversationViewModel ViewModel = mViewModel;
        Function0<Unit> uiOpenUserHome_ = null;
        MoreMenuAction uiMoreClick = null;
        LikeAction viewModelLikeUser = null;
        int viewModelUserMatchState = 0;
        boolean viewModelUserMatchState_ = false;

        boolean androidxDatabindingViewDataBindingSafeUnbox_ = false;
        boolean androidxDatabindingViewDataBindingSafeUnbox__ = false;
        // 0x82 means Ui changed or a full invalidation; with a null Ui both handlers stay null,
        // and the click targets get null below.
        if ((dirtyFlags & 0x82L) != 0) {
            if (Ui != null) {
                if (mUiMoreClickAndroidxDatabindingViewDataBindingKtxWindowWindowIsBaseClickListenerKotlinUnitList == null) {
                    mUiMoreClickAndroidxDatabindingViewDataBindingKtxWindowWindowIsBaseClickListenerKotlinUnitList = new MoreMenuAction();
                }
                uiMoreClick = mUiMoreClickAndroidxDatabindingViewDataBindingKtxWindowWindowIsBaseClickListenerKotlinUnitList;
                // Points the cached action at the current fragment.
                uiMoreClick.value = Ui;

                uiOpenUserHome_ = Ui.getOpenUserHome();
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if (User != null) {

                // A null User leaves the name and avatar URL null, and those nulls are still
                // pushed to the views below.
                viewModelOtherName = User.getName_nick();


                viewModelOtherAvar = User.getImg_url_head();
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {


            // A null IsAssistant unboxes as false, so the input bar and more button are visible;
            // true hides both, and null or false shows both.
            if (IsAssistant != null) {
                // read IsAssistant
                androidxDatabindingViewDataBindingSafeUnbox__ = IsAssistant;
            }


            // read !IsAssistant
            androidxDatabindingViewDataBindingSafeUnbox_ = !androidxDatabindingViewDataBindingSafeUnbox__;
        }

        // Runs on a match-state change, a new view model or a full invalidation; the like action
        // is rebuilt only when the view model itself changed (0xc0).
        if ((dirtyFlags & 0xc1L) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {

                if (ViewModel != null) {
                    if (mViewModelLikeUserAndroidxDatabindingViewDataBindingKtxWindowWindowIsBaseClickListenerKotlinUnitList == null) {
                        mViewModelLikeUserAndroidxDatabindingViewDataBindingKtxWindowWindowIsBaseClickListenerKotlinUnitList = new LikeAction();
                    }
                    viewModelLikeUser = mViewModelLikeUserAndroidxDatabindingViewDataBindingKtxWindowWindowIsBaseClickListenerKotlinUnitList;
                    viewModelLikeUser.value = ViewModel;
                }
            }
            ObservableInt androidxDatabindingViewDataBindingViewModelUser = null;
            if (ViewModel != null) {
                // read ViewModel.userMatchState
                androidxDatabindingViewDataBindingViewModelUser = ViewModel.getMatchState();
            }
            // Registers field 0 on the current observable in place of any earlier one; a null view
            // model leaves nothing registered.
            updateRegistration(0, androidxDatabindingViewDataBindingViewModelUser);

            // With no view model the state stays 0, so the status text is hidden; only state 4
            // shows it.
            if (androidxDatabindingViewDataBindingViewModelUser != null) {
                // read ViewModel.userMatchState.get()
                viewModelUserMatchState = androidxDatabindingViewDataBindingViewModelUser.get();
            }


            // read ViewModel.userMatchState.get() == 4
            viewModelUserMatchState_ = (viewModelUserMatchState == 4);
        }
        // Views are updated only after every value has been read.
        if ((dirtyFlags & 0x84L) != 0) {
            this.inputComponent.setFragManager(FragManager);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.inputComponent.setOwner(Owner);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.inputComponent.setVisibility(androidxDatabindingViewDataBindingSafeUnbox_ ? View.VISIBLE : View.GONE);
            this.moreButton.setVisibility(androidxDatabindingViewDataBindingSafeUnbox_ ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The avatar image and the name text update together whenever User changes.
            AppContext.loadImage(this.avatar, viewModelOtherAvar, 0, null, null, 0);
            TextViewBindingAdapter.setText(this.nameText, viewModelOtherName);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The avatar and the name both open the user home through the same function from the
            // fragment.
            BindingAdapters.setOnClick(this.avatar, uiOpenUserHome_);
            BindingAdapters.setOnClick(this.moreButton, uiMoreClick);
            BindingAdapters.setOnClick(this.nameText, uiOpenUserHome_);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.setOnClick(this.likeButton, viewModelLikeUser);
            // The recycler's view model changes together with the like handler.
            this.recyclerBinding.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.statusText.setVisibility(viewModelUserMatchState_ ? View.VISIBLE : View.GONE);
        }
        // Runs the included binding's pending work last, after this binding's own views are set.
        executeBindingsOn(recyclerBinding);
    }

    /**
     * value must be set before invoke runs, because requireContext is called on it; invoke builds
     * two options with ids 1 and 2 and shows them in a menu sheet whose choices go to
     * ConversationMoreClick for the same fragment.
     */
    public static class MoreMenuAction implements Function0 {
        public ConversationFragment value;

        @Override
        public Object invoke() {
            ConversationFragment ui = value;
            Context myContext = ui.requireContext();
            ArrayList<MenuSheetDialog.Option> items = new ArrayList<>();
            items.add(new MenuSheetDialog.Option("解除匹配", true, 1));
            items.add(new MenuSheetDialog.Option("举报并拉黑", false, 2));
            ConversationMoreClick clickAction = new ConversationMoreClick(ui);
            // the bottom sheet of options, fully expanded (MenuSheetDialog.show)
            MenuSheetDialog.INSTANCE.show(myContext, items, null, clickAction);
            // Returns null instead of Unit, which the raw Function0 type allows.
            return null;
        }
    }

    /**
     * On click, sets the view model's like event to true so that observers of that event can act
     * on it.
     */
    public static class LikeAction implements Function0 {
        public ConversationViewModel value;

        @Override
        public Object invoke() {
            ConversationViewModel conversationViewModel = value;
            conversationViewModel.getLikeEvent().setValue(Boolean.TRUE);
            return null;
        }
    }
}
