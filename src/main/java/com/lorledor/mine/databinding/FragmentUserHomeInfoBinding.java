/*
 * Declares the typed view holder for the fragment_user_home_info layout. It holds twenty-two views
 * fixed at construction, among them five icon images, two RecyclerViews, a SoundWaveView, a
 * ViewStubProxy and eight text views. It also holds three bindable variables: an isHomePage flag,
 * a UserHomeInfoFragment and a UserHomeInfoViewModel. The static bind and inflate overloads
 * resolve R.layout.fragment_user_home_info through ViewDataBinding, using the default component
 * when none is given. The three setters are abstract, so the subclass decides how each new value
 * is stored and bound.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.mine.fragment.UserHomeInfoFragment;
import com.lorledor.mine.view.SoundWaveView;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;

import com.lorledor.mine.R;

@SuppressWarnings("all")
public abstract class FragmentUserHomeInfoBinding extends ViewDataBinding {

    /**
     * This is a boxed Boolean, so it may be null as well as true or false; anyone reading
     * getIsHomePage has to handle null.
     */
    @Bindable
    public Boolean mIsHomePage;
    /**
     * Holds the fragment passed to setUi. The binding keeps this reference until it is replaced,
     * so a binding that outlives its fragment still points at it.
     */
    @Bindable
    public UserHomeInfoFragment mUi;
    @Bindable
    public UserHomeInfoViewModel mViewModel;

    /**
     * The argument order is fixed by the subclass. The fields carry the names the subclass and
     * UserHomeInfoFragment read (imageView3 is iconCarView, stubProxy stubRecentDynamic, ...).
     */
    public FragmentUserHomeInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount , View headerDivider,
            ImageView imageView3,
            ImageView imgEdit,
            ImageView imgGender,
            ImageView imgVip,
            ImageView imgVerify,
            Group infoGroup,
            RecyclerView photoList,
            RecyclerView rvTagList,
            SoundWaveView soundWaveView,
            View sectionOneDivider,
            View sectionTwoDivider,
            View sectionThreeDivider,
            ViewStubProxy stubProxy,
            TextView tvName,
            TextView tvAge,
            TextView tvHeight,
            TextView tvJob,
            TextView tvEducation,
            TextView tvIncome,
            TextView tvHometown,
            TextView tvBiox) {
        // super has to run first; it receives the number of observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.personLabelView = headerDivider;
        this.iconCarView = imageView3;
        this.iconEduView = imgEdit;
        this.iconHouseView = imgGender;
        this.iconIdView = imgVip;
        this.iconJobView = imgVerify;
        // personLabelGroup is a ConstraintLayout Group, so visibility set on it applies to each
        // view it references.
        this.personLabelGroup = infoGroup;
        // infoLabelList and personLabelList are RecyclerViews; this class attaches no adapter or
        // layout manager to them.
        this.infoLabelList = photoList;
        this.personLabelList = rvTagList;
        this.soundWaveView = soundWaveView;
        this.viewVoice = sectionOneDivider;
        this.viewVoiceDivider = sectionTwoDivider;
        this.voiceBarView = sectionThreeDivider;
        // This is a ViewStubProxy, not a view. The stub's layout is inflated later, and until then
        // the proxy's getBinding() returns null, so callers check isInflated() or handle a null
        // binding.
        this.stubRecentDynamic = stubProxy;
        this.tvAuthCenter = tvName;
        this.tvCtiy = tvAge;
        this.tvHeight = tvHeight;
        this.tvPersonLabel = tvJob;
        this.tvUserName = tvEducation;
        this.tvUserNote = tvIncome;
        this.tvUserSelfIntro = tvHometown;
        this.tvWork = tvBiox;
    }

    public final View personLabelView;

    public final ImageView iconCarView;

    public final ImageView iconEduView;

    public final ImageView iconHouseView;

    public final ImageView iconIdView;

    public final ImageView iconJobView;

    public final Group personLabelGroup;

    public final RecyclerView infoLabelList;

    public final RecyclerView personLabelList;

    public final SoundWaveView soundWaveView;

    public final View viewVoice;

    public final View viewVoiceDivider;

    public final View voiceBarView;

    public final ViewStubProxy stubRecentDynamic;

    public final TextView tvAuthCenter;

    public final TextView tvCtiy;

    public final TextView tvHeight;

    public final TextView tvPersonLabel;

    public final TextView tvUserName;

    public final TextView tvUserNote;

    public final TextView tvUserSelfIntro;

    public final TextView tvWork;

    public static FragmentUserHomeInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserHomeInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public Boolean getIsHomePage(){
        return mIsHomePage;
    }
    /**
     * Like setUi and setViewModel, this is abstract; the concrete subclass supplies how each new
     * value is kept and applied.
     */
    public abstract void setIsHomePage(@Nullable Boolean isHomePage);
    public UserHomeInfoFragment getUi(){
        return mUi;
    }
    public abstract void setUi(@Nullable UserHomeInfoFragment ui);
    public UserHomeInfoViewModel getViewModel(){
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable UserHomeInfoViewModel viewModel);

    @Deprecated
    public static FragmentUserHomeInfoBinding bind(View view, Object bindingComponent) {
            return (FragmentUserHomeInfoBinding) bind(bindingComponent, view, R.layout.fragment_user_home_info);
    }
    @Deprecated
    public static FragmentUserHomeInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (FragmentUserHomeInfoBinding) inflateInternal(inflater, R.layout.fragment_user_home_info, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserHomeInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserHomeInfoBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned root
        // itself.
        return (FragmentUserHomeInfoBinding) inflateInternal(inflater, R.layout.fragment_user_home_info, null, false, bindingComponent);
    }
}
