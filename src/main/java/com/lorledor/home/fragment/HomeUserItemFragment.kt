/*
 * Shows one user's profile inside the home screen by reusing the UserHomeFragment profile page
 * with its toolbar, background and bar hidden. The user entity comes from the constructor or
 * bindUserInfo, and getUserViewModel builds the view model from it, so it must be set first. Photo
 * deletion, tag and price changes are not handled here; they set flags to true on the
 * HomeViewModel taken from the parent fragment.
 */
package com.lorledor.home.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.lorledor.common.entity.Match
import com.lorledor.common.entity.UserInfoEntity
import com.lorledor.home.viewmodel.HomeUserItemViewModel
import com.lorledor.home.viewmodel.HomeViewModel
import com.lorledor.homeLib.R
import com.lorledor.mine.fragment.UserHomeFragment
import com.lorledor.mine.viewmodel.UserHomeViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.feature.utils.ActivityViewModelLazy
import ui.BarConfig
import utils.ViewClickUtil

class HomeUserItemFragment : UserHomeFragment {

    constructor()
    constructor(userInfo: UserInfoEntity) {
        this.userInfo = userInfo
    }

    /**
     * The no-arg constructor leaves this unset, so reading it before bindUserInfo throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userInfo: UserInfoEntity
    private lateinit var parentViewModel: HomeViewModel

    override fun initView(view: View) {
        super.initView(view)
        // Resource id 0 removes the inherited background.
        view.setBackgroundResource(0)
        binding.toolBar.visibility = View.GONE
        // The HomeViewModel is shared with the parent fragment
        val v by ActivityViewModelLazy.fragmentViewModel<HomeViewModel>(parentFragment as BaseFragment<*>)
        // Throws ClassCastException if the parent fragment is not a BaseFragment.
        parentViewModel = v
    }

    fun bindUserInfo(userInfo: UserInfoEntity) {
        this.userInfo = userInfo
        // Runs after the new user is stored.
        viewModel.refresh()
        setComplaintVisible()
    }

    override fun getUserViewModel(modelClass: Class<UserHomeViewModel>): UserHomeViewModel {
        return HomeUserItemViewModel(userInfo)
    }

    /**
     * Left empty so the base compose view is not shown.
     */
    override fun showCompose(info: UserInfoEntity) {
    }

    override fun deletePhoto() {
        parentViewModel.notifyDeletePhoto.value = true
    }

    override fun refreshUserTag(result: Match?) {
        parentViewModel.notifyUserTag.value = true
    }

    override fun refreshUserPrice() {
        parentViewModel.notifyUserPrice.value = true
    }

    override fun getBarConfig(): BarConfig.() -> Unit = {
        setVisible(false)
    }

    private fun setComplaintVisible() {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_user_info)
            ?: return
        // Waits until the child fragment is resumed, so its view exists.
        fragment.lifecycleScope.launchWhenResumed {
            fragment.view?.findViewById<View>(R.id.tv_report)?.let {
                // A value of 0 hides the report button but keeps its layout space.
                it.visibility = if (userInfo.sendmsg_show == 0) View.INVISIBLE else View.VISIBLE
                ViewClickUtil.setClickListener(it) {
                    showComplaint()
                }
            }
            // Returns to the top so a newly bound user is shown from the start.
            fragment.view?.findViewById<NestedScrollView>(R.id.scrollView)?.smoothScrollTo(0, 0)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes hide and show changes on to the child fragments.
        childFragmentManager.fragments.forEach {
            it.onHiddenChanged(hidden)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Also runs at creation, not only on bindUserInfo.
        setComplaintVisible()
    }


}
