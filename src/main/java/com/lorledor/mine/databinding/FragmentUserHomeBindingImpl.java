/*
 * Drives the user home screen from a UserHomeViewModel. It binds click callbacks for the back,
 * like, more and message buttons and the photo list for the pager. Three observable booleans
 * control the like button's selected state and the visibility of the like and message buttons.
 * Each observable sits in its own registration slot and sets one bit in mDirtyFlags when it
 * changes; setViewModel sets the model bit and invalidateAll sets the all bit. executeBindings
 * reads the model once and updates only the view groups whose mask overlaps those bits. Back and
 * message clicks go through two reusable handler objects that forward to the model from the latest
 * bind.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorledor.login_service.ILoginService;
import com.lorledor.mine.binders.PhotoPagerItem;
import com.lorledor.mine.viewmodel.UserHomeViewModel;
import com.garvenix.feature.utils.Compat;
import com.zhpan.indicator.IndicatorView;

import app.im.BindingAdapters;
import com.lorledor.mine.R;
import app.ui.binding.RecyclerBindingAdapters;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public class FragmentUserHomeBindingImpl extends FragmentUserHomeBinding {

    /**
     * These are views with an id but no bound expression. mapBindings finds them by id and places
     * them in slots 6 to 12, while slots 0 to 5 are reached through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.fragment_user_info, 8);
        sViewsWithIds.put(R.id.toolBar, 9);
        sViewsWithIds.put(R.id.btnGroup, 10);
        sViewsWithIds.put(R.id.tv_nick_place, 11);
        sViewsWithIds.put(R.id.lottie_like, 12);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final ImageView mboundView4;
    // listeners
    public BackClickHandler mBackClickHandler;
    public MessageClickHandler mMessageClickHandler;

    public FragmentUserHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentUserHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for likedState, 1 for messageVisible and 2 for
        // likeIconVisible, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[8]
            , (IndicatorView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LottieAnimationView) bindings[12]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[11]
            , (ViewPager2) bindings[1]
            );
        this.backButton.setTag(null);
        this.likedButton.setTag(null);
        this.moreButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.photoPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x1f, 0x18, 0x19,
                // 0x1a, 0x1c), so this single bit rebinds everything.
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
        if (19 == variableId) {
            setViewModel((UserHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserHomeViewModel ViewModel) {
        this.mViewModel= ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses which bit to set. A slot outside 0 to 2, or a field id other
        // than 0, returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikedState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMessageVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLikeIconVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikedState(ObservableBoolean ViewModelLikedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageVisible(ObservableBoolean ViewModelMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeIconVisible(ObservableBoolean ViewModelLikeIconVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change made during this pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        UserHomeViewModel viewModel = mViewModel;
        Function0<Unit> viewModelLikeClick = null;
        Function1<View, Unit> viewModelViewClick = null;
        ArrayList<PhotoPagerItem> viewModelPhotos = null;
        boolean viewModelLikedStateGet = false;
        boolean viewModelMessageVisibleGet = false;
        boolean viewModelLikeIconVisibleGet = false;
        BackClickHandler viewModelOnBack = null;
        MessageClickHandler viewModelMessageClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // The handlers, the like and more callbacks and the photo list are read only when
                // the model itself changed or everything is invalid. With a null model they stay
                // null, and the buttons and the pager get null below.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    viewModelOnBack = mBackClickHandler;
                    if (viewModelOnBack == null) {
                        viewModelOnBack = new BackClickHandler();
                        mBackClickHandler = viewModelOnBack;
                    }
                    // Repointing the cached handler, rather than building a new one, keeps the
                    // same listener object across model changes.
                    viewModelOnBack.value = viewModel;
                    // read viewModel.likeClick
                    viewModelLikeClick = viewModel.getToggleLiked();
                    viewModelMessageClick = mMessageClickHandler;
                    if (viewModelMessageClick == null) {
                        viewModelMessageClick = new MessageClickHandler();
                        mMessageClickHandler = viewModelMessageClick;
                    }
                    viewModelMessageClick.value = viewModel;
                    // read viewModel.viewClick
                    viewModelViewClick = viewModel.get_viewsClick();
                    // read viewModel.photos
                    viewModelPhotos = viewModel.getPhotos();
                }

                // Example: a change to likedState alone gives 0x1. That is non-zero against 0x19
                // here and below, while the 0x18, 0x1a and 0x1c masks all give 0, so only
                // likedButton's selected state is refreshed.
                if ((dirtyFlags & 0x19L) != 0) {
                    ObservableBoolean viewModelLikedState = null;
                    if (viewModel != null) {
                        // read viewModel.likedState
                        viewModelLikedState = viewModel.isLiked();
                    }
                    // Moves slot 0's listener to the model's current ObservableBoolean, or drops
                    // it when there is none, so changes on a replaced model no longer reach this
                    // binding.
                    updateRegistration(0, viewModelLikedState);

                    if (viewModelLikedState != null) {
                        // read viewModel.likedState.get()
                        viewModelLikedStateGet = viewModelLikedState.get();
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableBoolean viewModelMessageVisible = null;
                    if (viewModel != null) {
                        // read viewModel.messageVisible
                        viewModelMessageVisible = viewModel.getCanSendMsg();
                    }
                    updateRegistration(1, viewModelMessageVisible);

                    if (viewModelMessageVisible != null) {
                        // read viewModel.messageVisible.get()
                        viewModelMessageVisibleGet = viewModelMessageVisible.get();
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableBoolean viewModelLikeIconVisible = null;
                    if (viewModel != null) {
                        // read viewModel.likeIconVisible
                        viewModelLikeIconVisible = viewModel.getCanLike();
                    }
                    updateRegistration(2, viewModelLikeIconVisible);

                    if (viewModelLikeIconVisible != null) {
                        // read viewModel.likeIconVisible.get()
                        viewModelLikeIconVisibleGet = viewModelLikeIconVisible.get();
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                BindingAdapters.setOnClick(backButton, viewModelOnBack);
                BindingAdapters.setOnClick(likedButton, viewModelLikeClick);
                BindingAdapters.setClickAction(moreButton, viewModelViewClick, false);
                BindingAdapters.setOnClick(this.mboundView4, viewModelMessageClick);
                // The pager's item list is set only together with the listeners, so it is
                // reapplied only for a new model or a full invalidation, never for the boolean
                // flags.
                RecyclerBindingAdapters.setItemBinders(this.photoPager, viewModelPhotos);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // likedButton takes both a selected state and a visibility below, driven by
                // different bits, so either can change without the other.
                likedButton.setSelected(viewModelLikedStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                Compat.visible(likedButton, viewModelLikeIconVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                Compat.visible(this.mboundView4, viewModelMessageVisibleGet);
        }
    }

    // Click handlers bound to the view model
    public static class BackClickHandler implements Function0 {
        /**
         * Must be non-null when invoke runs; executeBindings sets it before it attaches the
         * handler.
         */
        public UserHomeViewModel value;

        @Override
        public Object invoke() {
            value.onBack();
            return null;
        }
    }
    public static class MessageClickHandler implements Function0 {
        public UserHomeViewModel value;

        @Override
        public Object invoke() {
            UserHomeViewModel viewModel = value;
            // Throws NullPointerException at once when no model was ever assigned to this handler.
            Objects.requireNonNull(viewModel);
            // checkLogin receives the model, the flag true, and a callback that calls messageClick
            // on the object it is handed; checkLogin decides whether and when that callback runs.
            ILoginService.checkLogin(viewModel, true, it -> { it.messageClick(); return Unit.INSTANCE; });
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likedState
        flag 1 (0x2L): viewModel.messageVisible
        flag 2 (0x4L): viewModel.likeIconVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
