/*
 * Hosts the introduction input. inflate supplies the layout bound to IntroductionViewModel,
 * getBarConfig adds a save menu that gives the closing step to viewModel.save, and finish hides
 * the keyboard before leaving.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.databinding.FragmentIntroductionBinding
import com.lorledor.mine.viewmodel.IntroductionViewModel
import app.ui.decor.RefreshItem
import com.garvenix.feature.binding.onClick

/**
 * The self-introduction screen: the input over the example from user/getIntroduceTemp, saved from
 * the bar once it holds 20 characters. In this version only the registration step
 * (IntroductionForRegisterFragment) opens it.
 */
open class IntroductionFragment : PsnBindingFragment<FragmentIntroductionBinding, IntroductionViewModel>() {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentIntroductionBinding =
        FragmentIntroductionBinding.inflate(inflater, parent, false)

    override fun getBarConfig(): (RefreshItem) -> Unit {
        return {
            it.addMenu {
                text = "保存"
                onClick {
                    viewModel.save {
                        // finish runs only when save calls its callback, so the page stays open if
                        // it never does.
                        finish()
                    }
                }
            }
        }
    }

    override fun finish() {
        // Every exit through finish, including the one after a save, hides the keyboard first.
        KeyboardUtils.hideSoftInput(binding.inputText)
        super.finish()
    }
}
