/*
 * Shows the account security screen and fills its phone number field from the user home LiveData
 * that the MineApi service exposes, masking the middle digits.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.databinding.FragmentAccountSecurityBinding
import com.lorledor.mine.viewmodel.AccountSecurityViewModel
import com.lorledor.mine_service.MineApi

class AccountSecurityFragment : PsnBindingFragment<FragmentAccountSecurityBinding, AccountSecurityViewModel>() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentAccountSecurityBinding {
        return FragmentAccountSecurityBinding.inflate(inflater, container, false)
    }

    override fun initEvents() {
        // A null from getApi throws here, because the result is force-unwrapped.
        ApiUtils.getApi(MineApi::class.java)!!.userHome.observe(this) {
            // replaceRange(3, 7) replaces characters 3 to 6, so 13812345678 becomes 138****5678; a
            // null user or number sets the text to null.
            binding.tvPhoneNum.text =
                it?.phone_num?.replaceRange(3, 7, "****")?.toString()
        }
    }
}
