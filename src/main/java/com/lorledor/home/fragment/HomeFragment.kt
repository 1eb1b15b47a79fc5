/*
 * Hosts the home recommendation grid, which HomeViewModel refreshes from several triggers: refresh
 * arguments in an intent or pending fragment arguments, the countdown reaching its final count, a
 * liked flag in the back stack entry's saved state, and the count button. Each recommend update
 * stops the ripple animation, reveals the list and may start the countdown; other view-model
 * events open dialogs or screens through APIs looked up with ApiUtils.getApi.
 */
package com.lorledor.home.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ApiUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.constant.FROM
import app.widget.Switchable
import home.guide.GuideChangeObserver
import com.lorledor.home.view.HomeCountDownView
import com.lorledor.home.viewmodel.HomeViewModel
import com.lorledor.homeLib.databinding.FragmentHomeBinding
import com.lorledor.home_service.IHomeExport
import com.lorledor.login_service.ILoginService
import com.lorledor.mine_service.MineApi
import app.support.SpPreference as PreferenceDelegate
import app.ui.refresh2.EmptyViewModelHolder
import app.ui.refresh.RefreshHost
import app.ui.decor.RefreshItem

class HomeFragment : PsnBindingFragment<FragmentHomeBinding, HomeViewModel>(), RefreshHost, Switchable {

    /**
     * Stored in preferences under show_home_guide; it starts as true and stays so until the first
     * recommend update writes false.
     */
    private var showGuide by PreferenceDelegate("show_home_guide", true)

    /**
     * Created on first use, which also happens when createRefreshView returns it; when its count
     * finishes it asks the view model to refresh.
     */
    val countDownView by lazy {
        HomeCountDownView(requireContext()).apply {
            onFinalCount {
                viewModel.refresh()
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        handleRefreshArgs(intent?.extras)
    }

    /**
     * Refreshes only when the bundle's refresh flag is true; a null bundle or a missing key reads
     * as false. Without need_consume, firstLoad is set to true before the refresh.
     */
    fun handleRefreshArgs(bundle: Bundle?) {
        val refresh = bundle?.getBoolean("refresh") ?: false
        val needConsume = bundle?.getBoolean("need_consume") ?: false
        if (refresh) {
            if (needConsume) {
                viewModel.refresh()
            } else {
                viewModel.apply {
                    firstLoad = true
                    refresh()
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // consume the pending refresh arguments once
            handleRefreshArgs(arguments)
            // Cleared so that showing the fragment again does not repeat the same refresh.
            arguments = null
        }
    }

    /**
     * Every read of this property triggers a refresh and reports true.
     */
    override var isSwipeEnabled: Boolean
        get() {
            viewModel.refresh()
            return true
        }
        set(isEnabled) {
            if (!isEnabled) {
                handleRefreshArgs(null)
            }
        }

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? {
        return null
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initEvents() {

        viewModel.recommend.observe(this) {
            binding.rippleView.stop {
                getRecyclerView(mView)?.apply {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                        adapter?.notifyDataSetChanged()
                    }
                }
                // The GuideChangeObserver is attached once, and writing false keeps it from being
                // attached on later updates or launches.
                if (showGuide == true) {
                    viewModel.intValues.observe(
                        this@HomeFragment, GuideChangeObserver(this@HomeFragment)
                    )
                    showGuide = false
                }
            }
            // A num of 0 starts the countdown: for example, num 0, time 30 and liked_num 5 set
            // likeCount to 5 and call startCountDown(30).
            if (it.num == 0) {
                countDownView.apply {
                    likeCount = it.liked_num
                    startCountDown(it.time)
                }
            }
        }
        // Any emitted value opens the auth dialog; the value itself is ignored.
        viewModel.errorFlag.observe(this) {
            ApiUtils.getApi(MineApi::class.java)!!.showAuthDialog(requireContext())
        }
        viewModel.matchedInfo.observe(this) {
            // childFragmentManager is used only while the fragment is attached, so matches that
            // arrive after detach are dropped.
            if (isAdded) {
                IHomeExport.exportHolder
                    .showMatchedDialog(childFragmentManager, it)
            }
        }
        viewModel.message.observe(this) {
            // If no nav controller is found, the user home is not opened.
            ApiUtils.getApi(MineApi::class.java)!!
                .openUserHome(navController() ?: return@observe, it, FROM.HOME)
        }

        ApiUtils.getApi(MineApi::class.java)!!
            .userHome
            .observe(this) {
                binding.userAvatar = it?.img_url_head
            }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.ui = this

        // The count button gets a refresh listener only when the package name contains home.
        if (context?.packageName?.contains("home") == true) {
            binding.btnCount.setOnClickListener {
                viewModel.refresh()
            }
        }
        (getRecyclerView(view)?.adapter as? BaseQuickAdapter<*, *>)?.apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        }
    }

    override fun getRecyclerView(itemView: View): RecyclerView = binding.recyclerView

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Two spans per row; the context passed in is not used.
        return GridLayoutManager(requireContext(), 2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // live-data sticky
        navController()?.currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<Boolean>("USER_HOME_LIKED").run {
                // The back stack entry is the owner, so each USER_HOME_LIKED value refreshes only
                // while that entry is started.
                observe(entry) {
                    viewModel.refresh()
                }
            }
        }
    }

    override fun getFocusedView(position: Int): View? {
        return null
    }

    override fun getBarConfig(): RefreshItem.() -> Unit {
        return {
            visible = false
        }
    }

    /**
     * Returns the same lazy countdown instance that the recommend observer configures.
     */
    override fun createRefreshView(context: Context): EmptyViewModelHolder {
        return countDownView
    }

    /**
     * The getter builds a new lambda on each access; logged-out users are sent to login, others to
     * MineApi.onShow.
     */
    val likeMeClick: () -> Unit
        get() = {
            if (!ApiUtils.getApi(ILoginService::class.java)!!.isLogin()) {
                ApiUtils.getApi(ILoginService::class.java)!!.login()
            } else {
                ApiUtils.getApi(MineApi::class.java)!!.onShow()
            }
        }
}
