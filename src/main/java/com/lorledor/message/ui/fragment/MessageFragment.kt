/*
 * Runs the message screen, which shows a list, a notifications-off banner and a network error tip.
 * LiveDataBus events pass new messages, reconnects and network state to MessageViewModel. The
 * fragment refreshes when it becomes visible. Through RefreshHost it supplies a linear layout
 * manager, an empty view and the title bar config. Switchable's isSwipeEnabled setter is sent
 * through onHiddenChanged, so toggling it acts like hiding or showing the fragment.
 */
package com.lorledor.message.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.ApiUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.base.PsnBindingFragment
import app.widget.Switchable
import com.lorledor.message.databinding.FragmentMessageBinding
import app.message.repo.MessageDatabaseHolder
import com.lorledor.message.ui.viewmodel.MessageViewModel
import com.lorledor.mine_service.MineApi
import home.badge.AppServiceHolder
import com.garvenix.feature.bus.LiveDataBus

import app.ui.refresh.RefreshHost
import app.ui.decor.RefreshItem as BarConfig
import app.im.linearLayoutManager
import app.im.emptyViewHolder

import io.rong.imlib.model.Message

class MessageFragment : PsnBindingFragment<FragmentMessageBinding, MessageViewModel>(), Switchable, RefreshHost {

    /**
     * Passes the fragment's context to the app service. requireContext() throws if this runs while
     * the fragment is detached.
     */
    val openNotification: () -> Unit = {
        val service = AppServiceHolder.appService
        service.openNotificationSettings(requireContext())
    }

    /**
     * Hides the banner only until the next onResume, which recomputes its visibility from the
     * notification permission.
     */
    val closeNotificationTip: () -> Unit = {
        binding.group.visibility = View.GONE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The hidden branch is empty; on showing, applyDelegate runs before the refresh below.
        when (hidden) {
            true -> {

            }
            false -> {
                applyDelegate()
            }
        }
        if (!hidden) {
            viewModel.refresh()
        }
    }

    override var isSwipeEnabled: Boolean
        get() {
            binding.recyclerView.scrollToPosition(0)
            return false
        }
        set(enabled) {
            // enabled = true becomes onHiddenChanged(false), so it reapplies the delegate and
            // refreshes; false does nothing.
            onHiddenChanged(!enabled)
        }

    /**
     * isSwipeEnabled always returns false; scrolling to the top runs as a side effect of the call.
     */

    override fun initEvents() {
        LiveDataBus.instance.apply {
            // Each received message is added to the view model one at a time rather than reloading
            // the whole list.
            obtain<Message>("received_message")
                .observeSticky(this@MessageFragment, true) { message ->
                    viewModel.addMessage(message)
                }
            obtain<Boolean>("connect_success")
                .observeSticky(this@MessageFragment, true) {
                    viewModel.refresh()
                }
            // Plain observe, unlike the two above. When the network returns, the refresh waits 500
            // ms and is skipped if the view is already gone.
            obtain<Boolean>("NETWORK_UNAVAILABLE").observe(this@MessageFragment) { unavailable ->
                binding.errorTip.visibility = if (unavailable) View.VISIBLE else View.GONE
                if (!unavailable) {
                    view?.postDelayed({
                        viewModel.refresh()
                    }, 500)
                }
            }
        }

        // The !! throws if no MineApi is registered. A null userHome returns early, so the view
        // model keeps its last value.
        ApiUtils.getApi(MineApi::class.java)!!.userHome.observe(this, {
            viewModel.userHome = it ?: return@observe
        })

        // Each openChatEvent shows the auth dialog; the event's value is ignored.
        viewModel.openChatEvent.observe(this, {
            ApiUtils.getApi(MineApi::class.java)!!.apply {
                showAuthDialog(requireContext())
            }
        })
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.ui = this
    }

    override fun getAdapter(): BaseQuickAdapter<Any, BaseViewHolder>? {
        return null
    }

    override fun getBarConfig(): BarConfig.() -> Unit = {
        title = "消息"
        showBack = false
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun createLayoutManager(context: android.content.Context) = context.linearLayoutManager()

    override fun createRefreshView(context: android.content.Context) = context.emptyViewHolder()

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from system settings updates the banner.
        binding.group.visibility =
            if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The holder's database is DbHelper's one database (MessageDatabaseHolder.getDatabase()),
        // which the app keeps open: closing it here would break every later lookup.
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater, group, false)
    }
}
