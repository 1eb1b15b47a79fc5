package com.garvenix.feature.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.refresh2.RefreshEmptyView
import com.garvenix.feature.ui.ability.IPagerItem
import com.garvenix.feature.ui.adapter.BaseViewPagerAdapter
import com.garvenix.feature.viewmodel.RefreshEmptyViewModel

/**
 * The page a BaseViewPagerAdapter shows for its empty state: the empty view over the adapter's
 * RefreshEmptyViewModel.
 */
open class EmptyListFragment : Fragment(), IPagerItem<RefreshEmptyViewModel> {

    private var emptyViewModel: RefreshEmptyViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RefreshEmptyView(inflater.context).also { view -> emptyViewModel?.let { view.setViewModel(it) } }

    override fun attachAdapter(adapter: BaseViewPagerAdapter<RefreshEmptyViewModel>) = Unit

    override fun bindItem(position: Int, item: RefreshEmptyViewModel, payloads: List<Any>?) {
        emptyViewModel = item
        (view as? RefreshEmptyView)?.setViewModel(item)
    }
}
