/*
 * Binds one row of the interaction-message list. The creation time is shown as a friendly span
 * relative to now, a tap on the avatar opens the sender's user home, and a tap on the row hands
 * the item to the view model and clears its unread marker in both the data and the view. The
 * avatar click id is registered when each binding is created.
 */
package com.lorledor.community.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.lorledor.community.R
import com.blankj.utilcode.util.ApiUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.constant.FROM
import com.lorledor.community.databinding.ItemInteractiveBinding
import com.lorledor.community.entity.Interactive
import com.lorledor.community.ui.viewmodel.InteractiveViewModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.refresh.BaseItemBindingBinder

/**
 * 互动消息
 */
class InteractiveItemBinder(val viewModel: InteractiveViewModel) :
    BaseItemBindingBinder<ItemInteractiveBinding, Interactive>() {

    override fun bindItem(binding: ItemInteractiveBinding, holder: BaseViewHolder, data: Interactive) {
        // created_at is read as seconds and multiplied by 1000 for milliseconds, so "100" becomes
        // 100000 ms.
        binding.tvTime.text = TimeUtils.getFriendlyTimeSpanByNow(data.created_at.toLong() * 1000)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemInteractiveBinding {
        return ItemInteractiveBinding.inflate(inflater, parent, false)
            .also { addChildClickViewIds(R.id.iv_head) }
    }

    override fun onChildClick(
        binding: ItemInteractiveBinding,
        view: View,
        data: Interactive,
        position: Int
    ) {
        if (view.id == R.id.iv_head) {
            // The avatar is the only child id registered in createBinding, so it is the only child
            // tap handled here.
            ApiUtils.getApi(MineApi::class.java)!!.openUserHome(from = FROM.WHO_CARE, uid = data.user_id)
        }
    }

    override fun onItemClick(binding: ItemInteractiveBinding, view: View, data: Interactive, position: Int) {
        viewModel.onItemClick(data)
        // Resetting status_new in the item itself, and not just hiding the dot, keeps the data in
        // step with the view that is hidden on the next line.
        data.status_new = 0
        binding.ivUnread.visibility = View.GONE
    }

}
