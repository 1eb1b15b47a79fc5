package com.lorledor.mine.fragment

import app.state.RefreshOptions as EmptyViewBuilder
import android.view.View
import com.lorledor.mine.binders.VisitItemBinder
import com.lorledor.mine.binders.VisitDateBinder
import com.lorledor.mine.viewmodel.VisitListViewModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.zenvinex.navigation.Navigator
import route.Route2

@Route2(title = "看过我", url = "mine/visit_list")
class VisitListFragment : BaseLikeListFragment<VisitListViewModel>() {

    /**
     * Built lazily on first use, so the view model is read only after the fragment is set up, and
     * the same binder instance is reused.
     */
    private val itemBinder by lazy { VisitItemBinder(viewModel) }

    override fun addItemBinders(binders: ArrayList<BaseRecyclerItemBinder<out Any>>) {
        binders.add(itemBinder)
        binders.add(VisitDateBinder())
    }

    override fun getEmptyViewBuilder(state: Int): EmptyViewBuilder.() -> Unit {
        return {
            title = "还没有人看过我"
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.recyclerView.apply {
            // Top padding is cleared while the other three sides keep their existing values.
            setPadding(paddingLeft, 0, paddingRight, paddingBottom)
        }
    }

    override fun onUnlock() {
        // Unlocking is buying VIP: the VIP dialog opens (its REFRESH_PAGE result reloads this
        // list); the visit count shown elsewhere is reset to "0" through the mine service.
        findNavController()?.let { Navigator.navigate(it, "http://mine/vip_privilege_dialog") }
        MineApi.instance.updateVisitCount("0")
    }

}
