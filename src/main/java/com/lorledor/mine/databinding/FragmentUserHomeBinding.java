/*
 * Declares the typed view holder for the fragment_user_home layout. It keeps the app bar, the page
 * indicator, three header image buttons, a Lottie animation view, the toolbar container, a text
 * view and a ViewPager2 photo pager as public final fields, next to a bindable UserHomeViewModel.
 * The static bind and inflate overloads resolve R.layout.fragment_user_home through
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() where the caller gives no
 * component. setViewModel stays abstract for the concrete subclass.
 */
package com.lorledor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorledor.mine.viewmodel.UserHomeViewModel;
import com.zhpan.indicator.IndicatorView;

import com.lorledor.mine.R;

@SuppressWarnings("all")
public abstract class FragmentUserHomeBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to setViewModel; getViewModel returns it as it is, and it may be
     * null.
     */
    @Bindable
    public UserHomeViewModel mViewModel;

    public FragmentUserHomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount , AppBarLayout appBarLayout,
            LinearLayout btnGroup,
            FrameLayout fragmentUserInfo,
            IndicatorView indicator,
            ImageView backButton,
            ImageView likedButton,
            ImageView moreButton,
            LottieAnimationView lottieLike,
            FrameLayout toolBar,
            TextView nickPlaceText,
            ViewPager2 photoPager) {
        // The super call has to come first; the view references are then assigned once, and as
        // final fields they stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.indicator = indicator;
        this.backButton = backButton;
        this.likedButton = likedButton;
        this.moreButton = moreButton;
        // The lottieLike and toolBar arguments are exposed under the field names likeAnimation and
        // toolbarContainer.
        this.likeAnimation = lottieLike;
        this.toolbarContainer = toolBar;
        this.nickPlaceText = nickPlaceText;
        this.photoPager = photoPager;
    }

    public final AppBarLayout appBarLayout;

    public final IndicatorView indicator;

    public final ImageView backButton;

    public final ImageView likedButton;

    public final ImageView moreButton;

    public final LottieAnimationView likeAnimation;

    public final FrameLayout toolbarContainer;

    public final TextView nickPlaceText;

    public final ViewPager2 photoPager;

    public static FragmentUserHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public UserHomeViewModel getViewModel(){
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable UserHomeViewModel viewModel);

    @Deprecated
    public static FragmentUserHomeBinding bind(View view, Object bindingComponent) {
            return (FragmentUserHomeBinding) bind(bindingComponent, view, R.layout.fragment_user_home);
    }
    @Deprecated
    public static FragmentUserHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (FragmentUserHomeBinding) inflateInternal(inflater, R.layout.fragment_user_home, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root is detached and gets no layout params from a
     * container; the caller attaches it.
     */
    public static FragmentUserHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserHomeBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (FragmentUserHomeBinding) inflateInternal(inflater, R.layout.fragment_user_home, null, false, bindingComponent);
    }
}
