/*
 * Shows liked items in a two-column grid, passes most list work to one RecyclerListAbility, and
 * adds an unlock button for users who are not VIP. onViewCreated binds the view model through the
 * ability, then tells it whether this is the fragment's first view; listBound carries that across
 * view recreation. Each cards update waits for the next layout and a post before it decides on the
 * button. Navigation events remove the current item or reload the page.
 */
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
import app.state.RefreshOptions as EmptyViewBuilder
import app.ui.refresh2.SpacingItemDecoration as DecorationConfig
import app.ui.refresh2.EmptyViewModelHolder as EmptyView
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
import com.garvenix.feature.ui.ability.list.IListAbility as ListAbility
import extensions.dp
import com.garvenix.feature.binding.onClick
import java.util.ArrayList

abstract class BaseLikeListFragment<T : BaseLikeViewModel<*>> :
    PsnBindingFragment<FragmentLikedListBinding, T>(), ListAbility {

    /**
     * Holds the list state; the list members below forward to this one instance, so its lifecycle
     * calls must keep pace with the fragment's.
     */
    private val listAbility = RecyclerListAbility()

    /** Whether the list has been set up (a view created again from the back stack keeps it). */
    private var listBound = false

    /**
     * Called from the button's click and from the openVipDialog event; subclasses decide what
     * unlocking does.
     */
    abstract fun onUnlock()

    private fun showUnlockBtn(show: Boolean) {
        binding.recyclerView.apply {
            // Only the bottom padding changes, reserving 100 dp under the list while the button
            // shows so the last rows can scroll above it.
            setPadding(
                paddingLeft, paddingTop, paddingRight,
                if (show) dp(100) else 0
            )
        }

        binding.loadingBinding.root.visibility = if (show) View.VISIBLE else View.GONE
        // The click listener is set on every call, even when the button is hidden; the !! throws
        // if the loading layout has no tv_btn view.
        with(Compat) { binding.loadingBinding.root.find<View>(R.id.tv_btn) }!!.onClick {
            onUnlock()
        }
    }

    /**
     * Open so subclasses can change the rule; by default the button shows only for non-VIP users
     * with at least one item, so an empty list never shows it.
     */
    open fun shouldShowUnlockBtn():Boolean{
        return !MineApi.getService()
            .isVip() && viewModel.items.size > 0
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 2)
    }

    override fun initEvents() {

        viewModel.cards.observe(this) {
            // Decide on the unlock button only after the list has been laid out
            binding.recyclerView.doOnNextLayout {
                // Posting defers the padding and visibility change until the layout pass has
                // finished.
                it.post {
                    showUnlockBtn(shouldShowUnlockBtn())
                }
            }
        }

        viewModel.openVipDialog.observe(this) {
            onUnlock()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<PsnBindingFragment>.onViewCreated(view, savedInstanceState)
        // the list ability binds the view model's pages and this page's binders to the list
        bindViewModel(viewModel, this, savedInstanceState)
        // firstCreate is true only for this instance's first view; views rebuilt later pass false,
        // so the ability can keep its earlier setup.
        onViewCreated(view, !listBound, savedInstanceState)
        listBound = true
        // The ?. skips both event listeners when no navigation controller is found.
        findNavController()?.apply {
            observeEvent("REMOVE_USER") {
                viewModel.removeCurrentItem()
            }
            observeEvent("REFRESH_PAGE") {
                viewModel.reload()
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLikedListBinding {
        return FragmentLikedListBinding.inflate(inflater, container, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super<PsnBindingFragment>.onHiddenChanged(hidden)
        // The fragment's own handling runs first, then the ability's.
        listAbility.onHiddenChanged(hidden)
    }

    override fun addItemBinders(binders: ArrayList<BaseRecyclerItemBinder<out Any>>) {
        listAbility.addItemBinders(binders)
    }

    override fun attachViewModel(
        viewModel: BaseListViewModel<*, out BaseModel>,
        owner: LifecycleOwner,
        savedInstanceState: Bundle?
    ) {
        listAbility.attachViewModel(viewModel, owner, savedInstanceState)
    }

    override val isRefreshEnabled: Boolean
        get() = listAbility.isRefreshEnabled

    override val adapter: RecyclerView.Adapter<*>?
        get() = listAbility.adapter

    override fun getEmptyViewBuilder(state: Int): EmptyViewBuilder.() -> Unit {
        return listAbility.getEmptyViewBuilder(state)
    }

    override fun bindViewModel(
        viewModel: BaseViewModel<out BaseModel>,
        owner: LifecycleOwner,
        savedInstanceState: Bundle?
    ) {
        listAbility.bindViewModel(viewModel, owner, savedInstanceState)
    }

    override fun createRefreshView(context: Context): EmptyView? {
        return listAbility.createRefreshView(context)
    }

    override fun getRecyclerView(): RecyclerView? {
        return listAbility.getRecyclerView()
    }

    /**
     * Reached from the two-argument onViewCreated with the flag computed there.
     */
    override fun onViewCreated(view: View, firstCreate: Boolean, savedInstanceState: Bundle?) {
        listAbility.onViewCreated(view, firstCreate, savedInstanceState)
    }

    override fun onResume() {
        super<PsnBindingFragment>.onResume()
        // Resume runs the fragment first, then the ability; pause below keeps the same order.
        listAbility.onResume()
    }

    override fun onPause() {
        super<PsnBindingFragment>.onPause()
        listAbility.onPause()
    }

    /**
     * Spacing settings come from the ability unchanged.
     */
    override val refreshBuilder: DecorationConfig.SpacingBuilder.() -> Unit
        get() = listAbility.refreshBuilder
}
