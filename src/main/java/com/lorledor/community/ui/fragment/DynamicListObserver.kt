/*
 * Maps an integer code to a reaction on a DynamicListFragment owner: 0 opens the auth dialog, 1
 * refreshes the view model, and 2 scrolls to the top and starts auto refresh. Other codes do
 * nothing, and the emitted value is always ignored.
 */
package com.lorledor.community.ui.fragment

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ApiUtils
import com.lorledor.mine_service.MineApi

class DynamicListObserver<T>(private val type: Int, private val owner: Any) : Observer<T> {

    override fun onChanged(value: T) {
        when (type) {
            0 -> {
                ApiUtils.getApi(MineApi::class.java)!!.showAuthDialog((owner as DynamicListFragment).requireContext())
            }
            1 -> {
                DynamicListFragment.viewModelOf(owner as DynamicListFragment).refresh()
            }
            2 -> {
                val recyclerView = (owner as DynamicListFragment).recyclerView
                recyclerView.scrollToPosition(0)
                owner.binding.recyclerBinding.refreshLayout.autoRefresh()
            }
        }
    }

}
