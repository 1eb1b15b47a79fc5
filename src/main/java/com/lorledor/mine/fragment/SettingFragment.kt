package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.utils.core.helper.AppContext
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.databinding.FragmentSettingBinding

class SettingFragment : PsnBindingFragment() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentSettingBinding.inflate(inflater, container, false)
    }

    override fun viewClick(view: View) {
        val mBinding = binding as FragmentSettingBinding

        // Matches on the view instance itself; clicks from any other view are ignored.
        when (view) {
            mBinding.accountSecurity ->
                AppContext.navigate(this, "http://mine/account_security")
            mBinding.notification -> AppContext.navigate(this, "http://mine/notification")
            mBinding.feedback -> AppContext.navigate(this,"http://mine/feedback")
            mBinding.about -> AppContext.navigate(this, "http://mine/about")
        }

    }
}
