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

/**
 * Binding for fragment_user_home_info with three variables: isHomePage, ui and viewModel.
 */
@SuppressWarnings("all")
public abstract class FragmentUserHomeInfoBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so null is possible and differs from false.
     */
    @Bindable
    public Boolean mIsHomePage;
    @Bindable
    public UserHomeInfoFragment mUi;
    @Bindable
    public UserHomeInfoViewModel mViewModel;

    /**
     * The argument order is fixed by the subclass. Several fields are renamed: imageView3 becomes
     * avatarImage, imgEdit editImage, imgGender genderImage, imgVip vipImage, imgVerify
     * verifyImage, rvTagList tagList, stubProxy contentStub, the tv* text views *Text and tvBiox
     * bioText.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDivider = headerDivider;
        this.avatarImage = imageView3;
        this.editImage = imgEdit;
        this.genderImage = imgGender;
        this.vipImage = imgVip;
        this.verifyImage = imgVerify;
        this.infoGroup = infoGroup;
        this.photoList = photoList;
        this.tagList = rvTagList;
        this.soundWaveView = soundWaveView;
        this.sectionOneDivider = sectionOneDivider;
        this.sectionTwoDivider = sectionTwoDivider;
        this.sectionThreeDivider = sectionThreeDivider;
        this.contentStub = stubProxy;
        this.nameText = tvName;
        this.ageText = tvAge;
        this.heightText = tvHeight;
        this.jobText = tvJob;
        this.educationText = tvEducation;
        this.incomeText = tvIncome;
        this.hometownText = tvHometown;
        this.bioText = tvBiox;
    }

    public final View headerDivider;

    public final ImageView avatarImage;

    public final ImageView editImage;

    public final ImageView genderImage;

    public final ImageView vipImage;

    public final ImageView verifyImage;

    /**
     * A ConstraintLayout Group. Visibility set on it applies to every view it references.
     */
    public final Group infoGroup;

    public final RecyclerView photoList;

    public final RecyclerView tagList;

    public final SoundWaveView soundWaveView;

    public final View sectionOneDivider;

    public final View sectionTwoDivider;

    public final View sectionThreeDivider;

    /**
     * Views inside the stub exist only after the stub is inflated. Check isInflated before
     * reaching into its binding.
     */
    public final ViewStubProxy contentStub;

    public final TextView nameText;

    public final TextView ageText;

    public final TextView heightText;

    public final TextView jobText;

    public final TextView educationText;

    public final TextView incomeText;

    public final TextView hometownText;

    public final TextView bioText;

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
     * Accepts null, which is stored as is and is not converted to false.
     */
    public abstract void setIsHomePage(@Nullable Boolean isHomePage);
    public UserHomeInfoFragment getUi(){
        return mUi;
    }
    /**
     * Implementations store the fragment so the layout's expressions can call into it. Null is
     * allowed.
     */
    public abstract void setUi(@Nullable UserHomeInfoFragment ui);
    public UserHomeInfoViewModel getViewModel(){
        return mViewModel;
    }
    /**
     * Implementations store the value and request a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable UserHomeInfoViewModel viewModel);

    @Deprecated
    public static FragmentUserHomeInfoBinding bind(View view, Object bindingComponent) {
            // The cast throws ClassCastException if the binding returned for this view is of
            // another type.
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
        // With no parent and attachToRoot false, the caller must attach the returned root.
        return (FragmentUserHomeInfoBinding) inflateInternal(inflater, R.layout.fragment_user_home_info, null, false, bindingComponent);
    }
}
