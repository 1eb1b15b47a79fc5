package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.service.Services
import app.ui.binding.RecyclerBindingAdapters
import app.ui.refresh.bar.RefreshItem
import app.util.navigation
import app.widget.Switchable
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.binders.AdItemBinder
import com.lorledor.mine.databinding.FragmentMineBinding
import com.lorledor.mine.viewmodel.MineViewModel

class MineFragment : PsnBindingFragment(), Switchable {
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Both steps run only when the tab becomes visible; user info is refetched each time.
            applyDelegate()
        }
        if (!hidden) {
            (requireViewModel() as MineViewModel).fetchUserInfo()
        }
    }

    override fun setSwipeEnabled(enable: Boolean) {
        // Swipe toggling is reused as visibility: enabling acts like becoming shown.
        onHiddenChanged(enable)
    }

    /**
     * Always false, whatever setSwipeEnabled was given.
     */
    override fun isSwipeEnabled(): Boolean = false

    override fun initView(view: View) {
        super.initView(view)
        binding<FragmentMineBinding>().run {
            // Banner items open their own target via navigation.
            RecyclerBindingAdapters.setItemBinders(banner, mutableListOf(AdItemBinder { navigation(it) }))

            countLike.root.setOnClickListener { navigation("http://mine/liked_list") }
            countLikeMe.root.setOnClickListener { navigation("http://mine/be_liked_list") }
        }
    }

    override fun getBarConfig(): RefreshItem.() -> Unit = MineBarConfigAction

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        FragmentMineBinding.inflate(inflater, group, false)

    override fun viewClick(view: View) {
        // Each view maps to a fixed route; the targets differ from the view names, e.g. genderText
        // opens feedback.
        when (view) {
            binding<FragmentMineBinding>().nameText -> {
                navigation("http://mine/auth_center")
            }
            binding<FragmentMineBinding>().genderText -> {
                navigation("http://mine/feedback")
            }
            binding<FragmentMineBinding>().cityText -> {
                navigation("http://mine/setting")
            }
            binding<FragmentMineBinding>().settingsRow -> {
                navigation("http://mine/self_home")
            }
            binding<FragmentMineBinding>().idText -> {
                // Opens the community service with no argument.
                Services.communityService.open(null)
            }
        }
    }
}
