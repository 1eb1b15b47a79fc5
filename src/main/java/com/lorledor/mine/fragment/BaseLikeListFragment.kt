package com.lorledor.mine.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import emptyview.EmptyViewBuilder
import decoration.DecorationConfig
import decoration.EmptyView
import com.zenvinex.navigation.observeEvent
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.mine.R
import com.lorledor.mine.databinding.FragmentLikedListBinding
import com.lorledor.mine.viewmodel.BaseLikeViewModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.ui.ability.list.RecyclerListAbility
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseListViewModel
import com.garvenix.feature.viewmodel.BaseViewModel
import ability.ListAbility
import extensions.dp
import extensions.onClick
import java.util.ArrayList

/**
 * List behaviour is delegated to a single RecyclerListAbility instance; every ListAbility method
 * forwards to it unchanged.
 */
abstract class BaseLikeListFragment<T : BaseLikeViewModel<*>> :
    PsnBindingFragment<FragmentLikedListBinding, T>(), ListAbility {

    private val listAbility = RecyclerListAbility()

    abstract fun onUnlock()

    /**
     * Adds 100dp of bottom padding while the unlock button is shown so the last grid row is not
     * hidden behind it; hiding the button resets the bottom padding to 0 and keeps the other three
     * sides.
     */
    private fun showUnlockBtn(show: Boolean) {
        binding.baseRecyclerView.apply {
            setPadding(
                paddingLeft, paddingTop, paddingRight,
                if (show) dp(100) else 0
            )
        }

        binding.btnLock.root.visibility = if (show) View.VISIBLE else View.GONE
        // Sets the click listener again on every call, replacing the previous one, so repeated
        // calls never stack handlers.
        with(Compat) { binding.btnLock.root.find<View>(R.id.tv_btn) }.onClick {
            onUnlock()
        }
    }

    /**
     * Shown only for users who are not VIP and only when the view model holds at least one value;
     * an empty list never shows the button.
     */
    open fun shouldShowUnlockBtn():Boolean{
        return !MineApi.getService()
            .isVip() && vm.values.size > 0
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Two columns per row.
        return GridLayoutManager(requireContext(), 2)
    }

    override fun observeData() {

        // Reacts to every cards emission, so the button state is recomputed after each load,
        // removal or refresh.
        vm.cards.observe(this) {
            // Decide on the unlock button only after the list has been laid out
            binding.baseRecyclerView.doOnNextLayout {
                it.post {
                    // Runs in a post after the next layout, so padding and visibility change after
                    // the new cards are measured rather than inside the layout pass.
                    showUnlockBtn(shouldShowUnlockBtn())
                }
            }
        }

        // Opening the VIP dialog is routed to the same handler as tapping the unlock button.
        vm.openVipDialog.observe(this) {
            onUnlock()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no nav controller is found, neither event is observed and the page never reacts to
        // removal or refresh requests.
        findNavController()?.apply {
            observeEvent("REMOVE_USER") {
                vm.removeCurrentItem()
            }
            observeEvent("REFRESH_PAGE") {
                vm.load()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLikedListBinding {
        // Not attached to the container here; the fragment host adds the root view.
        return FragmentLikedListBinding.inflate(inflater, container, false)
    }

    override fun onListHiddenChanged(hidden: Boolean) {
        listAbility.onListHiddenChanged(hidden)
    }

    override fun addBinders(binders: ArrayList<BaseRecyclerItemBinder<out Any>>) {
        listAbility.addBinders(binders)
    }

    override fun refreshList() {
        listAbility.refreshList()
    }

    override fun bindViewModel(
        viewModel: BaseListViewModel<*, out BaseModel>,
        owner: LifecycleOwner,
        savedInstanceState: Bundle?
    ) {
        listAbility.bindViewModel(viewModel, owner, savedInstanceState)
    }

    override fun initRecyclerView(view: View, savedInstanceState: Bundle?) {
        listAbility.initRecyclerView(view, savedInstanceState)
    }

    override fun isPageEnabled(): Boolean {
        return listAbility.isPageEnabled()
    }

    override fun getAdapter(): RecyclerView.Adapter<*>? {
        return listAbility.getAdapter()
    }

    override fun createItemClickListener(state: Int): EmptyViewBuilder.() -> Unit {
        return listAbility.createItemClickListener(state)
    }

    override fun bindBaseViewModel(
        viewModel: BaseViewModel<out BaseModel>,
        owner: LifecycleOwner,
        savedInstanceState: Bundle?
    ) {
        listAbility.bindBaseViewModel(viewModel, owner, savedInstanceState)
    }

    override fun createItemDecoration(context: Context): EmptyView? {
        return listAbility.createItemDecoration(context)
    }

    override fun getRecyclerView(): RecyclerView? {
        return listAbility.getRecyclerView()
    }

    override fun initListView(view: View, firstCreate: Boolean, savedInstanceState: Bundle?) {
        listAbility.initListView(view, firstCreate, savedInstanceState)
    }

    override fun onStartList() {
        listAbility.onStartList()
    }

    override fun onStopList() {
        listAbility.onStopList()
    }

    override fun onDestroyList() {
        listAbility.onDestroyList()
    }

    override fun createItemClickHandler(): DecorationConfig.Builder.() -> Unit {
        return listAbility.createItemClickHandler()
    }
}
