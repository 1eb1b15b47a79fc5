package com.lorledor.login.ui.fragment

import androidx.fragment.app.Fragment

/** The fragment whose activity holds the phone screen's shared view models. */
class LoginPhoneActivityViewModelOwner(val fragment: Fragment)

/** The fragment whose activity holds the code screen's shared view models. */
class InputVerifyCodeActivityViewModelOwner(val fragment: Fragment)
