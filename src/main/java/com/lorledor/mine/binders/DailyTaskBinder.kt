/*
 * Binds a daily task row. The layout shows the task itself, and the action text's click passes the
 * task's url to the callback given by the page that owns the list.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvenix.feature.binding.onClick
import com.garvenix.feature.refresh.BaseItemBindingBinder
import com.lorledor.mine.databinding.ItemDailyTaskBinding
import com.lorledor.mine.entity.DailyTask

/** A daily task row; its action hands the task's url to the page. */
class DailyTaskBinder(private val callback: (String) -> Unit) :
    BaseItemBindingBinder<ItemDailyTaskBinding, DailyTask>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemDailyTaskBinding =
        ItemDailyTaskBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemDailyTaskBinding, holder: BaseViewHolder, item: DailyTask) {
        // The listener is set again on every bind, so a recycled row always passes on the url of
        // the task it now shows.
        binding.actionText.onClick { callback(item.url) }
    }
}
