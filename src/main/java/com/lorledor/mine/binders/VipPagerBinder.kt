/*
 * Binds one privilege page of the VIP pager. createBinding inflates the page layout, which shows
 * icon, title and subtitle from its IdAuthItemBean, so bindItem does nothing.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.lorledor.mine.databinding.ItemPagerVipBinding
import com.lorledor.mine.entity.IdAuthItemBean

/** One page of the VIP dialog's privilege pager (icon, title, subtitle). */
class VipPagerBinder : BaseItemBindingBinder<ItemPagerVipBinding, IdAuthItemBean>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemPagerVipBinding =
        ItemPagerVipBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemPagerVipBinding, holder: BaseViewHolder, item: IdAuthItemBean) = Unit
}
