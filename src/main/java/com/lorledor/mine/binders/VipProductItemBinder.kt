/*
 * Keeps a single choice across the product list. selected holds the picked Product, and bindItem
 * seeds it from the row at position 0 and gives each product an ObservableBoolean. onItemClick
 * moves the choice and resets every product's flag, so each layout redraws its picked state.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.lorledor.mine.databinding.ItemVipProductBinding
import com.lorledor.mine.entity.Product

/**
 * The VIP products of the VIP dialog, one picked at a time; the first is picked until the user
 * taps another.
 */
class VipProductItemBinder : BaseItemBindingBinder<ItemVipProductBinding, Product>() {

    private var selected: Product? = null

    /** The picked product (null before the products are shown). */
    fun selectedProduct(): Product? = selected

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemVipProductBinding =
        ItemVipProductBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemVipProductBinding, holder: BaseViewHolder, item: Product) {
        // Only a bind of position 0 while nothing is picked seeds the choice; later binds keep
        // whatever was tapped.
        if (selected == null && holder.adapterPosition == 0) selected = item
        // The flag is created once per product, so rebinding a recycled row never undoes a tapped
        // pick.
        if (item.isSelected == null) item.isSelected = ObservableBoolean(item === selected)
    }

    override fun onItemClick(binding: ItemVipProductBinding, view: View, item: Product, position: Int) {
        selected = item
        adapter.data.forEach { (it as? Product)?.isSelected?.set(it === item) }
    }
}
