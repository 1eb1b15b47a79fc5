/*
 * Connects a MineViewModel to this screen's views: observable fields drive the avatar, name, mark
 * text and colour, the divider's visibility, the ad pager and two nested count layouts. Each
 * observable is registered under a local field id from 0 to 9, and a change reported through
 * onFieldChange sets one bit in mDirtyFlags. setViewModel sets 0x400 and invalidateAll sets 0x800.
 * executeBindings takes and clears the bits under the lock, reads only the observables whose mask
 * matches, then writes only the matching views. The two included count bindings share this
 * binding's lifecycle owner, pending-work check and rebind pass.
 */
package com.lorledor.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorledor.common.entity.Ad;
import com.lorledor.common.entity.Liked;
import com.lorledor.mine.viewmodel.MineViewModel;
import com.garvenix.feature.utils.Compat;

import app.im.BindingAdapters;
import com.lorledor.mine.R;
import com.lorledor.mine.R;
import com.lorledor.mine.R;
import com.lorledor.mine.R;
import app.core.ext.view.AppContext;
import app.ui.binding.RecyclerBindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Tells mapBindings that the root (index 0) holds two include_mine_count layouts, whose
     * bindings go into slots 11 and 12 of the 14-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 is the total slot count and must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_mine_count", "include_mine_count"},
            new int[] {11, 12},
            new int[] {R.layout.include_mine_count,
                R.layout.include_mine_count});
        // Views found by id rather than by binding tag; iv_right has no expression but gets slot
        // 13 so it can be handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 13);
    }
    /**
     * Root ConstraintLayout from slot 0; only its tag is touched here.
     */
    public final ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 14 entries, views plus include
        // bindings, indexed as sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots and matches the ids 0 to 9 handled in
        // onFieldChange. Each cast picks a view from its mapped slot, so slot numbers and the
        // superclass parameter order must stay in step.
        super(bindingComponent, root, 10
            , (ViewPager2) bindings[6]
            , (IncludeMineCountBinding) bindings[11]
            , (IncludeMineCountBinding) bindings[12]
            , (View) bindings[4]
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (View) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.divider.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.idText.setTag(null);
        this.signText.setTag(null);
        this.genderText.setTag(null);
        this.ageText.setTag(null);
        this.cityText.setTag(null);
        this.settingsRow.setTag(null);
        // Registers both included bindings as children so they take part in this binding's rebind
        // and lifecycle handling.
        setContainedBinding(this.followCount);
        setContainedBinding(this.fansCount);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs every binding group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask in executeBindings contains 0x800. For
                // example, 0x800 & 0xe00 is nonzero, so the nickname is refreshed too.
                mDirtyFlags = 0x800L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately.
        followCount.invalidateAll();
        fansCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (followCount.hasPendingBindings()) {
            return true;
        }
        if (fansCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        followCount.setLifecycleOwner(lifecycleOwner);
        fansCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        // Schedules the pass; the field and flag must be set first so the pass sees them.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikedStatistics((ObservableField<Liked>) object, fieldId);
            case 1 :
                return onChangeViewModelAdList((ObservableArrayList<Ad>) object, fieldId);
            case 2 :
                return onChangeViewModelMarkText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMarkDrawable((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeCountLikeMe((IncludeMineCountBinding) object, fieldId);
            case 5 :
                return onChangeViewModelBeLikedStatistics((ObservableField<Liked>) object, fieldId);
            case 6 :
                return onChangeViewModelInfoDot((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCountLike((IncludeMineCountBinding) object, fieldId);
            case 8 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikedStatistics(ObservableField<Liked> ViewModelLikedStatistics, int fieldId) {
        // Only fieldId 0 sets the bit. A report for any other property id is ignored and returns
        // false, so nothing is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdList(ObservableArrayList<Ad> ViewModelAdList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkText(ObservableField<String> ViewModelMarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkDrawable(ObservableField<Drawable> ViewModelMarkDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountLikeMe(IncludeMineCountBinding CountLikeMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeLikedStatistics(ObservableField<Liked> ViewModelBeLikedStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoDot(ObservableBoolean ViewModelInfoDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountLike(IncludeMineCountBinding CountLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever viewModel or one of its observables is null.
        ObservableArrayList<Ad> viewModelAdList = null;
        Liked viewModelLikedStatisticsGet = null;
        ObservableField<String> viewModelMarkText = null;
        ObservableField<Liked> viewModelLikedStatistics = null;
        ObservableField<Drawable> viewModelMarkDrawable = null;
        Drawable viewModelMarkDrawableGet = null;
        Liked viewModelBeLikedStatisticsGet = null;
        boolean viewModelInfoDotGet = false;
        int viewModelMarkDrawableTextColor = 0;
        MineViewModel viewModel = mViewModel;
        String viewModelMarkTextGet = null;
        ObservableField<Liked> viewModelBeLikedStatistics = null;
        ObservableBoolean viewModelInfoDot = null;
        Function1<View, Unit> viewModelOnClick = null;
        String viewModelAvatarGet = null;
        String viewModelNickNameGet = null;
        ObservableField<String> viewModelAvatar = null;
        ObservableField<String> viewModelNickName = null;

        // 0xf6f covers every bit that feeds a read (0x1 to 0x8, 0x20, 0x40, 0x100 to 0x800), so
        // the reads are skipped when only 0x10 or 0x80 is set.
        if ((dirtyFlags & 0xf6fL) != 0) {


            // Each group's mask is its own bit plus 0xc00, so it runs on a change to that
            // observable, a new model or a full invalidate. A likedStatistics change sets only
            // 0x1, so just this group and its write run.
            if ((dirtyFlags & 0xc01L) != 0) {
                    viewModelLikedStatistics = (viewModel != null) ? viewModel.likedStatistics : null;
                    // Moves the listener for slot 0 onto the current observable and drops any
                    // registration on a previous model's field; with null the slot is only
                    // unregistered.
                    updateRegistration(0, viewModelLikedStatistics);


                    if (viewModelLikedStatistics != null) {
                        viewModelLikedStatisticsGet = viewModelLikedStatistics.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    viewModelAdList = (viewModel != null) ? viewModel.adList : null;
                    updateRegistration(1, viewModelAdList);
            }
            if ((dirtyFlags & 0xc00L) != 0) {


                    // onClick is a plain field, not an observable, so it is re-read only under
                    // 0xc00.
                    viewModelOnClick = (viewModel != null) ? viewModel.onClick : null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    viewModelMarkText = (viewModel != null) ? viewModel.markText : null;
                    updateRegistration(2, viewModelMarkText);


                    if (viewModelMarkText != null) {
                        viewModelMarkTextGet = viewModelMarkText.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    viewModelMarkDrawable = (viewModel != null) ? viewModel.markDrawable : null;
                    updateRegistration(3, viewModelMarkDrawable);


                    if (viewModelMarkDrawable != null) {
                        viewModelMarkDrawableGet = viewModelMarkDrawable.get();
                    }


                    // True when a drawable is present; it drives both the start drawable and the
                    // text colour below.
                    boolean viewModelMarkDrawableJavaLangObjectNull = (viewModelMarkDrawableGet) != (null);


                    if((dirtyFlags & 0xc08L) != 0) {
                        if(viewModelMarkDrawableJavaLangObjectNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // red text while a mark drawable is set, grey otherwise
                    viewModelMarkDrawableTextColor = ((viewModelMarkDrawableJavaLangObjectNull) ? (getColorFromResource(signText, R.color.red_ed7474)) : (getColorFromResource(signText, R.color.gray_b2b2b2)));
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    viewModelBeLikedStatistics = (viewModel != null) ? viewModel.beLikedStatistics : null;
                    updateRegistration(5, viewModelBeLikedStatistics);


                    if (viewModelBeLikedStatistics != null) {
                        viewModelBeLikedStatisticsGet = viewModelBeLikedStatistics.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    viewModelInfoDot = (viewModel != null) ? viewModel.infoDot : null;
                    updateRegistration(6, viewModelInfoDot);


                    if (viewModelInfoDot != null) {
                        viewModelInfoDotGet = viewModelInfoDot.get();
                    }
            }
            // Example: an avatar change sets 0x100. 0x100 & 0xd00 is nonzero but 0x100 & 0xe00 is
            // zero, so only the image reloads and nameText is left alone.
            if ((dirtyFlags & 0xd00L) != 0) {



                    viewModelAvatar = (viewModel != null) ? viewModel.avatar : null;
                    updateRegistration(8, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {



                    viewModelNickName = (viewModel != null) ? viewModel.nickName : null;
                    updateRegistration(9, viewModelNickName);


                    if (viewModelNickName != null) {
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // All writes come after all reads and reuse the read masks, so each view only receives a
        // value read in this same pass.
        if ((dirtyFlags & 0xc02L) != 0) {

            // Hands the ad list to the pager; when there is no view model, null is passed through.
            RecyclerBindingAdapters.setItems(this.viewPager, viewModelAdList);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Liked statistics go to the first include and be-liked statistics to the second;
            // executeBindingsOn at the end renders them.
            this.followCount.setLiked(viewModelLikedStatisticsGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.fansCount.setLiked(viewModelBeLikedStatisticsGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The divider is shown or hidden by infoDot, and hidden state is requested when there
            // is no model, because the default is false.
            Compat.visible(this.divider, viewModelInfoDotGet);
        }
        // Uses no model data, so only the full-invalidate bit triggers it: a red colour and the
        // dp10 dimension, both read from resources.
        if ((dirtyFlags & 0x800L) != 0) {

            Compat.setRoundBg(this.divider, getColorFromResource(this.divider, R.color.red_ed7474), this.divider.getResources().getDimension(R.dimen.dp10));
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // avatar is bound under the 0xd00 mask and nickName under 0xe00. The nickname text is
            // written to nameText.
            AppContext.loadImage(this.avatar, viewModelAvatarGet, 0, null, null, 0);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The same onClick function goes to five views; null is passed when there is no view
            // model.
            BindingAdapters.setClickAction(this.nameText, viewModelOnClick, false);
            BindingAdapters.setClickAction(this.idText, viewModelOnClick, false);
            BindingAdapters.setClickAction(this.genderText, viewModelOnClick, false);
            BindingAdapters.setClickAction(this.cityText, viewModelOnClick, false);
            BindingAdapters.setClickAction(this.settingsRow, viewModelOnClick, false);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The drawable and the colour are written together under 0xc08, so the colour always
            // matches whether a drawable is shown.
            TextViewBindingAdapter.setDrawableStart(this.signText, viewModelMarkDrawableGet);
            this.signText.setTextColor(viewModelMarkDrawableTextColor);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The text has its own mask, 0xc04, so a text change does not recompute the drawable
            // or colour.
            TextViewBindingAdapter.setText(this.signText, viewModelMarkTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelNickNameGet);
        }
        // The includes execute last, so the liked values set above apply in this pass rather than
        // waiting for their own rebind.
        executeBindingsOn(followCount);
        executeBindingsOn(fansCount);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
