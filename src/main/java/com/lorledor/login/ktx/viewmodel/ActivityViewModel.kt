/*
 * Returns a lazy delegate that builds T on first access through a factory chosen by fragment type.
 * InputVerifyCodeFragment gets the code screen's factory, and every other fragment gets the phone
 * screen's.
 */
package com.lorledor.login.ktx.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.login.viewmodel.InputVerifyCodeViewModelFactory
import app.login.viewmodel.LoginPhoneViewModelFactory
import com.lorledor.login.ui.fragment.InputVerifyCodeActivityViewModelOwner
import com.lorledor.login.ui.fragment.InputVerifyCodeFragment
import com.lorledor.login.ui.fragment.LoginPhoneActivityViewModelOwner

/**
 * A view model of the hosting activity, so the login screens under one activity share it (the
 * phone number typed on one screen is read on the next).
 */
inline fun <reified T : ViewModel> Fragment.activityViewModel(): Lazy<T> = lazy {
    // Each factory gets an owner wrapping this fragment, and reified T supplies the class to
    // create.
    val factory = if (this is InputVerifyCodeFragment) InputVerifyCodeViewModelFactory(InputVerifyCodeActivityViewModelOwner(this))
    else LoginPhoneViewModelFactory(LoginPhoneActivityViewModelOwner(this))
    // The factories get it from the activity's own store (BaseActivity.obtainViewModel): a second
    // ViewModelProvider over that store would put it there again, which clears it (its scope ends).
    factory.create(T::class.java)
}
