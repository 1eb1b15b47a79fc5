/*
 * Binds one day of the sign-in cycle into a list row. createBinding inflates the day's layout, and
 * bindItem adds nothing, so the row shows only what the layout binds from its SignList.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.lorledor.mine.databinding.IncludeDailySignItemBinding
import com.lorledor.mine.entity.SignList

/**
 * One day of the sign-in cycle in the daily sign-in dialog (the binder its layout names): the
 * binding shows the day, its reward and whether it is signed.
 */
class DailySignItemBinder : BaseItemBindingBinder<IncludeDailySignItemBinding, SignList>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): IncludeDailySignItemBinding =
        IncludeDailySignItemBinding.inflate(inflater, parent, false)

    /**
     * The label, reward and signed state all come from the layout's own bindings.
     */
    override fun bindItem(binding: IncludeDailySignItemBinding, holder: BaseViewHolder, item: SignList) = Unit
}
