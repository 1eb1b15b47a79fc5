/*
 * Hosts the community tab. It holds a view pager built from the fragments array and a publish
 * action that opens the publish screen for logged-in users. It also has hooks on the user-home and
 * login-state streams. initView sets the binding's ui variable to this fragment, so the layout can
 * reach publish(). Whenever the view model's stateLiveData emits, the auth dialog is shown,
 * whatever value it carries.
 */
package com.lorledor.community.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.navOptions
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorledor.community.R
import app.widget.Switchable
import app.ui.decor.RefreshItem
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.community.databinding.FragmentCommunityBinding
import com.lorledor.community.ui.viewmodel.CommunityViewModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.bus.LiveDataBus

class CommunityFragment : PsnBindingFragment<FragmentCommunityBinding, CommunityViewModel>(), Switchable {

    /**
     * Every read of this property posts true on the "dynamic_reselect_refresh" bus channel and
     * then reports swiping as disabled. Assignments are ignored.
     */
    override var isSwipeEnabled: Boolean
        get() {
            LiveDataBus.obtain<Boolean>("dynamic_reselect_refresh").setValue(true)
            return false
        }
        set(swipeEnabled) {
        }

    companion object {
        const val initialPage = 0
    }

    /**
     * Created once per fragment instance. createFragment builds a new instance of the same class
     * for each position, so the adapter's size follows this array.
     */
    val fragments = arrayOf(
        DynamicListFragment()
    )

    override fun getBarConfig(): (RefreshItem.() -> Unit) = {
        visible = false
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentCommunityBinding {
        return FragmentCommunityBinding.inflate(inflater, group, false)
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.apply {
            ui = this@CommunityFragment
        }
        // Each userHome emission resets model.initialPage to 0, the value of the companion
        // constant.
        ApiUtils.getApi(MineApi::class.java)!!.userHome.observe(this) {
            requireViewModel<CommunityViewModel>().model.initialPage = initialPage
        }

        binding.apply {
            viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = fragments.size

                // Each class in the array needs a no-argument constructor, or newInstance throws
                // when the page is created.
                override fun createFragment(position: Int): Fragment =
                    fragments[position].javaClass.getDeclaredConstructor().newInstance()
            }
        }
    }

    override fun initEvents() {
        // The emitted value is ignored; any emission shows the dialog.
        requireViewModel<CommunityViewModel>().model.stateLiveData
            .observe(this) {
                ApiUtils.getApi(MineApi::class.java)!!.showAuthDialog(requireContext())
            }
    }

    /**
     * This returns a lambda instead of acting at once. The login check runs only when the lambda
     * is invoked, and nothing happens if the user is not logged in.
     */
    fun publish(): (CommunityFragment) -> Unit = {
        if (requireViewModel<CommunityViewModel>().model.isLogin()) {
            navigateTo(
                "http://community/publish",
                navOptions = navOptions {
                    // Only enter, exit and popExit are set; popEnter keeps its default.
                    anim {
                        enter = R.anim.pop_enter
                        exit = R.anim.pop_exit
                        popExit = R.anim.pop_pop_exit
                    }
                }
            )
        }
    }
}
