/*
 * Lazily builds one shared style for the gateway-auth one-tap login page. It covers the
 * background, the hidden navigation bar, the number field, the slogan, the login and
 * switch-account buttons, the privacy line with its checkbox, and the agreement web page.
 * Top-based vertical offsets are fixed values minus the status bar height, which is read once when
 * the object initializes. Colors and strings are resolved through Compat when the config is first
 * accessed.
 */
package com.lorledor.login.ui

import android.graphics.Color
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.lorledor.common.constant.privacyPolicyUrl
import com.lorledor.common.constant.userAgreementUrl
import com.lorledor.login.R
import com.garvenix.feature.utils.Compat
import device.SimUtils
import util.ContextProvider
import util.StatusBarUtils

object AuthUiConfig {
    /**
     * Every top-based OffsetY below subtracts this value. For example, with a height of 24 the
     * number field is placed at 275 - 24 = 251.
     */
    private val statusBarHeight = StatusBarUtils.getStatusBarHeight(ContextProvider.getContext())

    /**
     * Because the value is lazy, the builder runs only on first access, and every later read
     * returns that same instance.
     */
    val authUIConfig: AuthUIConfig by lazy {
        AuthUIConfig.Builder()
            .setPageBackgroundPath("login_home_background")
            .setNavReturnHidden(true)
            .setNavColor(Color.BLACK)
            .setNavText("")
            .setNavHidden(true)
            .setBottomNavColor(Compat.getColor(R.color.white))
            .setNumberColor(Compat.getColor(R.color.gray_353535))
            .setNumberSize(25)
            .setNumFieldOffsetY(275 - statusBarHeight)
            .setSloganTextColor(Compat.getColor(R.color.gray_888888))
            .setSloganTextSize(13)
            .setSloganText("阿里云提供认证服务")
            .setSloganOffsetY(314 - statusBarHeight)
            .setLogBtnTextColor(Compat.getColor(R.color.white))
            .setLogBtnBackgroundPath("login_btn_selector")
            .setLogBtnText("本机号码登录")
            .setLogBtnTextSize(17)
            .setLogBtnOffsetY(359 - statusBarHeight)
            .setSwitchAccTextColor(Compat.getColor(R.color.gray_353535))
            .setSwitchAccText("其他手机号登录")
            .setSwitchAccTextSize(14)
            .setSwitchOffsetY(426 - statusBarHeight)
            .setPrivacyTextSize(11)
            .setAppPrivacyColor(Compat.getColor(R.color.gray_888888), Compat.getColor(R.color.link_color))
            .setPrivacyBefore("登录即同意")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setAppPrivacyOne(
                " 《" + Compat.getString(R.string.psn_app_name) + " 用户协议》",
                userAgreementUrl
            )
            .setAppPrivacyTwo("《隐私政策》", privacyPolicyUrl)
            .setPrivacyEnd(" 并授权闪验获得本机号码")
            .setPrivacyMargin(42)
            .setPrivacyOffsetY_B(50)
            .setCheckBoxHeight(12)
            .setCheckBoxWidth(12)
            .setCheckedImgPath("circle_ic_check_selector")
            .setCheckboxHidden(!SimUtils.isAvailable())
            .setWebNavColor(Compat.getColor(R.color.white))
            .setWebNavReturnImgPath("common_icon_back")
            .setWebNavTextColor(Compat.getColor(R.color.black))
            .create()
    }
}
