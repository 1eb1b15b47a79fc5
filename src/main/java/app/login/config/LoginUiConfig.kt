/*
 * Builds the layout of the one-tap phone-number login page through the gateway auth SDK's
 * AuthUIConfig builder: colours, texts, font sizes, vertical offsets and the privacy-agreement
 * line. Both values are computed once, when the object is first used, from the screen size at that
 * moment.
 */
package app.login.config

import android.content.res.Resources
import android.graphics.Color
import com.lorledor.login.R
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.garvenix.feature.utils.Compat
import com.blankj.utilcode.util.ScreenUtils

object LoginUiConfig {

    /**
     * Screen width in dp, rounded half up by adding 0.5 before truncating. For example, 1080 px at
     * density 3.0 gives 360.5, which is stored as 360.
     */
    val screenWidthDp =
        (ScreenUtils.getScreenWidth() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Each Y offset subtracts screenWidthDp from a fixed number, so wider screens give smaller
     * offsets. At 360 dp the number field gets -85, the slogan -46, the login button -1 and the
     * switch-account link 66. The privacy block uses a fixed bottom offset of 50 instead.
     */
    val config: AuthUIConfig = AuthUIConfig
        .Builder() /*状态栏设置*/
        .setStatusBarColor(Compat.getColor2(R.color.color_primary))
        .setPageBackgroundPath("login_home_background")
        .setNavReturnHidden(true) /*导航栏设置*/
        .setNavColor(Color.TRANSPARENT)
        .setNavText("")
        .setNavHidden(true)
        .setBottomNavColor(Compat.getColor2(R.color.color_primary))
        /*手机号码Label设置*/ /*授权页-手机号码Label字体*/
        .setNumberColor(Color.WHITE)
        .setNumberSize(25)
        .setNumFieldOffsetY(275 - screenWidthDp)
            /*Slogan设置*/
        .setSloganTextColor(Compat.getColor2(R.color.gray_b2b2b2)) /*授权页-Slogan字号*/
        .setSloganTextSize(13)
        .setSloganText("阿里云提供认证服务")
        .setSloganOffsetY(314 - screenWidthDp)
            /*授权页-登录按钮*/
            .setLogBtnTextColor(Compat.getColor2(R.color.pink_3f3f7f))
            .setLogBtnBackgroundPath("login_quick_btn_selector")
        .setLogBtnText("本机号码登录")
        .setLogBtnTextSize(17)
        .setLogBtnOffsetY(359 - screenWidthDp)
            /*切换账号*/
            .setSwitchAccTextColor(Color.WHITE)
            .setSwitchAccText("其他手机号登录")
            .setSwitchAccTextSize(14)
            .setSwitchOffsetY(426 - screenWidthDp) /*协议隐私*/
            .setPrivacyTextSize(11)
            .setAppPrivacyColor(Compat.getColor2(R.color.white_70), Compat.getColor2(R.color.white))
            .setPrivacyBefore("登录即同意")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setAppPrivacyOne(" 《信号 用户协议》", "http://app.example/protocol/user.html")
        .setAppPrivacyTwo("《隐私政策》", "http://app.example/protocol/privacy.html")
        .setPrivacyEnd(" 并授权闪验获得本机号码")
        .setPrivacyMargin(42) /*设置协议框距离左右边距*/
            .setPrivacyOffsetY_B(50)
            .setCheckboxHidden(true)
        .setWebNavColor(Compat.getColor2(R.color.color_primary))
        .setWebViewStatusBarColor(Compat.getColor2(R.color.color_primary))
        .create()

}
