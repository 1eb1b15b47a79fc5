/*
 * Sets up a ViewPager2 page backed by a list ViewModel. attachViewModel stores the owner and
 * ViewModel that onPageViewCreated relies on, so it must run first or the lateinit fields throw.
 * On first creation the pager gets its adapter, spacing, item binders and an empty view driven by
 * emptyState, with every hook read from host.
 */
package com.garvenix.feature.ui.ability.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garvenix.feature.R
import com.garvenix.feature.binding.ViewPagerBinder
import com.garvenix.feature.binding.setupEmptyView
import app.state.RefreshOptions as EmptyViewBuilder
import app.ui.refresh2.SpacingItemDecoration as DecorationConfig
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.viewmodel.BaseListViewModel
import com.garvenix.feature.viewmodel.RefreshEmptyViewModel

open class PagerListAbility : ViewPagerAbility {

    private lateinit var owner: LifecycleOwner
    private lateinit var viewModel: BaseListViewModel<*, out BaseModel>

    /**
     * Evaluated on each access, giving the owner when it is a ViewPagerAbility and this instance
     * otherwise.
     */
    private val host: ViewPagerAbility get() = (owner as? ViewPagerAbility) ?: this

    override fun attachViewModel(viewModel: BaseListViewModel<*, out BaseModel>, owner: LifecycleOwner, savedInstanceState: Bundle?) {
        this.owner = owner
        this.viewModel = viewModel
    }

    override fun onPageViewCreated(view: View, firstCreate: Boolean, savedInstanceState: Bundle?) {
        // Later creations skip this block, so the adapter, decoration and observers are not set up
        // twice.
        if (firstCreate) {
            val vp = host.viewPager ?: view.findViewById<ViewPager2>(R.id.base_viewPager)
            vp.adapter = host.adapter
            // Starts from default spacing, lets the host's lambda adjust it, then builds the
            // config.
            val refreshBuilder = DecorationConfig.SpacingBuilder().apply { host.refreshBuilder(this) }.build()
            ViewPagerBinder.applyDecoration(vp, refreshBuilder)
            ViewPagerBinder.observeAdapter(vp) { adp ->
                if (adp is BaseQuickAdapter<*, *>) {
                    // A fresh list is built each time the callback runs; nothing is bound when the
                    // host adds no binders.
                    val binders = ArrayList<BaseRecyclerItemBinder<out Any>>()
                    host.addItemBinders(binders)
                    if (binders.isNotEmpty()) {
                        ViewPagerBinder.bindItemBinders(vp, binders)
                    }
                }
            }
            setEmptyView(vp)
        }
    }

    private fun setEmptyView(viewPager: ViewPager2) {
        // A null view disables both the empty view and the emptyState observer.
        val emptyView = host.createRefreshView(viewPager.context) ?: return
        var emptyViewModel: RefreshEmptyViewModel? = null
        emptyViewModel = viewPager.setupEmptyView(emptyView)?.also {
            viewModel.emptyViewModel = it
        }
        // A value of -2 or -1 shows a network state whose retry calls refresh; any other value
        // goes to getEmptyViewBuilder.
        viewModel.emptyState.observe(owner, Observer { pos ->
            when (pos) {
                -2 -> {
                    emptyViewModel?.showNoNet { viewModel.refresh() }
                }
                -1 -> {
                    emptyViewModel?.showNetUnavailable { viewModel.refresh() }
                }
                else -> {
                    emptyViewModel?.configure(
                        EmptyViewBuilder().apply(host.getEmptyViewBuilder(pos)).apply {
                            // The default retry is added only when the host's builder set neither
                            // icon nor title, as with the default empty builder.
                            if (icon == null && title == null) {
                                retryAction = { viewModel.refresh() }
                            }
                        }
                    )
                }
            }
            (emptyView as View?)?.measure(viewPager.measuredWidth, viewPager.measuredHeight)
        })
    }
}
