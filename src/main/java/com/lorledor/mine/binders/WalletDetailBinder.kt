/*
 * Binds one coin movement row. createBinding inflates item_wallet_detail, whose binding formats
 * the WalletDetail bean into the title-with-time text and the signed amount.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.lorledor.mine.databinding.ItemWalletDetailBinding
import com.lorledor.mine.entity.WalletDetail

/** A coin movement of the wallet; the layout shows it through its bean. */
class WalletDetailBinder : BaseItemBindingBinder<ItemWalletDetailBinding, WalletDetail>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemWalletDetailBinding =
        ItemWalletDetailBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemWalletDetailBinding, holder: BaseViewHolder, item: WalletDetail) = Unit
}
