/*
 * A settings menu page. viewClick matches the clicked view against the binding's setting rows and
 * navigates to the route for that row. Clicks on views not listed do nothing.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.databinding.FragmentSettingBinding
import com.lorledor.mine.viewmodel.SettingViewModel

class SettingFragment : PsnBindingFragment<FragmentSettingBinding, SettingViewModel>() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(inflater, container, false)
    }

    override fun viewClick(view: View) {
        val mBinding = binding

        // Each branch compares the clicked view with one binding row, so only these four rows lead
        // anywhere.
        when (view) {
            mBinding.settingText1 ->
                navigate("http://mine/account_security")
            mBinding.settingText2 -> navigate("http://mine/notification")
            mBinding.settingText4 -> navigate("http://mine/feedback")
            mBinding.settingText5 -> navigate("http://mine/about")
        }

    }
}
