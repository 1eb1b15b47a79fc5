/*
 * Phone login screen whose view model is built around the activity-scoped
 * LoginVerifyShareViewModel. It routes to the agreement screen until the hadAgree preference is
 * true, and turns a "count_time" value from the back stack's saved state into a countdown end
 * time. The agreement line is a spannable with two white clickable ranges that call
 * agreementClicks, and back press starts a one-second countdown toast.
 */
package com.lorledor.login.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import lib.util.ui.view.CountdownListener
import lib.util.ui.view.cancelCountdownToast
import lib.util.ui.view.countdownToast
import com.lorledor.login.ktx.viewmodel.activityViewModel
import app.ui.decor.RefreshItem as BarConfig
import app.support.SpPreference as PrefDelegate
import com.blankj.utilcode.util.ToastUtils
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.login.R
import com.lorledor.login.databinding.LoginPhoneFragmentBinding
import com.lorledor.login.ui.viewmodel.LoginPhoneViewModel
import com.lorledor.login.ui.viewmodel.LoginVerifyShareViewModel
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseViewModel
import home.badge.AppServiceHolder

class LoginPhoneFragment : PsnBindingFragment<LoginPhoneFragmentBinding, LoginPhoneViewModel>() {
    /**
     * Scoped to the activity, so it outlives this fragment and is passed into LoginPhoneViewModel
     * by createViewModel.
     */
    private val loginVerifyViewModel by activityViewModel<LoginVerifyShareViewModel>()
    private val hadAgree by PrefDelegate("hadAgree", false)
    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): LoginPhoneFragmentBinding {
        return LoginPhoneFragmentBinding.inflate(inflater, group, false)
    }

    companion object {
        /**
         * Used by the spans and the count_time observer to reach the view model from inside
         * anonymous objects.
         */
        fun getViewModel(loginPhoneFragment: LoginPhoneFragment): LoginPhoneViewModel =
                loginPhoneFragment.requireViewModel()
    }

    /**
     * Overridden so the view model receives the shared verify view model in its constructor.
     */
    override fun createViewModel(modelClass: Class<LoginPhoneViewModel>): LoginPhoneViewModel {
        return LoginPhoneViewModel(loginVerifyViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The preference defaults to false, so a first launch always goes to the agreement route.
        if (hadAgree != true) {
            navigate("http://login/agreement")
        } else {
            AppServiceHolder.appService.onAttachContext(view.context)
        }
        navController()?.let { controller ->
            controller.currentBackStackEntry?.let {
                // count_time is in seconds: 60 gives an end time of now plus 60000 ms, while 0 or
                // less sets -1. The back stack entry is the lifecycle owner, so observation stops
                // with that entry.
                it.savedStateHandle.getLiveData<Int>("count_time").observe(it, Observer<Int> { t ->
                    getViewModel(this@LoginPhoneFragment).countdownEndTime =
                            if (t > 0) System.currentTimeMillis() + t * 1000 else -1
                })
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        view.findViewById<View>(R.id.tv_go_go).setOnClickListener {
            // The app service is told the screen is no longer visible before the fragment
            // finishes.
            AppServiceHolder.appService.onVisibilityChanged(false)
            finish()
        }
        binding.agreementText.let { tv ->
            val sb = SpannableStringBuilder()
            // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
            // highlight hides the pressed background.
            binding.agreementText.movementMethod = LinkMovementMethod()
            binding.agreementText.highlightColor = Color.TRANSPARENT
            // This exact string fixes the span offsets below; changing the wording means
            // recounting them.
            sb.append("登录即同意《信号 用户协议》 和 《隐私政策》")

            val span1 = object : ClickableSpan(), NoCopySpan {
                override fun onClick(widget: View) {
                    getViewModel(this@LoginPhoneFragment).agreementClicks[0].invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Overriding without calling super keeps only the white colour and drops the
                    // default link underline.
                    ds.color = Color.WHITE
                }

            }
            // "登录即同意" takes indices 0 to 4, so 5 to 14 exclusive covers the nine characters of
            // "《信号 用户协议》".
            sb.setSpan(span1, 5, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            val span2 = object : ClickableSpan(), NoCopySpan {
                override fun onClick(widget: View) {
                    getViewModel(this@LoginPhoneFragment).agreementClicks[1].invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.WHITE
                }
            }


            // After " 和 " at indices 14 to 16, the privacy title runs from 17 to the end, 23.
            sb.setSpan(span2, 17, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Wrapped in an immutable SpannedString before being set on the view.
            tv.text = SpannedString(sb)
        }
    }

    /**
     * Shows each tick's text as a short toast and, on dismiss, cancels both the toast and the
     * countdown.
     */
    class ToastDismissCallback : CountdownListener {
        override fun onTick(text: CharSequence, duration: Long) {
            ToastUtils.showShort(text)
        }

        override fun dismiss() {
            ToastUtils.cancel()
            cancelCountdownToast()
        }
    }

    override fun getBarConfig(): BarConfig.() -> Unit = {
        visible = false
        backgroundColor = Compat.instance.getColor2(R.color.color_primary)
        setStatusBarColor(backgroundColor)
    }

    override fun onBackPressed() {
        // Back press here does not exit by itself; it only starts the countdown toast with this
        // callback.
        countdownToast("再按一次退出", 1000, ToastDismissCallback())
    }

}
