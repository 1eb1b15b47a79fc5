/*
 * Pages argue items from the repository into the base list, records the community module in the
 * tracker when a page loads, and lets one changed Argument be swapped back in place.
 */
package com.lorledor.community.ui.viewmodel

import com.lorledor.common.constant.Module
import com.lorledor.community.entity.Argument
import com.lorledor.community.ui.model.CommunityModel
import com.garvenix.feature.viewmodel.BaseListViewModel
import track.Tracker

class ArguePagerViewModel : BaseListViewModel<Argument, CommunityModel>() {

    init {
        // the argue tab loads its first page when it opens
        autoRefresh = true
    }

    override suspend fun loadPage(page: Int): List<Argument> {
        return model.repository.getArgumentList(
            page
        )
    }

    override fun onDataLoaded(page: Int, data: List<Argument>) {
        Tracker.getInstance().updateModule(Module.COMMUNITY.ordinal)
    }

    fun replaceArgument(argument: Argument) {
        // Matches by argue_id and replaces only the first match; an argument that is not in the
        // list is ignored.
        val index = items.indexOfFirst { it.argue_id == argument.argue_id }
        if (index > -1) {
            items[index] = argument
        }
    }
}
