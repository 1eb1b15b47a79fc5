/*
 * Shows recharge menu items as a single-choice list whose choice lives in selectedItem, shared by
 * bindItem and onItemClick. Binding derives each item's flag from it, defaulting to the item at
 * position 0; a tap stores the choice, clears every flag, then sets the tapped one.
 */
package com.lorledor.pay.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.pay.databinding.ItemRechargeMenuBinding
import com.lorledor.pay.entity.ReChargeMenu
import com.garvenix.feature.refresh.BaseItemBindingBinder

class LowBalanceBinder : BaseItemBindingBinder<ItemRechargeMenuBinding, ReChargeMenu>() {

    var selectedItem: ReChargeMenu? = null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRechargeMenuBinding {
        return ItemRechargeMenuBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(
        binding: ItemRechargeMenuBinding,
        holder: BaseViewHolder,
        data: ReChargeMenu
    ) {
        // Position 0 only becomes the default while selectedItem is null, so a later tap survives
        // rebinding.
        val selected = holder.adapterPosition == 0
        if (selectedItem == null && selected) {
            selectedItem = data
        }
        // Replaces the observable on every bind, so the selection flag follows selectedItem,
        // keeping the earlier tap.
        data.isSelected = ObservableBoolean(selectedItem == data)
    }

    override fun onItemClick(
        binding: ItemRechargeMenuBinding,
        view: View,
        data: ReChargeMenu,
        position: Int
    ) {
        selectedItem = data
        // Items not yet bound have no flag and are skipped; bindItem sets theirs from selectedItem
        // when they appear.
        adapter.data.forEach {
            (it as ReChargeMenu).isSelected?.apply {
                set(false)
            }
        }
        data.isSelected?.apply {
            set(true)
        }
    }
}
