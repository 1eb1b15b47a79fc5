/*
 * Registration version of the introduction screen. The skip menu item and the next button both run
 * finish() once the view model's skip or save calls back. That finish() hides the keyboard and
 * reports the registration as finished to the login service. Back presses are ignored. The view
 * model is built from a "token" string.
 */
package com.lorledor.mine.fragment

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.lorledor.login_service.ILoginService
import com.lorledor.mine.databinding.FragmentIntroductionBinding
import com.lorledor.mine.viewmodel.IntroductionForRegisterViewModel
import com.lorledor.mine.viewmodel.IntroductionViewModel
import route.Route
import app.ui.decor.RefreshItem as BarConfig
import com.garvenix.feature.binding.onClick

@Route(url = "mine/introduction_for_register", title = "自我介绍", needLogin = false)
class IntroductionForRegisterFragment : IntroductionFragment() {

    /**
     * Hides the back arrow. The skip callback casts viewModel to the register subclass, which
     * relies on createViewModel below returning that type.
     */
    override fun getBarConfig(): (BarConfig.() -> Unit) {
        return {
            showBack = false
            addMenu {
                text = "跳过"
                onClick {
                    (viewModel as IntroductionForRegisterViewModel).skip {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Replaces the base finish(): it hides the keyboard and calls finishRegister(true).
     */
    override fun finish() {
        KeyboardUtils.hideSoftInput(binding.inputText)
        ILoginService.instance().finishRegister(true)
    }

    override fun initView(view: View) {
        super.initView(view)
        // Shows the next button, which saves before finishing, and hides the attention text for
        // this flow.
        binding.nextText.visibility = View.VISIBLE
        binding.nextText.onClick {
            viewModel.save {
                finish()
            }
        }
        binding.attentionText.visibility = View.GONE
    }

    // Back navigation is disabled while registering.
    override fun onBackPressed() {

    }

    override fun createViewModel(modelClass: Class<IntroductionViewModel>): IntroductionViewModel {
        // Falls back to the activity's extras when the fragment has no arguments.
        val token = (arguments ?: requireActivity().intent.extras)?.getString("token") ?: ""
        // If neither source has a token, an empty string is passed on.
        return IntroductionForRegisterViewModel(token)
    }
}
