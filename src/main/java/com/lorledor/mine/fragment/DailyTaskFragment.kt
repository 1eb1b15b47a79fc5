package com.lorledor.mine.fragment

import android.os.Bundle
import android.view.View
import user.UserManager
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.dialog.InviteDialog
import com.lorledor.mine.binders.DailyTaskBinder
import com.lorledor.mine.viewmodel.DailyTaskViewModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.databinding.BaseListWithRefreshBinding
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.ui.ability.list.RecyclerListAbility
import ad.AdModel
import router.Router
import ability.ListAbility
import route.TitledRoute

@TitledRoute(title = "每日任务", url = "mine/daily_task")
class DailyTaskFragment : PsnBindingFragment<BaseListWithRefreshBinding, DailyTaskViewModel>(),
    ListAbility by RecyclerListAbility() {

    override fun registerItemBinders(binders: ArrayList<BaseRecyclerItemBinder<out Any>>) {
        binders += DailyTaskBinder {
            when (it) {
                "http://dialog/invite" -> {
                    // Nothing happens when no user is loaded, since the invite needs the user's id
                    // and avatar.
                    UserManager.get().value?.let {
                        InviteDialog(this).showInvite(
                            it.conf_kb?.invite.toString(),
                            it.user_id.orEmpty(),
                            it.img_url_head,
                        )
                    }
                }
                "http://ad/task" -> {
                    // The reward is uploaded only from the ad callback, and the list reloads only
                    // after that upload completes.
                    adModel.loadAd(3, MineApi.get().taskAdId()) {
                        viewModel.uploadReward { viewModel.refresh() }
                    }
                }
                else -> {
                    // Any other action string is treated as a route URL and handed to the global
                    // navigator.
                    Router.get("GlobalNavigationUrl").navigate(it)
                }
            }
        }
    }

    /**
     * Lazy so the activity is only required once an ad task is tapped, after the fragment is
     * attached.
     */
    private val adModel: AdModel by lazy {
        AdModel(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The task list is a single page, so only pull-to-refresh reloads it.
        viewModel.loadMoreEnabled().set(false)
    }
}
