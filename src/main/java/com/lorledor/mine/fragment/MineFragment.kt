/*
 * Profile tab with an ad pager, follow and fan counters, and rows that each open their own route.
 * Whenever the tab is shown again, through onHiddenChanged or by setting isSwipeEnabled to true,
 * it reapplies the delegate and fetches user info again. That way the data refreshes each time the
 * tab comes back. MineBarConfigAction hides the bar.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.service.Services
import app.ui.binding.RecyclerBindingAdapters
import app.ui.decor.RefreshItem
import app.widget.Switchable
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.binders.AdItemBinder
import com.lorledor.mine.databinding.FragmentMineBinding
import com.lorledor.mine.viewmodel.MineViewModel

class MineFragment : PsnBindingFragment<FragmentMineBinding, MineViewModel>(), Switchable {
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Both steps run only when the fragment becomes visible; hiding it does nothing.
            applyDelegate()
        }
        if (!hidden) {
            viewModel.fetchUserInfo()
        }
    }

    /**
     * Always false, whatever was set. Swipe toggling is reused as visibility: enabling acts like
     * becoming shown.
     */
    override var isSwipeEnabled: Boolean
        get() = false
        set(enable) = onHiddenChanged(!enable)

    override fun initView(view: View) {
        super.initView(view)
        binding.run {
            // Clicks on ad items navigate to whatever value the binder passes back; this binder is
            // the pager's only one.
            RecyclerBindingAdapters.setItemBinders(viewPager, mutableListOf(AdItemBinder { navigate(it) }))

            followCount.root.setOnClickListener { navigate("http://mine/liked_list") }
            fansCount.root.setOnClickListener { navigate("http://mine/be_liked_list") }
        }
    }

    override fun getBarConfig(): (RefreshItem) -> Unit = MineBarConfigAction

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentMineBinding =
        FragmentMineBinding.inflate(inflater, group, false)

    /**
     * Views that match no branch are ignored, and the base viewClick is not called.
     */
    override fun viewClick(view: View) {
        when (view) {
            binding.nameText -> {
                navigate("http://mine/auth_center")
            }
            binding.genderText -> {
                navigate("http://mine/feedback")
            }
            binding.cityText -> {
                navigate("http://mine/setting")
            }
            binding.settingsRow -> {
                navigate("http://mine/self_home")
            }
            binding.idText -> {
                Services.communityService.openUserDynamic(null)
            }
        }
    }
}
