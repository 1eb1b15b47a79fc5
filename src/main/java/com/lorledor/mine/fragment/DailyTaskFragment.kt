/*
 * Shows the daily task list in a pull-to-refresh recycler, with list setup and the view model's
 * items bound through the delegated RecyclerListAbility. Each tap on a task reaches the binder's
 * callback as a URL string. The invite URL opens an invite dialog with the current user's data,
 * the ad URL plays an ad and then uploads the reward and refreshes, and any other URL goes to the
 * navigator. Lifecycle calls go explicitly to the fragment base class, and onViewCreated runs the
 * base setup before binding the list ability.
 */
package com.lorledor.mine.fragment

import android.os.Bundle
import android.view.View
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.dialog.InviteDialog
import com.lorledor.mine.binders.DailyTaskBinder
import com.lorledor.mine.viewmodel.DailyTaskViewModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.databinding.BaseListWithRefreshBinding
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.ui.ability.list.RecyclerListAbility
import ad.AdModel
import com.zenvinex.navigation.Navigator
import com.garvenix.feature.ui.ability.list.IListAbility as ListAbility
import android.view.LayoutInflater
import android.view.ViewGroup
import route.TitledRoute

@TitledRoute(title = "每日任务", url = "mine/daily_task")
class DailyTaskFragment : PsnBindingFragment<BaseListWithRefreshBinding, DailyTaskViewModel>(),
    ListAbility by RecyclerListAbility() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        BaseListWithRefreshBinding.inflate(inflater, container, false)

    override fun addItemBinders(binders: ArrayList<BaseRecyclerItemBinder<out Any>>) {
        binders += DailyTaskBinder {
            when (it) {
                "http://dialog/invite" -> {
                    // Nothing happens when no user is loaded, since the invite needs the user's id
                    // and avatar.
                    // The award is the invite task's own reward.
                    val award = viewModel.items.firstOrNull { task -> task.url == it }?.reward
                    MineApi.get().userHome.value?.let {
                        InviteDialog(this).apply { setInviteAward(award.toString(), it.user_id, it.img_url_head); show() }
                    }
                }
                "http://ad/task" -> {
                    // The reward is uploaded from the ad callback, and the list refreshes after
                    // the upload callback runs, so the task's new state is reloaded.
                    adModel.loadAd(3, MineApi.get().taskAdId()) {
                        viewModel.uploadReward { viewModel.refresh() }
                    }
                }
                else -> {
                    findNavController()?.let { nc -> Navigator.navigate(nc, it) }
                }
            }
        }
    }

    /**
     * This is lazy so that the ad model is built with the host activity on the first ad task tap,
     * not at construction, when no activity is attached yet.
     */
    private val adModel: AdModel by lazy {
        AdModel(requireActivity())
    }

    // the fragment's own lifecycle calls, not the list ability's
    override fun onResume() = super<PsnBindingFragment>.onResume()

    override fun onPause() = super<PsnBindingFragment>.onPause()

    override fun onHiddenChanged(hidden: Boolean) = super<PsnBindingFragment>.onHiddenChanged(hidden)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<PsnBindingFragment>.onViewCreated(view, savedInstanceState)
        // the list ability binds the view model's pages and this page's binders to the list
        bindViewModel(viewModel, this, savedInstanceState)
        onViewCreated(view, true, savedInstanceState)
        // Load-more paging is turned off, so the list reloads only through refresh.
        viewModel.loadMoreEnabled.set(false)
    }
}
