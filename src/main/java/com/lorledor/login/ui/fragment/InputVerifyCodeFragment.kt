/*
 * Drives the screen where the user types a verification code sent to a phone number. It shows the
 * number in groups, runs a 60-second resend countdown on the submit view, clears the input on
 * error and closes the activity on success. The view model's signals reach the fragment through
 * IndexedObserver, whose index picks the countdown or the success branch. Countdown state lives in
 * fields shared by the timer task, onPause and onResume. onPause stops the timer, records whether
 * a countdown was running and stores the seconds left under count_time in the previous back-stack
 * entry's saved state; onResume restarts the countdown.
 */
package com.lorledor.login.ui.fragment

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import com.blankj.utilcode.util.SpanUtils
import home.badge.AppServiceHolder as AppExportHolder
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.login.R
import com.lorledor.login.databinding.InputVerifyCodeFragmentBinding
import com.lorledor.login.ktx.viewmodel.activityViewModel
import com.lorledor.login.ui.viewmodel.InputVerifyCodeViewModel
import com.lorledor.login.ui.viewmodel.LoginVerifyShareViewModel
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseViewModel
import app.ui.decor.RefreshItem as BarConfig
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.launch
import androidx.core.graphics.ColorUtils
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

class InputVerifyCodeFragment : PsnBindingFragment<InputVerifyCodeFragmentBinding, InputVerifyCodeViewModel>() {

    /**
     * One class serves two signals: index 0 starts the per-second countdown and index 1 handles
     * success; any other index throws.
     */
    class IndexedObserver<T>(val index: Int, private val owner: InputVerifyCodeFragment) : Observer<T> {
        override fun onChanged(t: T) {
            when (index) {
                0 -> {
                    t as Boolean // count down started

                    // A new Timer is made each time because a cancelled java.util.Timer cannot
                    // schedule again; the field always holds the latest one.
                    owner.timer = Timer()
                    owner.timer.schedule(object : TimerTask() {
                        override fun run() {
                            with(owner) {
                                // Each tick's body is launched on viewModel.jobHolder rather than
                                // run directly on the timer's thread.
                                viewModel.jobHolder.launch {
                                    countdown -= 1
                                    // Example: from 60, the first tick, at delay 0, gives 59 and
                                    // shows "59s". The tick that reaches 0 enables the view,
                                    // resets to 60, cancels the timer and shows no seconds.
                                    val isReObtain = countdown <= 0

                                    binding.tvSubmit.isEnabled = isReObtain

                                    if (isReObtain) {
                                        countdown = 60
                                        timer.cancel()
                                    }
                                    val count = if (isReObtain) "" else "${countdown}s"
                                    SpanUtils.with(binding.tvSubmit).apply {
                                        append(getString(R.string.login_reObtain, ""))
                                        append(count)
                                        setSpans(
                                            ForegroundColorSpan(Compat.getColor2(R.color.yellow_ffd480)))
                                        create()
                                    }
                                }
                            }
                        }
                    }, 0L, 1000L)
                }
                1 -> {
                    t as Boolean // success

                    AppExportHolder.appService.onVisibilityChanged(visible = true)

                    owner.requireActivity().finish()
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun createViewModel(modelClass: Class<InputVerifyCodeViewModel>): InputVerifyCodeViewModel {
        val share: LoginVerifyShareViewModel by activityViewModel()
        return InputVerifyCodeViewModel(share)
    }

    override fun inflate(inflater: LayoutInflater, root: ViewGroup?): InputVerifyCodeFragmentBinding =
        InputVerifyCodeFragmentBinding.inflate(inflater, root, false)


    private lateinit var savedStateHandle: SavedStateHandle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navBackStackEntry = findNavController()?.previousBackStackEntry
        // The !! throws if there is no previous back-stack entry, so this fragment must be reached
        // by navigating from another destination.
        savedStateHandle = navBackStackEntry?.savedStateHandle!!
    }

    override fun initView(view: View) {
        super.initView(view)

        // Splits the number 3-4-rest, e.g. "13812345678" becomes "138 1234 5678"; a phone shorter
        // than 7 characters makes substring throw, and a missing one passes null.
        binding.setTo(
            requireArguments()
                .getString("phone")
                ?.run {
                    "${this.substring(0, 3)} ${this.subSequence(3, 7)} ${this.substring(7)}"
                }
        )

        val now = System.currentTimeMillis()
        // continue_count is an absolute time in milliseconds; e.g. 45,000 ms after now gives 45. A
        // missing key reads as 0 and null arguments fall back to now, so both give zero or less
        // and leave countdown at 60.
        val countDown = ((arguments?.getLong("continue_count") ?: now) - now) / 1000

        if (countDown > 0) {
            // Capped at 60, e.g. 90 seconds left still starts at 60.
            countdown = min(60, countDown.toInt())
        }
        resumeCountdown = false
        // Setting the signal fires IndexedObserver 0, which starts the timer; the Boolean value
        // itself is never read.
        viewModel.reObtainSignal.value = false
        KeyboardUtils.showSoftInput(binding.captchaInput)
    }

    override fun initEvents() {
        viewModel.reObtainSignal.observe(this, IndexedObserver(0, this))
        viewModel.errorSignal.observe(this, Observer<String?> {
            // A failed check empties the input so the code can be typed again.
            binding.captchaInput.setText(null as CharSequence?)
        })
        viewModel.successSignal.observe(this, IndexedObserver(1, this))
    }

    override fun viewClick(v: View) {
        when (v.id) {
            R.id.tv_reObtain -> viewModel.reObtainVerifyCode()
        }
    }


    /**
     * onPause calls cancel on this, which needs observer 0 to have created it first.
     */
    private lateinit var timer: Timer

    /**
     * Seconds left; 60 means no countdown is in progress.
     */
    private var countdown = 60

    private var resumeCountdown = false

    override fun onResume() {
        super.onResume()

        // A countdown that was stopped by onPause carries on from the seconds left.
        if (resumeCountdown) {
            resumeCountdown = false
            IndexedObserver<Boolean>(0, this).onChanged(true)
        }
    }

    override fun onPause() {
        super.onPause()

        timer.cancel()
        // Example: pausing at 42 sets resumeCountdown true; at 60, after a countdown has finished,
        // it stays false.
        resumeCountdown = countdown < 60

        savedStateHandle["count_time"] = countdown
    }

    override fun shouldInterceptTouch(view: View?, event: MotionEvent, intercepted: Boolean): Boolean {
        return false
    }

    /**
     * Toolbar and navigation bar take the status bar color just set, with light status bar icons
     * turned off.
     */
    override fun getBarConfig(): (BarConfig.() -> Unit)? = {
        setStatusBarColor(Compat.getColor(R.color.color_primary))
        // (this bar config has no toolbar elevation)
        val color = statusBarColor
        ColorUtils.calculateLuminance(color)
        toolbarColor = color
        setNavigationBarColor(statusBarColor)
        lightStatusBar = false
    }
}
